package com.dramevio.rich.filemanager.clean.duplicate

import android.os.Environment
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.files.group.ItemGroup
import com.dramevio.rich.filemanager.file.category.FakeMediaStore
import duplicates.AppState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

/** The duplicate page's scan: files of one type and size are duplicates only when their content is the same. */
@RunWith(AndroidJUnit4::class)
class DuplicateScanTest {
    @Test
    fun sameSizeDifferentContentIsNoDuplicate() {
        val root = Environment.getExternalStorageDirectory()
        mapOf("A/a.jpg" to "same", "B/b.jpg" to "same", "C/c.jpg" to "diff", "d.jpg" to "other!")
            .forEach { (n, text) -> File(root, n).apply { parentFile!!.mkdirs(); writeText(text) } }
        FakeMediaStore.install()
        val state = AppState()
        runBlocking { state.scan() }
        assertEquals(listOf(listOf("a.jpg", "b.jpg")), state.groups.value.map { g -> (g as ItemGroup).items.map { it.name }.sorted() })
    }
}
