// Stand-in for a Google Mobile Ads internal interface: a readable block of data (its size, and feeding
// a range of it into message digests). Only the members the app's code calls.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.security.MessageDigest;

public interface xBYvv5XHsbtQAMthYNkaHEAKOpeEMXaT4VXtKq7JiV_2 {
    /** Size of the data in bytes. */
    long zza_3();

    /** Feeds [offset, offset + length) of the data into each of the digests. */
    void d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW(MessageDigest[] digests, long offset, int length) throws IOException;
}
