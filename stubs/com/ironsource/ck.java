// Stand-in for an internal class of the IronSource/LevelPlay mediation SDK (not served here); only the
// members the app's bundled SDK dispatchers call. The SDK is absent, so they have nothing to do.
package com.ironsource;

public class ck {
    public static void Dz0zEpdnhhXaF2BQ682Wtw8eLQ(ps target, com.unity3d.ironsourceads.InitListener listener) {}
    public static void fP1SCRtQHroQm3EhG1WUFsC68(com.unity3d.ironsourceads.InitRequest request, android.content.Context context, com.unity3d.ironsourceads.InitListener listener) {}
}
