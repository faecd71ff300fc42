// Stand-in for Firebase Cloud Messaging, which is not served here. Contacts nothing.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 * Push service base: every intent delivered to the service is handed to handleIntent, which turns
 * its extras into the RemoteMessage given to onMessageReceived, then
 * notes the delivery in the local log (tag FirebaseMessaging). No token is ever issued.
 */
public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            handleIntent(intent);
        }
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    /**
     * Unlike the SDK, which dispatches on the intent's action (new token, deleted messages,
     * message), every intent here becomes a message.
     */
    public void handleIntent(Intent intent) {
        RemoteMessage message = new RemoteMessage(intent.getExtras());
        onMessageReceived(message);
        Log.i("FirebaseMessaging", "delivered " + message.getData() + " to " + getClass().getSimpleName());
    }

    public void onMessageReceived(RemoteMessage message) {}

    public void onNewToken(String token) {}

    public void onDeletedMessages() {}
}
