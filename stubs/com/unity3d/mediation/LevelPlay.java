// Stand-in for the Unity LevelPlay mediation SDK, which is not served here. Contacts nothing.
package com.unity3d.mediation;

/** Keeps the consent the app gives; no network is initialised or contacted. */
public final class LevelPlay {
    private static volatile Boolean consent;

    private LevelPlay() {}

    public static void setConsent(boolean hasConsent) { consent = hasConsent; }

    public static Boolean getConsent() { return consent; }
}
