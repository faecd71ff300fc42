/*
 * Runs one of three file cleanup jobs as a Kotlin coroutine body, chosen by type: checking the
 * targets of expired trash entries and passing that expired list to a database insert, filtering
 * plain paths, or moving trash entries back to their original paths. invoke builds a fresh copy
 * through create and starts invokeSuspend, which dispatches on type. Each job sets label to 1
 * before its suspending call, so a later resume returns the passed result instead of redoing the
 * work.
 */
package app.clean;

import app.database.InsertContinuation;
import app.database.Repository;
import app.database.SessionHolder;
import app.files.FileOps;
import app.fileutils.FileCheck;
import app.support.CoroutineBridge;
import app.support.StringDecoder;
import app.trash.TrashFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;

import kotlinx.coroutines.CoroutineScope;
public final class CacheCleaner extends SuspendLambda
        implements Function2 {

    /**
     * Resume point: 0 on first run, 1 once a job has made its suspending call; any other value is
     * rejected in invokeSuspend.
     */
    public int label;
    /**
     * Holds TrashFile items for types 0 and 2 and String paths for type 1; the casts in each job
     * rely on this matching the type.
     */
    public final List entries;
    // 0: expired trash entries, 1: plain paths, 2: trash entries moved back to their paths
    public final int type;

    public CacheCleaner(List entries, Continuation completion, int type) {
        // Arity 2 matches invoke, which takes a scope and a completion.
        super(2, completion);
        this.type = type;
        this.entries = entries;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope argument is not kept; each copy shares the same entries list and keeps this
        // instance's type.
        switch (type) {
            case 0:
                return new CacheCleaner(this.entries, completion, 0);
            case 1:
                return new CacheCleaner(this.entries, completion, 1);
            default:
                return new CacheCleaner(this.entries, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        int type2 = this.type;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation completion2 = (Continuation) completion;
        // All three branches do the same thing: build a new instance bound to completion2 and run
        // it from label 0 with Unit.
        switch (type2) {
            case 0:
                return ((CacheCleaner) create(coroutineScope, completion2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                CacheCleaner cacheCleaner = (CacheCleaner) create(coroutineScope, completion2);
                Unit unitValue = Unit.INSTANCE;
                return cacheCleaner.invokeSuspend(unitValue);
            default:
                CacheCleaner cacheCleaner2 = (CacheCleaner) create(coroutineScope, completion2);
                Unit unitValue2 = Unit.INSTANCE;
                return cacheCleaner2.invokeSuspend(unitValue2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int type2 = this.type;
        int label2 = this.label;
        if (label2 != 0) {
            if (label2 != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ResultKt.throwOnFailure(obj);
            // resumed after suspending: the first job ends with Unit, the others pass the result on
            return type2 == 0 ? Unit.INSTANCE : obj;
        }
        // First entry: a failed input is rethrown before any job starts.
        ResultKt.throwOnFailure(obj);
        switch (type2) {
            case 0:
                return cleanExpired();
            case 1:
                return checkPaths();
            default:
                return restoreEntries();
        }
    }

    private Object cleanExpired() {
        List list1 = new ArrayList();
        // Keeps entries whose expiry time is now or already past. For example, expiredTime 1000
        // with a current time of 1500 gives -500, so the entry is kept; a difference of exactly 0
        // is kept too.
        for (Iterator i = entries.iterator(); i.hasNext();) {
            Object obj2 = i.next();
            if ((((TrashFile)obj2).expiredTime - System.currentTimeMillis()) <= 0L) {
                list1.add(obj2);
            }
        }
        Iterator<TrashFile> i2 = list1.iterator();
        while (i2.hasNext()) {
            TrashFile item = i2.next();
            // An exception from one entry is swallowed so the rest of the expired list is still
            // processed.
            try {
                File sourceFile = new File(item.target);
                FileCheck.check(sourceFile);
            } catch (Exception e) {
                // ignore
            }
        }
        Repository companion = Repository.EMPTY;
        SessionHolder sessionHolder = companion.sessionHolder;
        // Set before the call so that, if the insert suspends, the resume goes to the label-1
        // branch.
        label = 1;
        InsertContinuation insertContinuation = new InsertContinuation(sessionHolder, list1, 0);
        Object results = CoroutineBridge.execute(sessionHolder.database, false, true, insertContinuation, this);
        if (results != CoroutineSingletons.COROUTINE_SUSPENDED) {
            results = Unit.INSTANCE;
        }
        if (results != CoroutineSingletons.COROUTINE_SUSPENDED) {
            results = Unit.INSTANCE;
        }
        // A suspension is passed up unchanged; otherwise the job finishes with Unit.
        if (results == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        Unit unitValue = Unit.INSTANCE;
        return unitValue;
    }

    private Object checkPaths() {
        ArrayList<String> arrayList = new ArrayList();
        for (String str : (List<String>) entries) {
            File file = new File(str);
            // A path is kept only if it exists, is readable and writable, and FileCheck.check
            // returns true without throwing.
            if (file.exists() && file.canRead() && file.canWrite()) {
                try {
                    boolean isDone = FileCheck.check(file);
                    if (isDone) {
                        arrayList.add(str);
                    }
                } catch (Exception e) {
                }
            }
        }
        FileOps fileOperations = FileOps.INSTANCE;
        String[] array = arrayList.toArray(new String[0]);
        label = 1;
        fileOperations.getClass();
        // The scan result, which may be COROUTINE_SUSPENDED, is returned as is; on resume,
        // invokeSuspend returns the value it receives.
        Object b1 = fileOperations.scanMediaFiles(array, this);
        return b1;
    }

    private Object restoreEntries() {
        ArrayList paths = new ArrayList();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            TrashFile item = (TrashFile) iterator.next();
            File target = new File(item.target);
            File source = new File(item.path);
            try {
                // Moves the trash target back to the original path; only successful moves are
                // queued for the media scan, as absolute paths.
                if (FileCheck.moveFile(target, source, 4)) {
                    paths.add(source.getAbsolutePath());
                }
            } catch (Exception e) {
            }
            // Runs for every entry after the move attempt, whether or not the move succeeded.
            FileCheck.check(target);
        }
        FileOps fileOperations = FileOps.INSTANCE;
        String[] pathArray = (String[]) paths.toArray(new String[0]);
        label = 1;
        fileOperations.getClass();
        // Same hand-off as in checkPaths, using the restored paths.
        Object b1 = fileOperations.scanMediaFiles(pathArray, this);
        return b1;
    }
}
