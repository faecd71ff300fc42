// Stand-in for the IronSource ads SDK, which is not served here. Contacts nothing.
package com.unity3d.ironsourceads;

public final class InitRequest {
    private final String appKey;

    public InitRequest(String appKey) { this.appKey = appKey; }

    public String getAppKey() { return appKey; }
}
