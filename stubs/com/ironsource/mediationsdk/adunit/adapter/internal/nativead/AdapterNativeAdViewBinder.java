// Stand-in for the IronSource mediation SDK, which is not served here. Contacts nothing.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public abstract class AdapterNativeAdViewBinder {
}
