// Stand-in for the Unity LevelPlay mediation SDK, which is not served here. Contacts nothing.
package com.unity3d.mediation;

public interface LevelPlayInitListener {
    void onInitFailed(LevelPlayAdError error);

    void onInitSuccess(LevelPlayInitRequest request);
}
