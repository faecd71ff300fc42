/*
 * Runs a video playback screen on an ExoPlayer that it builds, hands to the player view, and then
 * loads with the file carried by the launching intent, inside the view model's scope. initView
 * collects view-model and player flows in lifecycleScope and copies them onto the control overlay,
 * the orientation and the overlay's visibility. Most control clicks go to
 * playback.ClearCacheContinuation, with one kind number per control. When the page pauses it tries
 * picture-in-picture and otherwise pauses the player, it plays again on resume, and it stops and
 * releases the player on destroy.
 */
package com.dramevio.rich.filemanager.open.video

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import com.dramevio.rich.filemanager.base.BaseInnerPage
import app.ui.binding.VideoPlayerBinding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import app.continuation.PlayerPageController
import app.continuation.SeekBarListener
import app.support.StringDecoder
import app.util.AppUtils
import app.video.playback.PlayerViewModel

class VideoPlayerPage : BaseInnerPage<VideoPlayerBinding>() {

    val viewModel: PlayerViewModel by viewModels()
    /**
     * Null until initData builds the player, and every use goes through a null-safe call, so
     * anything that runs earlier does nothing.
     */
    var player: ExoPlayer? = null

    companion object {
        const val DEFAULT_KIND = 0

        /** Read by the page's Java collectors and seek bar listener before touching the page (a decompiled companion read). */
        const val classInitTrigger = 0

        @JvmStatic
        fun updatePlayState(
            page: VideoPlayerPage,
            isPlaying: Boolean,
            animate: Boolean
        ) {
            // The button's selected state follows isPlaying, and animate is passed only to
            // pauseTicker.
            page.binding.controlOverlay.playButton.isSelected = isPlaying
            if (isPlaying) {
                page.viewModel.startTicker()
            } else {
                page.viewModel.pauseTicker(animate)
            }
        }

        @JvmStatic
        fun updateProgress(page: VideoPlayerPage) {
            // Both values fall back to 0 when there is no player, and the bar works in
            // milliseconds: 90,500 ms played of 300,000 gives progress 90500 out of max 300000.
            val position = page.player?.currentPosition ?: 0L
            val duration = page.player?.duration ?: 0L
            page.binding.controlOverlay.positionText.text = AppUtils.formatDuration(position)
            page.binding.controlOverlay.durationText.text = AppUtils.formatDuration(duration)
            page.binding.controlOverlay.progressBar.max = duration.toInt()
            page.binding.controlOverlay.progressBar.progress = position.toInt()
        }
    }

    // What the view-model lazy suppliers (playback.AdOverlayController kinds 0-2) hand over
    fun pages(): androidx.lifecycle.ViewModelStore = viewModelStore

    fun loadAd(): androidx.lifecycle.ViewModelProvider.Factory = defaultViewModelProviderFactory

    fun buildOverlay(): androidx.lifecycle.viewmodel.CreationExtras = defaultViewModelCreationExtras

    override fun inflateBinding(): VideoPlayerBinding =
        VideoPlayerBinding.inflate(layoutInflater)

