/*
 * Runs one of six suspendable file-storage jobs, chosen by variant. The jobs list files in a way
 * that depends on the SDK level, load one or more paths under external storage, run a file query,
 * or run a calculation on the IO dispatcher and then show a toast. A caller invokes invoke with a
 * scope and a continuation. invoke uses create to build a new instance with the same variant and
 * starts its invokeSuspend with Unit. invokeSuspend is entered again on each resume, and
 * resumePoint tells it which suspending call the incoming value answers.
 */
package storage;

import android.os.Build;
import android.os.Environment;

import com.dramevio.rich.filemanager.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.Continuation2;
import kotlin.coroutines.Continuation;
import core.ResultUtils;
import core.UnitValue;
import error.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import error.DispatcherProvider;
import app.support.StringDecoder;
import collections.CollectionUtils;
import filestore.FileRepository;
import app.cleanup.CacheSizeCalculator;
import kotlinx.coroutines.CoroutineDispatcher;
import app.storage.AdOverlayController;
import app.storage.FileCollector;
import app.storage.ToastHelper;

/* One class for several coroutine bodies; variant picks the body, resumePoint holds the suspension label. */
public final class CacheRecord extends SuspendLambda implements Continuation2 {
    /**
     * A value of 0 means the first entry. A value of 1 or 2 names the suspending call in flight.
     * It is set before each suspending call so the next entry takes the resume branch, and any
     * other value found on re-entry throws IllegalStateException.
     */
    public int resumePoint;
    /**
     * Fixed at construction. Values 0 to 4 pick their own body, and every other value falls to the
     * default body.
     */
    public final int variant;

