package com.dramevio.rich.filemanager.open.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.storage.ActionRouter
import app.support.StringDecoder

class InstallResultReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            val status = intent.extras?.getInt(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Hands the install status (null without extras) on together with the intent
            ActionRouter.dispatchIntent(status, intent)
        }
    }
}
