/*
 * Plays one track inside an inner page and mirrors its state on screen. initData syncs the view
 * model from the intent and builds and configures the player. initView starts four page
 * coroutines, and initListeners wires the seek bar, six buttons and a player listener to the page.
 * The static companion helpers copy position, duration and play state from the player onto the
 * binding and the view model's ticker. The lifecycle overrides pause, resume and release the
 * shared player field.
 */
package com.dramevio.rich.filemanager.open.music

import error.CoroutineLauncher
import viewmodel.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.continuation.PlayerClickHandler
import app.continuation.PlayerPageController as PlayerEventListener
import app.continuation.PlayerProgressLambda as PlayerPageTask
import app.continuation.PlayerValueGetter
import app.continuation.RotatingProgressViewModel
import app.continuation.SeekBarListener
import app.ui.binding.PlayerControlsBinding
import app.util.AppUtils
import androidx.lifecycle.lifecycleScope
import com.dramevio.rich.filemanager.base.BaseInnerPage
import kotlin.Pair
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import playback.MusicPlayer
import playback.MusicPlayerFactory

/**
 * 音乐播放器页面
 * 提供播放控制和进度显示
 */
class MusicPlayerPage : BaseInnerPage<PlayerControlsBinding>() {
    companion object {
        const val INITIAL_VALUE = 0

        /** The page index its flow collectors read (a decompiled companion read). */
        const val idx = INITIAL_VALUE

        /** Read by the page's Java collectors and seek bar listener before touching the page (a decompiled companion read). */
        const val classInitTrigger = 0

        /**
         * 更新进度显示
         */
        @JvmStatic
        fun updateProgress(page: MusicPlayerPage) {
            // A missing player gives 0 for both values, so the bar and both labels reset to zero
            // instead of failing.
            val currentPosition = page.player?.currentPosition() ?: 0L
            val duration = page.player?.duration() ?: 0L
            page.binding.run {
                durationText.text = AppUtils.formatDuration(currentPosition)
                totalText.text = AppUtils.formatDuration(duration)
                // toInt keeps only the low 32 bits of the millisecond counts; e.g. a duration of
                // 200000 and a position of 65000 set max 200000 and progress 65000.
                seekBar.max = duration.toInt()
                seekBar.progress = currentPosition.toInt()
            }
        }

        /**
         * 更新播放状态
         */
        @JvmStatic
        fun updatePlayState(page: MusicPlayerPage, playing: Boolean, fromUser: Boolean) {
            // The stop button's selected state tracks playback, and the ticker starts or pauses to
            // match; fromUser is passed on to pauseTicker unchanged.
            page.binding.stopButton.isSelected = playing
            if (playing) {
                page.viewModel.startTicker()
            } else {
                page.viewModel.pauseTicker(fromUser)
            }
        }
    }
    
    /** 音乐播放器实例 */
    @JvmField
    var player: MusicPlayer? = null

    /** 页面的ViewModel */
    private val viewModelLazy: ViewModelLazy<RotatingProgressViewModel> = ViewModelLazy(
        RotatingProgressViewModel::class,
        PlayerValueGetter(this, 1),
        PlayerValueGetter(this, 0),
        PlayerValueGetter(this, 2)
    )

    /**
     * The getter reads viewModelLazy.value on every access rather than keeping its own copy.
     */
    val viewModel: RotatingProgressViewModel
        get() = viewModelLazy.value

    // What the page's click handlers and view-model suppliers (app.continuation.PlayerValueGetter) read
    fun playerViewModel(): RotatingProgressViewModel = viewModel

    /**
     * These accessors return the page's fragment manager, default factory, store and creation
     * extras under the names shown, for code outside the page.
     */
    fun dialogHost(): androidx.fragment.app.FragmentManager = supportFragmentManager

    fun createPlaybackController(): ViewModelProvider.Factory = defaultViewModelProviderFactory

    fun createPlayerBinding(): ViewModelStore = viewModelStore

    fun createPlayerViewModel(): CreationExtras = defaultViewModelCreationExtras

    override fun inflateBinding(): PlayerControlsBinding {
        return PlayerControlsBinding.inflate(layoutInflater)
    }

    override fun getViewTags() = mapOf(Pair(binding.seekContainer, MODE_PRIMARY))

    override fun initData() {
        // Syncing from the intent comes first, so durationMillis is already set when it is read
        // below.
        viewModel.syncEvents(intent)
        // 初始化播放器
        player = MusicPlayerFactory(this).create().apply {
            bind()
            // The player is only bound and configured here, so player stays null until initData
            // has run.
            configure(1, true)
        }
        
        // 设置初始状态
        val duration = TimeUnit.MILLISECONDS.toSeconds(viewModel.durationMillis)
        // Whole seconds are truncated, e.g. 125500 ms shows as 125, and the same text goes into
        // both labels.
        binding.titleText.text = duration.toString()
        binding.elapsedText.text = duration.toString()
    }

    override fun initView() {
        // 启动页面的协程任务
        CoroutineLauncher.launch(lifecycleScope, null, null, PlayerPageTask(this, null, 0), 3)
        CoroutineLauncher.launch(lifecycleScope, null, null, PlayerPageTask(this, null, 1), 3)
        CoroutineLauncher.launch(lifecycleScope, null, null, PlayerPageTask(this, null, 2), 3)
        CoroutineLauncher.launch(lifecycleScope, null, null, PlayerPageTask(this, null, 3), 3)
    }

    override fun initListeners() {
        binding.run {
            seekBar.setOnSeekBarChangeListener(SeekBarListener(this@MusicPlayerPage, 0))
            // 设置点击监听器
            shuffleButton.setOnClickListener(PlayerClickHandler(this@MusicPlayerPage, 0))
            nextButton.setOnClickListener(PlayerClickHandler(this@MusicPlayerPage, 1))
            artistText.setOnClickListener(PlayerClickHandler(this@MusicPlayerPage, 2))
            stopButton.setOnClickListener(PlayerClickHandler(this@MusicPlayerPage, 3))
            playButton.setOnClickListener(PlayerClickHandler(this@MusicPlayerPage, 4))
            repeatButton.setOnClickListener(PlayerClickHandler(this@MusicPlayerPage, 5))
            // 添加播放器监听
            player?.listeners?.add(PlayerEventListener(this@MusicPlayerPage, 0))
        }
    }

    /**
     * 生命周期管理
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.run {
            // The player is released and cleared, but the field keeps its reference afterwards.
            release()
            clear()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume run after the base class handlers and do nothing when no player exists.
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.resume()
    }
}
