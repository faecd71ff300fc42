package app.cleanup.ui

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.ViewBindingFragment
import app.ui.binding.JunkScanBinding
import app.clean.intent.IntentFactory3
import app.launch.LaunchRequest
import app.support.ActivityLauncher
import app.support.StringDecoder
import app.viewmodel.StateViewModel
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.clean.junk.JunkCleanPage
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * 扫描清理主页面
 */
class JunkScanFragment : ViewBindingFragment<JunkScanBinding>() {

    val viewModel by viewModels<JunkScanViewModel>()
    val activityViewModel by activityViewModels<StateViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): JunkScanBinding {
        return JunkScanBinding.inflate(inflater, container, false)
    }

    override fun initListeners() {
        binding.apply {
            backytLayout.setOnClickListener(MenuClickListener(this@JunkScanFragment, 0))
            settingsButton.setOnClickListener(MenuClickListener(this@JunkScanFragment, 1))
            historyLayout.setOnClickListener(MenuClickListener(this@JunkScanFragment, 2))
            leftRootLayout.layout.setOnClickListener(MenuClickListener(this@JunkScanFragment, 3))
            leftSlotLayout.layout.setOnClickListener(MenuClickListener(this@JunkScanFragment, 4))
            rightSlotLayout.layout.setOnClickListener(MenuClickListener(this@JunkScanFragment, 5))
            rightRootLayout.layout.setOnClickListener(MenuClickListener(this@JunkScanFragment, 6))
            tableRowLeftBottom.layout.setOnClickListener(MenuClickListener(this@JunkScanFragment, 7))
        }
    }

    override fun initViews() {
        lifecycleScope.launch(block = JunkScanTask(this, null, 0))
    }

    override fun initArguments() {
    }


    override fun initObservers() {
        lifecycleScope.launch(block = JunkScanTask(this, null, 2))

        binding.loadingLottie.setLifecycleOwner(this)

        binding.scanLottie.let {
            // 最小播放点
            it.setMinFrame(30)
            // 最大播放点
            it.setMaxFrame(90)
        }
    }

    override fun onResume() {
        super.onResume()

        val loadingLottie = binding.loadingLottie
        // 距上次清理已满 4 小时则标记为需要扫描
        val animation = if (
            System.currentTimeMillis() - viewModel.lastCleanTime >= TimeUnit.HOURS.toMillis(4)
        ) {
            viewModel.needScan = true
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            viewModel.needScan = false
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        loadingLottie.playAnimation(animation, false)
    }

    /** 打开垃圾扫描清理界面*/
    fun openJunkClean() {
        val intent = IntentFactory3.create(viewModel.needScan)
        val request = LaunchRequest(0, R.string.gp, JunkCleanPage::class.java, intent)
        ActivityLauncher.start(requireContext(), request)
    }
}
