package app.sizing;

/**
 * Reports cache size from the held stats; final, so subclasses cannot change how the total is
 * derived.
 */
public final class CacheSizeReporter extends SizeReporting.AbstractSizeReporter
{
    public final CacheStats stats;

    public CacheSizeReporter(CacheStats stats, SizeReporting.ReporterOptions options)
    {
        // Assigned before the superclass constructor runs, so overrides called from it already see the stats.
        this.stats = stats;
        super(options);
    }

    @Override
    public final long getTotalBytes()
    {
        // Read live on each call, so the total tracks later changes to the stats.
        return stats.totalBytes;
    }
}
