// Stand-in for Firebase In-App Messaging display, which is not served here. Contacts nothing.
package com.google.firebase.inappmessaging.display;

/** In-app message display component of the real SDK; here a marker object that displays nothing. */
public class FirebaseInAppMessagingDisplayRegistrar {
    public static final Object NO_DISPLAY = new Object();

    public static Object buildInstance(FirebaseInAppMessagingDisplayRegistrar registrar, Object container) { return NO_DISPLAY; }
}
