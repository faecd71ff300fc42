// Stand-in for an internal class of the IronSource/LevelPlay mediation SDK (not served here); only the
// members the app's bundled SDK dispatchers call. The SDK is absent, so they have nothing to do.
package com.ironsource.lifecycle;

public class b {
    public static void dispatchCreate(com.ironsource.lifecycle.b target) {}
    public static void dispatchStart(com.ironsource.lifecycle.b target) {}
    public static void dispatchResume(com.ironsource.lifecycle.b target) {}
    public static void dispatchPause(com.ironsource.lifecycle.b target) {}
    public static void dispatchStop(com.ironsource.lifecycle.b target) {}
}