    /**
     * create always passes an arity of 2, which matches the two parameters of invoke.
     */
    public CacheRecord(int arity, Continuation completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is dropped because no body reads the scope. An unknown variant
        // becomes 5, and 5 runs the same default body that any unknown variant would reach.
        switch (variant) {
            case 0:
                return new CacheRecord(2, completion, 0);
            case 1:
                return new CacheRecord(2, completion, 1);
            case 2:
                return new CacheRecord(2, completion, 2);
            case 3:
                return new CacheRecord(2, completion, 3);
            case 4:
                return new CacheRecord(2, completion, 4);
            default:
                return new CacheRecord(2, completion, 5);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException if the arguments have the wrong types. Every branch
        // does the same thing, so each call runs on a new instance whose resumePoint starts at 0
        // rather than sharing this one's.
        int variant = this.variant;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        switch (variant) {
            case 0:
                return ((CacheRecord) create(scope, completion)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                return ((CacheRecord) create(scope, completion)).invokeSuspend(UnitValue.INSTANCE);
            case 2:
                return ((CacheRecord) create(scope, completion)).invokeSuspend(UnitValue.INSTANCE);
            case 3:
                return ((CacheRecord) create(scope, completion)).invokeSuspend(UnitValue.INSTANCE);
            case 4:
                return ((CacheRecord) create(scope, completion)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((CacheRecord) create(scope, completion)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (variant) {
            case 0:
                {
                    // Variant 0 has two suspension points: 1 for the IO-dispatched job on newer
                    // SDKs and 2 for collectFiles on older ones.
                    int i = this.resumePoint;
                    Object coroutineSuspended;
                    if (i != 0) {
                        // This is the resume after the SDK 30+ path, where the value passed in is
                        // the finished list.
                        if (i == 1) {
                            ResultUtils.throwOnFailure(value);
                            return (List) value;
                        }
                        if (i != 2) {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        // This is the resume after collectFiles. It falls through to the cast
                        // below instead of returning here.
                        ResultUtils.throwOnFailure(value);
                    } else {
                        ResultUtils.throwOnFailure(value);
                        int sdk = Build.VERSION.SDK_INT;
                        coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // For example, on API 29 the code sets resumePoint to 2 and calls
                        // collectFiles. On API 30 it sets resumePoint to 1 and runs
                        // AdOverlayController on the IO dispatcher.
                        if (sdk >= 30) {
                            this.resumePoint = 1;
                            CoroutineDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
                            value = CoroutineLauncher.withContext(DispatcherProvider.io,
                                    new AdOverlayController(2, null), this);
                            // When the job suspends, the marker goes back to the framework. The
                            // framework later calls invokeSuspend again with the list, which lands
                            // in the resumePoint 1 branch.
                            if (value == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                            return (List) value;
                        }
                        this.resumePoint = 2;
                        value = FileCollector.collectFiles(this);
                        if (value == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                    // The value reaches this point either when collectFiles returned its list
                    // without suspending or after the resume from point 2.
                    coroutineSuspended = (List) value;
                    return coroutineSuspended;
                }
            case 1:
                {
                    // Variants 1 to 4 share one shape: a single suspending call, with the result
                    // returned as it is.
                    int i = this.resumePoint;
                    if (i != 0) {
                        if (i != 1) {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        ResultUtils.throwOnFailure(value);
                    } else {
                        ResultUtils.throwOnFailure(value);
                        this.resumePoint = 1;
                        // Builds a one-element list with the absolute path of an entry nested two
                        // levels below the external storage root, then hands it to loadPaths.
                        String[] paths = new String[1];
                        File file = new File(Environment.getExternalStorageDirectory(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        paths[0] = new File(file,
                                StringDecoder.decode(new byte[]{}, new byte[]{})).getAbsolutePath();
                        ArrayList list = CollectionUtils.arrayListOf(paths);
                        value = FileRepository.loadPaths(FileRepository.INSTANCE, list, this);
                        // The suspension marker and a direct result both leave through the same
                        // return. On resume, the value checked at the resume branch is returned
                        // instead.
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (value == suspended) {
                            value = suspended;
                        }
                    }
                    return value;
                }
            case 2:
                {
                    int i = this.resumePoint;
                    if (i != 0) {
                        if (i != 1) {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        ResultUtils.throwOnFailure(value);
                    } else {
                        ResultUtils.throwOnFailure(value);
                        this.resumePoint = 1;
                        // Delegates the whole job to FileQueries.query and passes its result or
                        // the suspension marker straight back.
                        value = FileQueries.query(this);
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (value == suspended) {
                            value = suspended;
                        }
                    }
                    return value;
                }
            case 3:
                {
                    int i = this.resumePoint;
                    if (i != 0) {
                        if (i != 1) {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        ResultUtils.throwOnFailure(value);
                    } else {
                        ResultUtils.throwOnFailure(value);
                        // Same steps as variant 1: one absolute path under external storage is
                        // wrapped in a list and passed to loadPaths.
                        this.resumePoint = 1;
                        String[] paths = new String[1];
                        File file = new File(Environment.getExternalStorageDirectory(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        paths[0] = new File(file,
                                StringDecoder.decode(new byte[]{},
                                new byte[]{})).getAbsolutePath();
                        ArrayList list = CollectionUtils.arrayListOf(paths);
                        value = FileRepository.loadPaths(FileRepository.INSTANCE, list, this);
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (value == suspended) {
                            value = suspended;
                        }
                    }
                    return value;
                }
            case 4:
                {
                    int i = this.resumePoint;
                    if (i != 0) {
                        if (i != 1) {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        ResultUtils.throwOnFailure(value);
                    } else {
                        ResultUtils.throwOnFailure(value);
                        // The path is decoded before resumePoint changes, so an exception thrown
                        // here leaves the state at 0.
                        String path = StringDecoder.decode(new byte[]{}, new byte[]{});
                        this.resumePoint = 1;
                        // Unlike variants 1 and 3, this passes a single path string to loadPath
                        // rather than a list.
                        value = FileRepository.loadPath(path, this);
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (value == suspended) {
                            value = suspended;
                        }
                    }
                    return value;
                }
            default:
                {
                    int i = this.resumePoint;
                    Object result;
                    if (i != 0) {
                        if (i != 1) {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        ResultUtils.throwOnFailure(value);
                    } else {
                        ResultUtils.throwOnFailure(value);
                        // The default body runs CacheSizeCalculator with variant 3 on the IO
                        // dispatcher and ignores what that job returns.
                        this.resumePoint = 1;
                        CoroutineDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
                        Object outcome = CoroutineLauncher.withContext(DispatcherProvider.io,
                                new CacheSizeCalculator(2, null, 3),
                                this);
                        result = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // Reaches the toast at once only if the IO work finished without
                        // suspending. Otherwise the toast runs after the resume, once the resume
                        // branch finds no failure.
                        if (outcome == result) {
                            return result;
                        }
                    }
                    // A failed result throws in throwOnFailure before this point, so the toast
                    // appears only after the calculation succeeds.
                    ToastHelper.INSTANCE.showResource(R.string.qt);
                    // Returns Unit so the caller's continuation completes with no value.
                    result = UnitValue.INSTANCE;
                    return result;
                }
        }
    }
}
