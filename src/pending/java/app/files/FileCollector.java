package app.files;

import device.ConnectivityChecker;

import kotlin.ResultKt;
import kotlin.Unit;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import async.Completion;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.BinaryFunction;

import app.support.FileUtils;

public final class FileCollector extends SuspendLambda implements BinaryFunction {
    public final List paths;
    public final boolean showHidden;
    public final boolean dirsOnly;

    public FileCollector(List list, boolean showHidden, boolean dirsOnly, Completion continuation) {
        super(2, continuation);
        this.paths = list;
        this.showHidden = showHidden;
        this.dirsOnly = dirsOnly;
    }

    @Override
    public final Completion create(Object obj, Completion continuation) {
        return new FileCollector(this.paths, this.showHidden, this.dirsOnly, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileCollector) create((CoroutineScope) obj, (Completion) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (!ConnectivityChecker.isAvailable()) {
            return null;
        }
        List arrayList = new ArrayList();
        NameFilter nameFilter = new NameFilter(this.showHidden);
        File[] fileArr = null;
        try {
            List list = this.paths;
            fileArr = FileOps.joinPaths(list).listFiles(nameFilter);
        } catch (Exception e) {
        }
        if (fileArr != null) {
            int length = fileArr.length;
            int i = 0;
            while (i < length) {
                File file = fileArr[i];
                if (file.isDirectory() || !this.dirsOnly) {
                    arrayList.add(FileUtils.createFileItem$default(file, null, null, null, nameFilter, 23));
                    i++;
                } else {
                    i++;
                }
            }
        }
        return arrayList;
    }
}
