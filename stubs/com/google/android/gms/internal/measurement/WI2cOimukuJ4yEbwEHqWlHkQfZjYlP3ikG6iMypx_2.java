// Stand-in for an internal class of the measurement SDK behind Firebase Analytics (not served here),
// named as the app's bundled SDK code (app/events/RequestEntry) names it.
package com.google.android.gms.internal.measurement;

/** The payload of a measurement request. */
public class WI2cOimukuJ4yEbwEHqWlHkQfZjYlP3ikG6iMypx_2 {
}
