package app.files;

import java.io.Closeable;
import java.util.Iterator;

import ContinuationTypes.Function2;

public final class PageCollectorContinuation extends ContinuationImpls.BaseContinuation {
    public Iterator iterator;
    public pagecache.CachedPage currentItem;
    public int savedIndex;
    public int state;
    public records.CacheRecord source;
    public FileData cacheFile;
    public int index;
    public Closeable stream;
    public Function2 mapper;
    public Object result;
    public int resumeFlags;
    public final FileOps owner;

    public PageCollectorContinuation(FileOps owner, ContinuationImpls.BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return FileOps.resumeSuspend(this.owner, null, null, null, null, this);
    }
}
