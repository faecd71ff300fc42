// Stand-in for Firebase In-App Messaging, which is not served here. Contacts nothing.
package com.google.firebase.inappmessaging;

/** In-app messaging component of the real SDK; here a marker object that shows no messages. */
public class FirebaseInAppMessagingRegistrar {
    public static final Object NO_MESSAGES = new Object();

    public static Object buildInstance(FirebaseInAppMessagingRegistrar registrar, Object container) { return NO_MESSAGES; }
}
