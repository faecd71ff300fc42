/*
 * Drives the junk-scan home screen: it inflates its binding, gives eight clickable views their own
 * listener tagged with an index from 0 to 7, and launches coroutines on the lifecycle scope from
 * initViews and initObservers. On every resume it compares the view model's lastCleanTime with the
 * current time, sets the enabled flag and plays the loading animation. openJunkClean reads that
 * flag, so the page it opens depends on the most recent resume.
 */
package app.cleanup.ui

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.FilterSettings
import app.ui.binding.JunkScanBinding
import app.clean.intent.JunkIntentFactory
import app.file.extra.NoPermissionExtra
import app.support.Navigator
import app.support.StringDecoder
import app.viewmodel.StateViewModel
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.clean.junk.JunkCleanPage
import error.CoroutineLauncher
import java.util.concurrent.TimeUnit

/**
 * 扫描清理主页面
 */
class JunkScanFragment : FilterSettings<JunkScanBinding>() {

    /**
     * Fragment-scoped state: onResume writes enabled and openJunkClean reads it.
     */
    val viewModel by viewModels<PropertyRegistry>()
    /**
     * Scoped to the host activity, so fragments of the same activity share this instance.
     */
    val activityViewModel by activityViewModels<StateViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): JunkScanBinding {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return JunkScanBinding.inflate(inflater, container, false)
    }

    override fun initLogic() {
        binding.apply {
            // Every view gets a new listener holding this fragment and a distinct index, which is
            // all that tells the eight listeners apart.
            actionButton.setOnClickListener(MenuClickListener(this@JunkScanFragment, 0))
            leftPanel.setOnClickListener(MenuClickListener(this@JunkScanFragment, 1))
            rightPanel.setOnClickListener(MenuClickListener(this@JunkScanFragment, 2))
            leadingHolder.layout.setOnClickListener(MenuClickListener(this@JunkScanFragment, 3))
            switchableHolder.root.setOnClickListener(MenuClickListener(this@JunkScanFragment, 4))
            trailingHolder.layout.setOnClickListener(MenuClickListener(this@JunkScanFragment, 5))
            leadingSlot.root.setOnClickListener(MenuClickListener(this@JunkScanFragment, 6))
            trailingSlot.root.setOnClickListener(MenuClickListener(this@JunkScanFragment, 7))
        }
    }

    override fun initViews() {
        // Runs on lifecycleScope, so it is cancelled when the fragment is destroyed; initObservers
        // launches the same continuation type with 2 instead of 0.
        CoroutineLauncher.launch(lifecycleScope, null, null, ClearCacheContinuation(this, null, 0), 0)
    }

    override fun initArguments() {
    }


    override fun initObservers() {
        CoroutineLauncher.launch(lifecycleScope, null, null, ClearCacheContinuation(this, null, 2), 0)

        binding.loadingAnimation.setLifecycleOwner(this)

        binding.emptyAnimation.let {
            // 最小播放点
            it.setMinFrame(30)
            // 最大播放点
            it.setMaxFrame(90)
        }
    }

    override fun onResume() {
        super.onResume()

        val loadingLottie = binding.loadingAnimation
        // 距上次清理已满 4 小时则标记为需要扫描
        val animation = if (
            System.currentTimeMillis() - viewModel.lastCleanTime >= TimeUnit.HOURS.toMillis(4)
        ) {
            viewModel.enabled = true
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            viewModel.enabled = false
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        loadingLottie.playWithSpeed(animation, false)
    }

    /** 打开垃圾扫描清理界面*/
    fun openJunkClean() {
        // The flag comes from the last onResume, not from a fresh time check.
        val intent = JunkIntentFactory.create(viewModel.enabled)
        val request = NoPermissionExtra(0, R.string.gp, JunkCleanPage::class.java, intent)
        Navigator.open(requireContext(), request)
    }
}
