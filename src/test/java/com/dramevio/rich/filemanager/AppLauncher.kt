/*
 * Starts whatever activity the manifest marks as launcher, under the configured screen qualifiers
 * and native graphics, so the start-up path is the app's own and not a hand-picked class.
 * HostProvidersShadow runs during application start-up, then the activity is built and brought up
 * with setup(). The main looper is drained before the window is captured, so posted start-up work
 * is drawn.
 */
package com.dramevio.rich.filemanager

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as its host does, with no clicks: the launcher activity named by the manifest, in the
 * application the manifest names, after the manifest's start-up provider (WorkManager, [HostProvidersShadow]).
 * Prints the activity it shows and saves a screenshot to target/start.png.
 * Run: mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [HostProvidersShadow::class])
class AppLauncher {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // The launch intent comes from the package manager's manifest data; the !! fails the test
        // when no launcher activity is declared.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val page = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(page, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        com.dramevio.rich.filemanager.home.HomeTestSupport.screenshot(activity.window.decorView, "start.png")
        println("APP ${app.javaClass.name} SHOWS ${activity.javaClass.name}; screenshot target/start.png")
    }
}
