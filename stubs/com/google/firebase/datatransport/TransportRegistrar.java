// Stand-in for Firebase data transport, which is not served here. Contacts nothing.
package com.google.firebase.datatransport;

/** Transport factories of the real SDK; here each is a marker object that sends nothing. */
public class TransportRegistrar {
    public static final Object NO_TRANSPORT = new Object();

    public static Object fP1SCRtQHroQm3EhG1WUFsC68(Object container) { return NO_TRANSPORT; }

    public static Object uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(Object container) { return NO_TRANSPORT; }

    public static Object Dz0zEpdnhhXaF2BQ682Wtw8eLQ(Object container) { return NO_TRANSPORT; }
}
