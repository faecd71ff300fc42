/*
 * Adapts media3's Player.Listener to a set of callbacks with other names. Every listener override
 * forwards its arguments to one method of this interface, sometimes in a different order. The
 * typealiases give media3 types the names those methods use. An implementer overrides only the
 * methods it needs. The pairing goes by callback, not by name, so check the forwarding line before
 * relying on a name.
 */
package ClassKeys

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import java.util.List

/** Decompiled names of the media3 types a player listener receives. */
typealias ControlOverlay = PlaybackException
/**
 * These aliases hold only inside package ClassKeys; a class of the same simple name in another
 * package, such as ControlOverlay, is a different type.
 */
typealias IntBox = androidx.media3.common.MediaMetadata
typealias DispatcherHolder = androidx.media3.common.Tracks
typealias CoroutineLauncher = androidx.media3.common.Timeline
typealias PlaybackUpdate = androidx.media3.common.PlaybackParameters
typealias StoragePermissions = androidx.media3.common.DeviceInfo
typealias NumberDialog = androidx.media3.common.text.CueGroup
typealias SessionInfo = androidx.media3.common.AudioAttributes
typealias ActionOwner = Player.Commands
typealias ConstraintBinding = androidx.media3.common.VideoSize
typealias TripleClickListener = Player.PositionInfo

/**
 * media3's [Player.Listener] under the decompiled method names: each player callback is
 * handed on to the method of that name, which does nothing unless overridden.
 */
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
interface BooleanDialog : Player.Listener {
    fun onPositionUpdated(i: Int) {}
    fun onTracksUpdated(holder: DispatcherHolder) {}
    fun onControlCommand(i: Int) {}
    fun onSeekRelease(launcher: CoroutineLauncher, i: Int) {}
    fun loadCoverArt(box: IntBox) {}
    fun onPlaybackUpdate(update: PlaybackUpdate) {}
    /**
     * Overloads the listener's onVolumeChanged(Float): device info changes come here, while volume
     * changes go to onSpeed.
     */
    fun onVolumeChanged(permissions: StoragePermissions) {}
    fun onSeekVisible(z: Boolean) {}
    fun onRepeat(i: Int) {}
    fun onSpeed(f: Float) {}
    fun onShuffleFlag(i: Int) {}
    fun onPlayFlag(z: Boolean) {}
    fun onSeekBounds(i: Int, z: Boolean) {}
    fun onAlpha(i: Int) {}
    fun onSessionReady(metadata: media.MediaMetadata) {}
    fun onDataFlag(dialog: NumberDialog) {}
    fun onNotifyFlag(session: SessionInfo) {}
    fun onFlagCount(i: Int, z: Boolean) {}
    fun onFailure(overlay: ControlOverlay) {}
    fun onFailureText(overlay: ControlOverlay) {}
    fun onPlayStateFlag(z: Boolean) {}
    fun onBindingFlag(owner: ActionOwner) {}
    fun onListUpdated(list: List<*>) {}
    fun onTimeout() {}
    fun onItemMovedFlag(i: Int, first: TripleClickListener, second: TripleClickListener) {}
    fun onStateFlag(z: Boolean) {}
    fun onPageFlag(constraintBinding: ConstraintBinding) {}
    fun onSizeChanged(i: Int, i1: Int) {}

    /**
     * For example, a playback suppression reason arrives at onPositionUpdated, and a playback
     * state arrives at onControlCommand.
     */
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) = onPositionUpdated(playbackSuppressionReason)
    override fun onTracksChanged(tracks: androidx.media3.common.Tracks) = onTracksUpdated(tracks)
    override fun onPlaybackStateChanged(playbackState: Int) = onControlCommand(playbackState)
    /**
     * The timeline and its change reason go to onSeekRelease in the same order.
     */
    override fun onTimelineChanged(timeline: androidx.media3.common.Timeline, reason: Int) = onSeekRelease(timeline, reason)
    override fun onMediaMetadataChanged(mediaMetadata: androidx.media3.common.MediaMetadata) = loadCoverArt(mediaMetadata)
    override fun onPlaybackParametersChanged(playbackParameters: androidx.media3.common.PlaybackParameters) = onPlaybackUpdate(playbackParameters)
    override fun onDeviceInfoChanged(deviceInfo: androidx.media3.common.DeviceInfo) = onVolumeChanged(deviceInfo)
    override fun onIsLoadingChanged(isLoading: Boolean) = onSeekVisible(isLoading)
    override fun onRepeatModeChanged(repeatMode: Int) = onRepeat(repeatMode)
    override fun onVolumeChanged(volume: Float) = onSpeed(volume)
    override fun onAudioSessionIdChanged(audioSessionId: Int) = onShuffleFlag(audioSessionId)
    /**
     * The playing flag arrives at onPlayFlag.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) = onPlayFlag(isPlaying)
    /**
     * The reason moves to the first argument and playWhenReady to the second.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = onSeekBounds(reason, playWhenReady)
    override fun onPlaylistMetadataChanged(mediaMetadata: androidx.media3.common.MediaMetadata) = onSessionReady(mediaMetadata)
    override fun onCues(cueGroup: androidx.media3.common.text.CueGroup) = onDataFlag(cueGroup)
    override fun onAudioAttributesChanged(audioAttributes: androidx.media3.common.AudioAttributes) = onNotifyFlag(audioAttributes)
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) = onFlagCount(volume, muted)
    /**
     * A cleared error (null) is not forwarded, so onFailure only receives actual errors;
     * onPlayerError hands every error to onFailureText.
     */
    override fun onPlayerErrorChanged(error: PlaybackException?) { if (error != null) onFailure(error) }
    override fun onPlayerError(error: PlaybackException) = onFailureText(error)
    /**
     * The shuffle mode flag arrives at onPlayStateFlag.
     */
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) = onPlayStateFlag(shuffleModeEnabled)
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) = onBindingFlag(availableCommands)
    /**
     * The first rendered frame is reported through onTimeout.
     */
    override fun onRenderedFirstFrame() = onTimeout()
    /**
     * The reason comes first, then the old and the new position.
     */
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) =
        onItemMovedFlag(reason, oldPosition, newPosition)
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) = onStateFlag(skipSilenceEnabled)
    /**
     * Video size changes go to onPageFlag, and surface size changes go to onSizeChanged with width
     * before height.
     */
    override fun onVideoSizeChanged(videoSize: androidx.media3.common.VideoSize) = onPageFlag(videoSize)
    override fun onSurfaceSizeChanged(width: Int, height: Int) = onSizeChanged(width, height)
}
