/*
 * Declares an empty final class with no members or behavior.
 */
package com.google.android.gms.internal.ads;

public final class PlaceholderMarker {
}
