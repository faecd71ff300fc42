/*
 * Builds a real APK with aapt during the test, opens it from the file lists and checks
 * InstallerPage end to end. The checks cover the label, package and version shown, the two
 * permission rows, and two installs whose outcome the test reports into each committed session
 * itself. A text file named .apk must make the page finish with the R.string.n4 toast. report
 * reads the status receiver from a shadow session, so it only works once the page has committed
 * that session.
 */
package com.dramevio.rich.filemanager.open.app

import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.files.FileData
import app.files.FileOpener
import app.ui.binding.ActionRowBinding
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.file.NullTextToastShadow
import com.dramevio.rich.filemanager.open.PreviewTestSupport.start
import com.dramevio.rich.filemanager.home.HomeTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowPackageInstaller
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * InstallerPage opened from the app's file lists on an APK that aapt makes here from a manifest of the test's
 * own (a label, a version, two permissions), and on a file that only has the .apk name.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [NullTextToastShadow::class])
class InstallerPageTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * With -M, -I and -F, aapt package writes a resource-only APK from the manifest, built against
     * the framework resources; -f overwrites an earlier output. The merged process output becomes
     * the message of the exit-code assertion, so a failed build shows its cause.
     */
    private fun sampleApk(target: File): File {
        val dir = File(context.cacheDir, "apk-src").apply { mkdirs() }
        File(dir, "AndroidManifest.xml").writeText(
            """<manifest xmlns:android="http://schemas.android.com/apk/res/android"
                package="org.example.sample" android:versionCode="7" android:versionName="1.7">
                <uses-permission android:name="android.permission.CAMERA" />
                <uses-permission android:name="android.permission.INTERNET" />
                <application android:label="Sample App" />
            </manifest>""")
        target.parentFile!!.mkdirs()
        val aapt = ProcessBuilder("aapt", "package", "-f", "-M", "$dir/AndroidManifest.xml",
            "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", target.path).redirectErrorStream(true).start()
        val output = aapt.inputStream.bufferedReader().readText()
        assertEquals(output, 0, aapt.waitFor())
        return target
    }

    /** Hands [status] to the install session's committed status receiver, as the host's installer does. */
    private fun report(session: PackageInstaller.Session, status: Int) {
        val shadow = Shadow.extract<ShadowPackageInstaller.ShadowSession>(session)
        // statusReceiver is a private field of the shadow session, read by reflection: it is the
        // IntentSender given to commit.
        val receiver = ReflectionHelpers.getField<android.content.IntentSender>(shadow, "statusReceiver")
        // The status extra's key is a hidden string (read as ""): the test hands the status under that key
        receiver.sendIntent(context, 0, Intent().putExtra("", status), null, null)
    }

    @Test
    fun showsAnApkInstallsItAndRejectsABrokenFile() {
        val apk = sampleApk(File(Environment.getExternalStorageDirectory(), "Download/sample.apk"))

        // From the app's file lists (another app's file comes through FileSelectorPage: FileSelectorPageTest)
        FileOpener.open(FileData(1, apk.name, apk.path, apk.length(), 0, null, 1))
        val page = start(InstallerPage::class.java, shadowOf(context).nextStartedActivity)
        val binding = page.binding as ActionRowBinding
        // Ready once the title is filled in and the adapter holds two items, matching the two
        // permissions in the manifest.
        waitFor("package shown") { binding.titleText.text.isNotEmpty() && page.adapter.itemCount == 2 }

        assertEquals("Sample App", binding.titleText.text.toString())
        assertTrue(binding.subtitleText.text.contains("org.example.sample"))
        // The manifest's versionName 1.7 and versionCode 7 must appear together as 1.7 (7).
        assertTrue(binding.subtitleText.text.contains("1.7 (7)"))
        com.dramevio.rich.filemanager.home.HomeTestSupport.screenshot(page.window.decorView, "installer.png")

        // Install: a session of the host's package installer gets the file and is committed
        val installer = AppContextHolder.ResourceAccess.getContext().packageManager.packageInstaller
        val committed = ArrayList<Int>()
        installer.registerSessionCallback(object : PackageInstaller.SessionCallback() {
            override fun onCreated(sessionId: Int) {}
            override fun onBadgingChanged(sessionId: Int) {}
            override fun onActiveChanged(sessionId: Int, active: Boolean) {}
            override fun onProgressChanged(sessionId: Int, progress: Float) {}
            // Only finished sessions are recorded. Their ids, in order, let the test reopen each
            // one.
            override fun onFinished(sessionId: Int, success: Boolean) { committed.add(sessionId) }
        })
        binding.actionButton.performClick()
        waitFor("committed") { committed.size == 1 }
        val first = installer.openSession(committed[0])
        // The shadow of the reopened session must hold an output stream, which shows the page
        // opened a write into it.
        assertTrue(ReflectionHelpers.getField<Any?>(Shadow.extract(first), "outputStream") != null)
        report(first, PackageInstaller.STATUS_SUCCESS)
        waitFor("success shown") { ShadowToast.getTextOfLatestToast() == page.getString(R.string.installer_done) }
        // The button must be enabled again after a success; the second install below depends on
        // that.
        assertTrue(binding.actionButton.isEnabled)

        // A second install that the host's installer fails
        binding.actionButton.performClick()
        waitFor("committed again") { committed.size == 2 }
        // A failure status must lead to the installer_failed toast.
        report(installer.openSession(committed[1]), PackageInstaller.STATUS_FAILURE)
        waitFor("failure shown") { ShadowToast.getTextOfLatestToast() == page.getString(R.string.installer_failed) }

        // A file that only has the name: from the file lists, the page says it cannot open it and closes
        val broken = File(apk.parentFile, "broken.apk").apply { writeText("not a package") }
        FileOpener.open(FileData(1, broken.name, broken.path, broken.length(), 0, null, 1))
        val brokenPage = start(InstallerPage::class.java, shadowOf(context).nextStartedActivity)
        // waitFor needs the page to finish on its own; only then is the toast checked.
        waitFor("error state") { brokenPage.isFinishing }
        assertEquals(page.getString(R.string.n4), ShadowToast.getTextOfLatestToast())
    }
}
