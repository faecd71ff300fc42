package com.dramevio.rich.filemanager.open.selector

import app.installer.FileOpenCoroutine
import app.file.extra.SplashExtra
import splash.SplashSource
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dramevio.rich.filemanager.home.HomePage
import error.CoroutineLauncher
import app.support.StringDecoder
import app.clean.intent.IntentFactory

class FileSelectorPage : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val data = intent.data
        // Reopened from the recent tasks list: go to the home page instead of handling the file again
        if (data != null && intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            val target = Intent(this, HomePage::class.java)
            startActivity(
                IntentFactory.createIntent(
                    SplashExtra(SplashSource.FILE_SELECTOR, target)
                )
            )
            finish()
            return
        }
        CoroutineLauncher.launch(lifecycleScope, null, null, FileOpenCoroutine(this@FileSelectorPage, null, 19), 3)
    }
}
