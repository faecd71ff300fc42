/*
 * Reads the data partition once at construction through StatFs and stores the total and used bytes
 * and the used and available shares as whole percentages.
 */
package app.storage;

import android.os.Environment;
import android.os.StatFs;

import app.storage.StorageMath;

/** Snapshot of internal storage capacity. */
public final class StorageStats2 {
    public final long totalBytes;
    public final long usedBytes;
    public final int usedPercent;
    public final int availablePercent;

    public StorageStats2() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSizeLong();
        totalBytes = statFs.getBlockCountLong() * blockSize;
        long freeBytes = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
        usedBytes = totalBytes - freeBytes;
        // The float makes the divisions fractional, because long division would give 0 for any
        // share below the total. For example, a total of 1000 with 250 free gives 75.0 used and
        // 25.0 available before StorageMath.percent.
        float total = totalBytes;
        usedPercent = StorageMath.percent((usedBytes / total) * 100);
        availablePercent = StorageMath.percent((freeBytes / total) * 100);
    }
}