    override fun initData() {
        // playWhenReady starts playback as soon as media is ready, and loadVideo later sets the
        // media item and calls prepare again.
        val exoPlayer = ExoPlayer.Builder(this).build()
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        player = exoPlayer
        binding.playerView.player = this@VideoPlayerPage.player

        // Whole seconds, truncated, so a durationMillis of 10,500 shows "10" on both the forward
        // and the rewind label.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(viewModel.durationMillis)
        binding.controlOverlay.forwardSecondsText.text = seconds.toString()
        binding.controlOverlay.rewindSecondsText.text = seconds.toString()

        viewModel.acceptIntent(intent)
        val playerViewModel = viewModel
        // Restart loading for the newly received intent
        playerViewModel.loadJob?.cancel()
        playerViewModel.loadJob = playerViewModel.viewModelScope.launch {
            playerViewModel.loadVideo()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The decoded values are not used
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun onPause() {
        super.onPause()
        // Picture-in-picture is tried only on API 24 and above, and only when the device reports
        // the system feature whose name StringDecoder returns.
        val canPip = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            packageManager.hasSystemFeature(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        if (canPip) {
            try {
                // The return skips the pause, so playback goes on in the picture-in-picture
                // window, and any exception falls through to pausing.
                enterPictureInPictureMode()
                return
            } catch (e: Exception) {
                // Picture-in-picture failed, fall back to pausing
            }
        }
        player?.pause()
    }

    override fun onPictureInPictureModeChanged(isInPip: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPip, newConfig)
        // The orientation collector in initView passes this value straight to
        // requestedOrientation, and the overlay is hidden whether or not the page is entering
        // picture-in-picture.
        viewModel.orientationState.value = if (isInPip) 2 else 0
        viewModel.visibleState.value = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stop comes before release, and once released the instance cannot be played again.
        player?.let {
            it.stop()
            it.release()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback that onPause paused, and does nothing while there is no player.
        player?.play()
    }

    override fun initView() {
        // Collecting these flows does not end on its own, so each one needs its own coroutine, and
        // lifecycleScope cancels them all when the page is destroyed.
        lifecycleScope.launch {
            viewModel.orientationState.collect { mode ->
                requestedOrientation = mode
            }
        }
        lifecycleScope.launch {
            viewModel.visibleState.collect { visible ->
                val overlay = binding.controlOverlay.root
                if (visible) {
                    overlay.visibility = View.VISIBLE
                } else {
                    overlay.visibility = View.GONE
                }
            }
        }
        lifecycleScope.launch {
            // The player listener is registered only when collection starts, so changes in play
            // state before that are not seen.
            viewModel.playingState.collect { playing ->
                updatePlayState(this@VideoPlayerPage, playing, true)
            }
        }
        lifecycleScope.launch {
            viewModel.progressTick.collect {
                updateProgress(this@VideoPlayerPage)
            }
        }
        lifecycleScope.launch {
            viewModel.speedState.collect { speed ->
                binding.controlOverlay.speedText.text = speed.toString()
            }
        }
        lifecycleScope.launch {
            viewModel.mutedState.collect { muted ->
                binding.controlOverlay.soundButton.isSelected = muted
            }
        }
    }

    override fun initListeners() {
        binding.backButton.setOnClickListener { viewModel.closeFromBack() }
        binding.shareButton.setOnClickListener { viewModel.shareVideo(this) }
        binding.controlOverlay.playButton.setOnClickListener { viewModel.handlePlayPauseClick() }
        binding.playerView.setOnClickListener { viewModel.handlePlayerClick() }
        binding.controlOverlay.progressBar
            .setOnSeekBarChangeListener(SeekBarListener(this, 1))
        binding.controlOverlay.speedText.setOnClickListener { viewModel.handleSpeedClick(1, false) }
        binding.controlOverlay.soundButton
            .setOnClickListener { viewModel.handleSoundToggle() }
        binding.controlOverlay.rewindButton
            .setOnClickListener { viewModel.seekBackward() }
        binding.controlOverlay.forwardButton
            .setOnClickListener { viewModel.seekForward() }
        binding.controlOverlay.shareButton.setOnClickListener(playback.ClearCacheContinuation(this, 7))
        // The listener is added only if the player already exists when this runs.
        player?.addListener(PlayerPageController(this, 1))
    }

    override fun getViewTags(): Map<out Any?, Int> = mapOf(
        binding.controlsLayout to topInset,
        binding.rootLayout to bottomInset
    )

    // What the page's listeners and collectors use under the view model's name; the click actions are
    // the page's click handler (playback.ClearCacheContinuation) kinds.

    /** The fragment manager the page's dialogs are shown with. */
    fun actionScope(): androidx.fragment.app.FragmentManager = supportFragmentManager

    /**
     * Starts unmuted, is read by mutedState and is flipped by handleSoundToggle.
     */
    private val mutedFlow = kotlinx.coroutines.flow.MutableStateFlow(false)

    private val topInset get() = MODE_PRIMARY

    private val bottomInset get() = MODE_SECONDARY

    /**
     * Plays the file the page was opened with and shows its name; a file that cannot be played ends the page
     * when the player reports its error (PlayerPageController).
     */
    private fun PlayerViewModel.loadVideo() {
        // The safe cast yields null for anything that is not FileData, and the path and the title
        // then fall back to empty strings.
        val file = intentData.value as? app.files.FileData
        player?.run {
            setMediaItem(androidx.media3.common.MediaItem.fromUri(file?.filePath ?: ""))
            prepare()
        }
        binding.titleText.text = file?.fileName ?: ""
    }

    /** Whether the player plays, as it changes. */
    private val PlayerViewModel.playingState: kotlinx.coroutines.flow.Flow<Boolean>
        get() = kotlinx.coroutines.flow.callbackFlow {
            // The callback cannot suspend, so trySend is used and its result is ignored.
            val listener = object : androidx.media3.common.Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    trySend(isPlaying)
                }
            }
            player?.addListener(listener)
            // Keeps the flow open until the collector is cancelled, then removes the listener so
            // the player holds no reference to it.
            awaitClose { player?.removeListener(listener) }
        }

    /** The ticks of the progress ticker. */
    private val PlayerViewModel.progressTick: kotlinx.coroutines.flow.Flow<Unit>
        get() = state

    /** The playback speed; applied to the player as it changes. */
    private val PlayerViewModel.speedState: kotlinx.coroutines.flow.Flow<Float>
        get() = kotlinx.coroutines.flow.flow {
            // The speed is applied to the player separately for each collector, before the value
            // is emitted to the speed label.
            stepValue.collect { speed ->
                player?.setPlaybackSpeed(speed)
                emit(speed)
            }
        }

    /** Whether the sound is off. */
    private val PlayerViewModel.mutedState: kotlinx.coroutines.flow.StateFlow<Boolean>
        get() = mutedFlow

    /**
     * Each click action builds a new ClearCacheContinuation with its own kind and passes it the
     * clicked view: back 0, share 1, play 2, player view 3, speed 4, forward 5, rewind 6.
     */
    private fun PlayerViewModel.closeFromBack() =
        playback.ClearCacheContinuation(this@VideoPlayerPage, 0).onClick(binding.backButton)

    private fun PlayerViewModel.shareVideo(page: VideoPlayerPage) =
        playback.ClearCacheContinuation(page, 1).onClick(page.binding.shareButton)

    private fun PlayerViewModel.handlePlayPauseClick() =
        playback.ClearCacheContinuation(this@VideoPlayerPage, 2).onClick(binding.controlOverlay.playButton)

    private fun PlayerViewModel.handlePlayerClick() =
        playback.ClearCacheContinuation(this@VideoPlayerPage, 3).onClick(binding.playerView)

    /** Switches to the next playback speed. */
    @Suppress("UNUSED_PARAMETER")
    private fun PlayerViewModel.handleSpeedClick(step: Int, animate: Boolean) =
        playback.ClearCacheContinuation(this@VideoPlayerPage, 4).onClick(binding.controlOverlay.speedText)

    private fun PlayerViewModel.seekForward() =
        playback.ClearCacheContinuation(this@VideoPlayerPage, 5).onClick(binding.controlOverlay.forwardButton)

    private fun PlayerViewModel.seekBackward() =
        playback.ClearCacheContinuation(this@VideoPlayerPage, 6).onClick(binding.controlOverlay.rewindButton)

    /** Turns the sound off or on again. */
    private fun PlayerViewModel.handleSoundToggle() {
        // The volume is set before the flow is updated, so the sound button's selected state only
        // changes after the player is already muted (volume 0) or unmuted (volume 1).
        val muted = !mutedFlow.value
        player?.volume = if (muted) 0f else 1f
        mutedFlow.value = muted
    }
}
