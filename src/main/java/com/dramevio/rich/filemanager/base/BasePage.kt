package com.dramevio.rich.filemanager.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.storage.StackRegistry
import app.ui.AppState
import app.ui.decor.LocaleContextHelper
import app.tasks.runnable.JunkScanBinding
import AppContextHolder.ResourceAccess
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import pagesupport.ClearPagesLambda
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.custom.LifecycleLottieView
import com.dramevio.rich.filemanager.home.HomePage
import androidx.viewbinding.ViewBinding

abstract class BasePage<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB
    lateinit var pageHelper: AppState
    val MODE_PRIMARY = 1
    val MODE_SECONDARY = 2
    val decorTagKey = 0x207

    companion object {
        const val STATE_DEFAULT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        binding = createBinding() as VB
        setContentView(binding.root)
        ClearPagesLambda.clearPages(this, null, 3)
        // Attach a listener to every view returned by getViewTags()
        for (entry in getViewTags().entries) {
            val key = entry.key as View
            val listener = JunkScanBinding(14, entry)
            ViewCompat.setOnApplyWindowInsetsListener(key, listener)
        }
        findViewById<LifecycleLottieView>(R.id.l7)?.setLifecycleOwner(this)
        pageHelper = AppState(this)
        val keyHandleCallback = onBackPressedDispatcher
        keyHandleCallback.addCallback(this, pageHelper)
        initData()
        initView()
        initListeners()
    }


    open fun createBinding(): ViewBinding = inflateBinding()
    open fun inflateBinding(): ViewBinding = throw UnsupportedOperationException()
    abstract fun initData()
    abstract fun initView()
    abstract fun initListeners()

    /**
     * Finish current activity and go back to the last instance of [HomePage] in the backstack.
     *
     * - If a [HomePage] instance exists in the stack, this will finish the current page so the
     *   user returns to that instance.
     * - If no instance exists, a new [HomePage] is started and the current page is finished.
     *
     */
    open fun finishToHome() {
        val stack = StackRegistry.sharedInstance.stack
        if (stack.any { it::class.java == HomePage::class.java }) {
            finish()
        } else {
            val intent= Intent(this,HomePage::class.java)
            startActivity(intent)
            finish()
        }
    }

    /** Goes home as [finishToHome] does here, without a page's own checks (after its exit ad). */
    fun close() {
        val stack = StackRegistry.sharedInstance.stack
        if (stack.none { it::class.java == HomePage::class.java }) {
            startActivity(Intent(this, HomePage::class.java))
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Cancel all notifications whenever a page is resumed
        val context = ResourceAccess.getAppContext()
        NotificationManagerCompat.from(context).cancelAll()
    }

    final override fun attachBaseContext(newBase: Context) {
        val context = LocaleContextHelper.wrapContext(newBase, null)
        super.attachBaseContext(context)
    }

    open fun getViewTags(): Map<*, *> {
        return mapOf(Pair(window.decorView, decorTagKey))
    }

}
