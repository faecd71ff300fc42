// Stand-in for an internal class of the measurement SDK behind Firebase Analytics (not served here):
// its remote flags, each reading its off value (false, 0, empty).
package com.google.android.gms.internal.measurement;

/** The flag set of one measurement feature. */
public final class OuRfn7Xrt6KicvD3WctntSNqHBL3qMMjB6ZP3XIc_2 {
}
