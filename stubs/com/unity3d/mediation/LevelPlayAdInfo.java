// Stand-in for the Unity LevelPlay mediation SDK, which is not served here. Contacts nothing.
package com.unity3d.mediation;

public final class LevelPlayAdInfo {
    private final String adUnitId;
    private final String adFormat;

    public LevelPlayAdInfo(String adUnitId, String adFormat) {
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    public String getAdUnitId() { return adUnitId; }

    public String getAdFormat() { return adFormat; }
}
