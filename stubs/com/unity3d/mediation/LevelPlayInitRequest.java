// Stand-in for the Unity LevelPlay mediation SDK, which is not served here. Contacts nothing.
package com.unity3d.mediation;

public final class LevelPlayInitRequest {
    private final String appKey;

    public LevelPlayInitRequest(String appKey) { this.appKey = appKey; }

    public String getAppKey() { return appKey; }
}
