/*
 * Launches an activity chosen by an int extra and waits for its result. On create it calls
 * ClearPagesLambda, reads the mode, and registers a StartActivityForResult launcher whose result
 * goes to an OnClickListener with selector 1. It then launches the intent for that mode and
 * finally starts an ImageLoadTask on the IO dispatcher in the lifecycle scope.
 */
package com.dramevio.rich.filemanager.open.permission

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.support.StringDecoder
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.continuation.ImageLoadTask
import error.CoroutineLauncher
import callback.OnClickListener
import pagesupport.ClearPagesLambda
import kotlinx.coroutines.Dispatchers

class PermissionMiddlePage : AppCompatActivity() {
    @JvmField
    var launcher: ActivityResultLauncher<Intent>? = null
    @JvmField
    var actionType = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ClearPagesLambda.clearPages(this, null, 3)
        // A missing extra gives MODE_NONE, the branch that launches only on API 30 and above.
        actionType = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), MODE_NONE)
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OnClickListener(1, this))

        when (actionType) {
            MODE_NONE -> {
                // Below API 30, mode 0 launches nothing, and the page still goes on to start the
                // IO task.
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

            // Modes 1 and 2 build the same shape of intent, an action plus a URI from a scheme and
            // part. Any mode other than 0, 1 or 2 launches nothing.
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

        // Started after the launch call for every mode, with selector 21, and cancelled with the
        // lifecycle scope.
        CoroutineLauncher.launch(lifecycleScope, Dispatchers.IO, null, ImageLoadTask(this, null, 21), 0)
    }

    companion object {
        const val MODE_NONE = 0

        /** [MODE_NONE] under the name the write-settings dialog's click listener reads it by. */
        @JvmField
        val state: Int = MODE_NONE
    }
}
