package lanlaLor;

import app.files.FileOps;

public final class MinimumSizeCondition extends async.SuspendLambda {
    public final long minimumSize;

    public MinimumSizeCondition(long minimumSize) {
        super(1);
        this.minimumSize = minimumSize;
    }

    @Override // async.SuspendLambda
    public final Object invokeSuspend(coroutines.Continuation continuation) {
        coroutineimpl.ContinuationImpl continuationImpl = (coroutineimpl.ContinuationImpl) continuation;
        return FileOps.cleanUpSuspend("_size >= " + this.minimumSize, continuationImpl);
    }
}
