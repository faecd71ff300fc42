package app.core;

import cache.CacheRecord;

public abstract class RangeHandler {
    public final int end;
    public final int start;

    public RangeHandler(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public abstract void handle(CacheRecord cacheRecord);
}
