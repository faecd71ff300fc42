package app.storage

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class PrefsStoreTest {

    @Test
    fun delegatedSettingReadsItsDefaultThenKeepsWhatIsWritten() {
        PrefsStore.prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("test", Context.MODE_PRIVATE)
        var launches: Long by PrefsStore(0, 0L, "launches")
        assertEquals(0L, launches)
        launches = 42L
        assertEquals(42L, launches)
        var ratio: Double by PrefsStore(1, 0.5, "ratio")
        assertEquals(0.5, ratio, 0.0)
        ratio = 2.25
        val readAgain: Double by PrefsStore(0, 0.0, "ratio")
        assertEquals(2.25, readAgain, 0.0)
    }
}
