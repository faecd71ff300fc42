/*
 * Acts as the app's Firebase Cloud Messaging service and overrides its token, message and
 * raw-intent callbacks. The received token and message are not kept by this class, and each raw
 * intent goes through the base class's handling first.
 */
package com.dramevio.rich.filemanager.service

import com.google.firebase.messaging.RemoteMessage
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import app.support.StringDecoder

class CloudMessageService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        intent.toString()
    }

}
