/*
 * Runs a splash activity that records the start-up, picks a label flag and payload from the launch
 * intent, and shows a consent text with two coloured clickable links above a button that the
 * checkbox enables. initView starts four coroutines on lifecycleScope, each running one stage of a
 * new SplashFlow built on this page. onCreate finishes the other activities held in StackRegistry
 * and, on Android 13 or later, asks for notification permission. An animator kept in the view
 * model is paused and resumed along with the page.
 */
package com.dramevio.rich.filemanager.splash

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.base.BasePage
import app.ui.binding.TaskItemBinding
import app.file.extra.SplashExtra
import kotlinx.coroutines.launch
import app.storage.StackRegistry
import splash.SplashSource
import span.LinkSpanBuilder
import app.splash.AnimatorViewModel
import app.splash.SplashFlow
import startup.StartupTracker
import app.support.StringDecoder
import app.clean.intent.RuntimePermissionCheck

class SplashPage : BasePage<TaskItemBinding>() {

    val viewModel by viewModels<AnimatorViewModel>()
    /**
     * This launcher is created as a field because registerForActivityResult must be called before
     * the activity reaches the started state. The permission result is ignored.
     */
    val permissionRequester = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun finishToHome() {
    }

    override fun initView() {

        // The page's state flows, each handed to its SplashFlow stage
        binding.progressBar.isIndeterminate = false
        // Each stage runs in its own coroutine, so the four stages run side by side. They are
        // cancelled when the page's lifecycle is destroyed.
        lifecycleScope.launch { SplashFlow(this@SplashPage).stage0() }
        lifecycleScope.launch { SplashFlow(this@SplashPage).stage1() }
        lifecycleScope.launch { SplashFlow(this@SplashPage).stage2() }
        lifecycleScope.launch { SplashFlow(this@SplashPage).stage3() }
    }


    override fun inflateBinding(): TaskItemBinding {
        return TaskItemBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // 检查启动来源
        val intent = intent
        StartupTracker.record()
        val extras = intent.extras
        // When the extras hold this key, the label is set to false. Otherwise the parcelable extra
        // decides. A launch with no extras skips this branch: the extra is null, so fromType is
        // not DEFAULT and setLabel(true) runs.
        if (extras != null && extras.containsKey(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            viewModel.payload = mapOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            viewModel.setLabel(false)
        } else {
            val parcelable = intent.getParcelableExtra<Parcelable>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The safe cast yields null for a missing extra or one of another type, instead of
            // throwing.
            viewModel.extra = parcelable as? SplashExtra
            if (viewModel.extra?.fromType == SplashSource.DEFAULT) {
                viewModel.setLabel(false)

                viewModel.payload = mapOf(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else {
                viewModel.setLabel(true)
                viewModel.payload = mapOf(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }


        val color = getColor(R.color.b1)
        val privacyPolicy = getString(R.string.no)
        val serviceTerms = getString(R.string.ri)
        // The two link strings fill the placeholders in q1, so the text appended below occurs
        // inside result.
        val result = getString(R.string.q1, privacyPolicy, serviceTerms)

        val spannableStringBuilder = LinkSpanBuilder(result).apply {
            append(privacyPolicy)
            setColor(color)
            setClickListener {
            }

            append(serviceTerms)
            setColor(color)
            setClickListener {
            }
        }.spanned as SpannableString

        binding.titleText.apply {
            movementMethod = LinkMovementMethod.getInstance() // 确保点击生效
            text = spannableStringBuilder
        }

    }


    override fun initListeners() {
        // The button can be pressed only while the checkbox is checked. Its starting enabled state
        // comes from the layout.
        binding.button.setOnClickListener { viewModel.finish.value = true }
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.button.isEnabled = isChecked
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Close every other activity that is still open
        val filteredList =
            StackRegistry.sharedInstance.stack.filterNot { it == this }

        // Each registry entry is cast to Activity, so an entry of any other type would throw here.
        for (activity in filteredList) {
            (activity as Activity).finish()
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!RuntimePermissionCheck.isPermissionGranted()) {
                permissionRequester.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }


    }

    override fun onPause() {
        super.onPause()
        // The animator may be null. It is paused while the page is not in the foreground and
        // resumed in onResume.
        viewModel.animator?.pause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.animator?.resume()
    }

}
