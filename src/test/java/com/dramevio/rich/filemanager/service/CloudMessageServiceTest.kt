/*
 * Checks that the app's manifest routes a messaging-event intent to exactly one service,
 * CloudMessageService, and that starting that service with a title extra logs one delivery line
 * under the FirebaseMessaging tag.
 */
package com.dramevio.rich.filemanager.service

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog

/** A push message (the messaging stand-in's intent extras) reaches the service the manifest declares for it. */
@RunWith(AndroidJUnit4::class)
class CloudMessageServiceTest {
    @Test
    fun messageWithDataReachesTheService() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val push = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // The query sees only services in the app's own package, so the list equals this single
        // name only if no other service there claims the action.
        val declared = app.packageManager.queryIntentServices(push, 0).map { it.serviceInfo.name }
        assertEquals(listOf(CloudMessageService::class.java.name), declared)

        // create runs onCreate before startCommand calls onStartCommand with no flags and start id
        // 1.
        Robolectric.buildService(CloudMessageService::class.java, push.putExtra("title", "hello")).create().startCommand(0, 1)
        assertEquals(listOf("delivered {title=hello} to CloudMessageService"), ShadowLog.getLogsForTag("FirebaseMessaging").map { it.msg })
    }
}
