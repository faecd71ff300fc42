// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK pieces use. It contacts nothing.
package com.google.android.gms.internal.ads;

/** A queued request: its queue, sequence number and event markers. */
public class Request implements Comparable<Request> {
    public RequestQueue requestQueue;
    public int sequence;
    public final java.util.List<String> markers = new java.util.ArrayList<>();

    public void setRequestQueue(RequestQueue queue) { this.requestQueue = queue; }

    public void setSequence(int sequence) { this.sequence = sequence; }

    public void addMarker(String marker) { markers.add(marker); }

    @Override
    public int compareTo(Request other) { return Integer.compare(sequence, other.sequence); }
}
