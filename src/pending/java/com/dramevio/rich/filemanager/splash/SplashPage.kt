package com.dramevio.rich.filemanager.splash

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.ads.pb
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.base.BasePage
import app.ui.binding.TaskItemBinding
import app.file.extra.SplashExtra
import handler.ActionHandler
import kotlinx.coroutines.launch
import maps.PairMaps
import app.storage.StackRegistry
import source.SplashSource
import span.LinkSpanBuilder
import app.splash.AnimatorViewModel
import startup.StartupTracker
import app.support.StringDecoder
import util.PermissionCheck

class SplashPage : BasePage<TaskItemBinding>() {

    val viewModel by viewModels<AnimatorViewModel>()
    val permissionRequester = ActionHandler()

    override fun finishToHome() {
    }

    override fun initView() {

        lifecycleScope.launch {
            viewModel.progress.collect { progress ->
                binding.progressBar.isIndeterminate = false
                binding.progressBar.progress = progress
            }
        }

        lifecycleScope.launch {
            viewModel.shouldJumpChoose.collect { shouldJumpChoose ->
                if (shouldJumpChoose) viewModel.finish.set(true)
            }
        }

        lifecycleScope.launch {
            viewModel.progressMinCount.collect { progressMinCount ->

            }
        }

        lifecycleScope.launch {
            viewModel.showGuide.collect { pair ->

            }
        }
    }


    override fun inflateBinding(): TaskItemBinding {
        return TaskItemBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // 检查启动来源
        val intent = intent
        StartupTracker.record()
        val extras = intent.extras
        if (extras != null && extras.containsKey(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            viewModel.label = PairMaps.of(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            viewModel.setShouldJumpChoose(false)
        } else {
            val parcelable = intent.getParcelableExtra<Parcelable>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            viewModel.splashExtra = parcelable as? SplashExtra
            if (viewModel.splashExtra?.fromType == SplashSource.DEFAULT) {
                viewModel.setShouldJumpChoose(false)

                viewModel.label = PairMaps.of(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else {
                viewModel.setShouldJumpChoose(true)
                viewModel.label = PairMaps.of(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }


        val color = getColor(R.color.b1)
        val privacyPolicy = getString(R.string.no)
        val serviceTerms = getString(R.string.ri)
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
        binding.button.setOnClickListener { viewModel.finish.set(true) }
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.button.isEnabled = isChecked
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Close every other activity that is still open
        val filteredList =
            StackRegistry.instance.stack.filterNot { it == this }

        for (activity in filteredList) {
            activity.finish()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pb.KEzZ5mBT1pEoosxxQCrFRUJXAfMWdluAzz(
                permissionRequester,
                this,
                PermissionCheck.isNotificationGranted(),
                permissionRequester::onGranted,
                { },
                4
            )
        }


    }

    override fun onPause() {
        super.onPause()
        viewModel.animator?.pause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.animator?.resume()
    }

}
