/*
 * Coroutine body that lists the entries of one directory, whose path is built by joining a list of
 * parts, and wraps each entry as a file item. It returns null when storage access is missing, and
 * otherwise a list that may be empty. A single NameFilter both screens the listing and is handed
 * to every created item. create copies the captured settings into a fresh instance and invoke runs
 * that copy.
 */
package app.files;

import connectivity.ConnectivityChecker;

import core.ResultUtils;
import kotlin.Unit;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.support.FileUtilsKt;

public final class FileCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List paths;
    public final boolean showHidden;
    public final boolean dirsOnly;

    public FileCollector(List list, boolean showHidden, boolean dirsOnly, Continuation continuation) {
        super(2, continuation);
        this.paths = list;
        this.showHidden = showHidden;
        this.dirsOnly = dirsOnly;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileCollector(this.paths, this.showHidden, this.dirsOnly, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.checkResult(obj);
        if (!ConnectivityChecker.hasStorageAccess()) {
            return null;
        }
        List arrayList = new ArrayList();
        NameFilter nameFilter = new NameFilter(this.showHidden);
        File[] fileArr = null;
        try {
            List list = this.paths;
            // Any exception from joining or listing is swallowed and leaves fileArr null, as does
            // listFiles on a non-directory, so the result is an empty list.
            fileArr = FileOps.joinPaths(list).listFiles(nameFilter);
        } catch (Exception e) {
        }
        if (fileArr != null) {
            int length = fileArr.length;
            int i = 0;
            while (i < length) {
                File file = fileArr[i];
                // Directories are always kept; plain files only when dirsOnly is false.
                if (file.isDirectory() || !this.dirsOnly) {
                    arrayList.add(FileUtilsKt.createFileItem(file, null, null, null, nameFilter, 0));
                    i++;
                } else {
                    i++;
                }
            }
        }
        return arrayList;
    }
}
