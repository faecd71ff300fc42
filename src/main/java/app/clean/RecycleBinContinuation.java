package app.clean;

import com.dramevio.rich.filemanager.utils.worker.RecycleBinWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Carries the suspended state of RecycleBinWorker.doWork, its last result and its label, and
 * resumes the work by calling doWork again with itself.
 */
public final class RecycleBinContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RecycleBinWorker worker;

    public RecycleBinContinuation(RecycleBinWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored so doWork can read the value it was resumed with.
        this.result = obj;
        // the sign bit tells the worker that this continuation is being resumed
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
