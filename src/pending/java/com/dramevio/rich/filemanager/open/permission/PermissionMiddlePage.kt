package com.dramevio.rich.filemanager.open.permission

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.support.StringDecoder
import app.continuation.ClearCacheContinuation
import contract.CacheRecord
import callback.OnClickListener
import launcher.CoroutineDriver
import pages.ClearPagesLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PermissionMiddlePage : AppCompatActivity() {
    @JvmField
    var launcher: CoroutineDriver? = null
    @JvmField
    var actionType = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ClearPagesLambda.clearPages(this, null, 3)
        actionType = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), MODE_NONE)
        launcher = registerForActivityResult(CacheRecord(2), OnClickListener(1, this)) as CoroutineDriver

        when (actionType) {
            MODE_NONE -> {
                if (Build.VERSION.SDK_INT >= 30) {
                    var intent: Intent
                    try {
                        val uri = Uri.fromParts(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            packageName, null)
                        intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), uri)
                        launcher?.launch(intent)
                    } catch (e: Exception) {
                        intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        launcher?.launch(intent)
                    }
                }
            }

            1 -> {
                val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .setData(
                        Uri.fromParts(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()), null
                        )
                    )
                launcher?.launch(intent)
            }

            2 -> {
                val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .setData(
                        Uri.fromParts(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()), null
                        )
                    )
                launcher?.launch(intent)
            }
        }

        lifecycleScope.launch(Dispatchers.IO, block = ClearCacheContinuation(this, null, 21))
    }

    companion object {
        const val MODE_NONE = 0
    }
}
