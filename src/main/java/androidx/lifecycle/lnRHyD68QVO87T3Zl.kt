/*
 * Collects many unrelated interface implementations into one open class. The companion object
 * decodes button and text models into message objects, builds request and buffer objects, and
 * clamps buffer sizes. parseSettings turns a JSON object into Settings, filling in defaults. The
 * bitmap pool, GIF encoder, module selection and broadcast-manager accessor delegate to platform
 * or library calls. Most pipeline, memory and subtitle methods return fixed values or do nothing.
 * The only shared state is the static BroadcastStateManager.instance, which is created lazily
 * under a lock.
 */
package androidx.lifecycle

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import bitmap.BitmapPool
import broadcast.AppContextHolder
import broadcast.BroadcastStateManager
import broadcast.StateCache
import buffer.SizedBuffer
import bytes.ByteBufferUtil
import com.google.android.libraries.vision.visionkit.pipeline.alt.Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2
import common.CoreDependency
import common.CurrentTimeProvider
import component.DependentComponent
import components.ComponentContainer
import dynamite.ModuleVersions
import dynamite.VersionPolicy
import encode.EncodeOptions
import encode.ResourceEncoder
import factory.ComponentFactory
import features.FeatureFlags
import filter.ObjectFilter
import gif.GifDrawable
import gif.GifFrameLoader
import media.TrackFormat
import memory.MemoryCallbacks
import message.MessageAction
import message.MessageButton
import message.MessageText
import module.SelectionResult
import ocr.OcrRequest
import pipeline.ResultsProto
import proto.ButtonModelSpec
import proto.ReflectionHelper
import proto.TextModel
import request.PdfLoadRequest
import resource.Resource
import session.TagSettings
import settings.Settings
import settings.SettingsJsonParser
import subtitle.SubtitleParser
import subtitle.SubtitleParserFactory
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

/**
 * Declares no fields, so every method's result depends only on its arguments and on static state.
 */
open class lnRHyD68QVO87T3Zl : Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2, SettingsJsonParser, BitmapPool, MemoryCallbacks,
    ObjectFilter, SubtitleParserFactory, VersionPolicy, ResourceEncoder, ComponentFactory {

    companion object {
        // Buffer size is clamped to the range 4 KiB .. 1 MiB.
        @JvmStatic
        fun createBuffer(size: Int): SizedBuffer {
            // For example, 100 becomes 4096, 2,000,000 becomes 1048576, and 65536 stays the same.
            val min = Math.min(1048576, Math.max(4096, size))

            return SizedBuffer(OcrRequest(), min)
        }

        @JvmStatic
        fun decodeAction(helper: ReflectionHelper, buttonSpec: ButtonModelSpec): MessageAction {
            // The request is built first, so the helper's URL is carried into the action even when
            // no button is decoded.
            val request = createRequest(helper)
            if (buttonSpec != ButtonModelSpec.getDefaultInstance()) {
                val empty = TextUtils.isEmpty(buttonSpec.getColor())
                var textColor: String? = null
                var text: MessageText? = null
                val buttonColor: String? = if (!empty) {
                    buttonSpec.getColor()
                } else {
                    null
                }

                // If the spec has no text, text stays null and the check further down throws.
                if (buttonSpec.hasText()) {
                    val textModel = buttonSpec.getText()
                    val textValue: String? = if (!TextUtils.isEmpty(textModel.getText())) textModel.getText() else null
                    if (!TextUtils.isEmpty(textModel.getColor())) {
                        textColor = textModel.getColor()
                    }
                    // An empty text value is allowed and stored as null, but the text color is
                    // required.
                    if (TextUtils.isEmpty(textColor)) {
                        throw java.lang.IllegalArgumentException("Text model must have a color")
                    }

                    text = MessageText(textValue, textColor)
                }

                // Checks run in a fixed order: text color first (inside the text branch), then
                // button color, then text presence. A spec with colorless text therefore reports
                // the text-color error even if the button color is also missing.
                if (TextUtils.isEmpty(buttonColor)) {
                    throw java.lang.IllegalArgumentException("Button model must have a color")
                }
                if (text == null) {
                    throw java.lang.IllegalArgumentException("Button model must have text")
                }

                request.payload = MessageButton(text, buttonColor)
            }

            // Both fields can be null: url when the helper had none, and payload when buttonSpec
            // was the default instance.
            return MessageAction(request.url as String?, request.payload as MessageButton?)
        }

        @JvmStatic
        fun decodeText(textModel: TextModel): MessageText {
            val empty = TextUtils.isEmpty(textModel.getColor())
            var textValue: String? = null
            val textColor: String? = if (!empty) {
                textModel.getColor()
            } else {
                null
            }

            if (!TextUtils.isEmpty(textModel.getText())) {
                textValue = textModel.getText()
            }

            if (TextUtils.isEmpty(textColor)) {
                throw java.lang.IllegalArgumentException("Text model must have a color")
            }
            return MessageText(textValue, textColor)
        }

        @JvmStatic
        fun createRequest(helper: ReflectionHelper): PdfLoadRequest {
            val request = PdfLoadRequest(18, false)
            // getUrl is read again and checked again, so the stored value is the one that passed
            // the emptiness test.
            if (!TextUtils.isEmpty(helper.getUrl())) {
                val url = helper.getUrl()
                if (!TextUtils.isEmpty(url)) {
                    request.url = url
                }
            }

            return request
        }
    }

    /**
     * Nothing is pooled, so every call allocates a new bitmap of exactly the requested size and
     * config.
     */
    override fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun getDirtyBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    @Throws(JSONException::class)
    override fun parseSettings(timeProvider: CurrentTimeProvider, obj: JSONObject): Settings {
        obj.optInt("settings_version", 0)

        // cache_duration is in seconds and is only used when expires_at is absent.
        val optInt = obj.optInt("cache_duration", 3600)
        val optDouble = obj.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val optDouble2 = obj.optDouble("on_demand_backoff_base", 1.2)
        val optInt2 = obj.optInt("on_demand_backoff_step_duration_seconds", 60)

        // getJSONObject throws JSONException if "session" exists but is not an object. When the
        // key is absent, an empty object supplies the default of 8.
        val sessionSettings = if (obj.has("session")) {
            val optJSONObject = obj.getJSONObject("session")
            val optInt3 = optJSONObject.optInt("max_custom_exception_events", 8)

            TagSettings(optInt3, 11)
        } else {
            val jSONObject = JSONObject()
            val optInt3 = jSONObject.optInt("max_custom_exception_events", 8)

            TagSettings(optInt3, 11)
        }

        // Unlike "session", a missing "features" key makes getJSONObject throw JSONException.
        val jsonObject = obj.getJSONObject("features")
        val optBoolean = jsonObject.optBoolean("collect_reports", true)
        val optBoolean2 = jsonObject.optBoolean("collect_anrs", false)
        val optBoolean3 = jsonObject.optBoolean("collect_build_ids", false)

        val featureFlags = FeatureFlags(optBoolean, optBoolean2, optBoolean3)

        var optLong = 0L

        // Without expires_at, the expiry is now plus cache_duration in milliseconds. For example,
        // 3600 becomes now + 3,600,000.
        if (obj.has("expires_at")) {
            optLong = obj.optLong("expires_at")
        } else {
            optLong = ((optInt * 1000L) + System.currentTimeMillis())
        }

        return Settings(optLong, sessionSettings, featureFlags, optDouble, optDouble2, optInt2)
    }

    /**
     * Reads the shared instance without locking first. If it is null, it reads again inside the
     * lock, so a manager stored by another caller holding the lock is reused instead of replaced.
     */
    fun getBroadcastStateManager(): BroadcastStateManager {
        val current = BroadcastStateManager.instance

        if (current == null) {
            return synchronized(this) {
                var manager = BroadcastStateManager.instance

                if (manager == null) {
                    // The first creation depends on AppContextHolder already holding an
                    // application context.
                    val from = LocalBroadcastManager.getInstance(AppContextHolder.getApplicationContext())
                    val cache = StateCache(0.toByte(), 0)

                    manager = BroadcastStateManager(from, cache)
                    BroadcastStateManager.instance = manager
                }
                manager
            }
        }

        return current
    }

    override fun reset() {
    }

    // Selects the remote module when it has a version, otherwise the local one.
    override fun selectModule(context: Context?, moduleId: String?, versions: ModuleVersions): SelectionResult {
        val result = SelectionResult()
        result.remoteVersion = versions.getRemoteVersion(context, moduleId, true)
        if (result.remoteVersion != 0) {
            result.selection = 1
            return result
        }
        result.localVersion = versions.getLocalVersion(context, moduleId)
        if (result.localVersion != 0) {
            result.selection = -1
        }

        return result
    }

    /**
     * The cast throws ClassCastException if the container returns something other than a
     * CoreDependency.
     */
    override fun create(container: ComponentContainer): Any {
        return DependentComponent(container.get(CoreDependency::class.java) as CoreDependency)
    }

    /**
     * Writes the GIF's original encoded bytes from its decoder instead of re-encoding frames. The
     * read-only view has its own position, so the decoder's buffer position is not moved.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val drawable = (data as Resource<*>).get() as GifDrawable
        try {
            ByteBufferUtil.toFile((drawable.state.frameLoader as GifFrameLoader).decoder.data.asReadOnlyBuffer(), file)
            return true
        } catch (e: IOException) {
            Log.isLoggable("GifEncoder", Log.WARN)
            return false
        }
    }

    /**
     * Level 7 maps to 6 and every other input maps to 3.
     */
    fun resolveLevel(level: Int): Int {
        return if (level == 7) 6 else 3
    }

    override fun close(pipeline: Long, frameManager: Long, releaseCallback: Long, isolationCallback: Long, resultsCallback: Long) {
    }

    /**
     * Works together with supportsFormat, which returns false for every format, so callers that
     * check support first never get here.
     */
    override fun createParser(format: TrackFormat): SubtitleParser {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, pkg: String): Array<Signature>? {
        return packageManager.getPackageInfo(pkg, PackageManager.GET_SIGNATURES).signatures
    }

    override fun clearMemory() {
    }

    override fun supportsFormat(format: TrackFormat): Boolean {
        return false
    }

    /**
     * Inputs are ignored and the same handle is returned every time, like the other initialize
     * methods below.
     */
    override fun initialize(config: ByteArray, frameManager: Long, releaseCallback: Long, isolationCallback: Long, resultsCallback: Long, options: Long): Long {
        return 1L
    }

    override fun initializeFrameBufferReleaseCallback(frameManager: Long): Long {
        return 1L
    }

    override fun initializeFrameManager(): Long {
        return 1L
    }

    override fun initializeIsolationCallback(): Long {
        return 1L
    }

    override fun initializeResultsCallback(): Long {
        return 1L
    }

    /**
     * The same strategy value is returned for all options.
     */
    override fun getEncodeStrategy(options: EncodeOptions): Int {
        return 1
    }

    override fun getReplacementBehavior(format: TrackFormat): Int {
        return 1
    }

    // The pipeline methods return an empty result.
    override fun process(pipeline: Long, frameId: Long, timestamp: Long, data: ByteArray, width: Int, height: Int, stride: Int, rotation: Int): ByteArray {
        return ResultsProto.getDefaultInstance().toByteArray()
    }

    override fun processBitmap(pipeline: Long, timestamp: Long, bitmap: Bitmap, width: Int, height: Int, stride: Int, rotation: Int): ByteArray {
        return ResultsProto.getDefaultInstance().toByteArray()
    }

    override fun processYuvFrame(pipeline: Long, timestamp: Long, yBuffer: ByteBuffer, uBuffer: ByteBuffer, vBuffer: ByteBuffer, width: Int, height: Int, yStride: Int, uvStride: Int, uvPixelStride: Int, rotation: Int): ByteArray {
        return ResultsProto.getDefaultInstance().toByteArray()
    }

    override fun trimMemory(level: Int) {
    }

    override fun start(pipeline: Long) {
    }

    /**
     * Reports success without stopping anything, matching the no-op start.
     */
    override fun stop(pipeline: Long): Boolean {
        return true
    }

    /**
     * Accepts every value, including null.
     */
    override fun test(value: Any?): Boolean {
        return true
    }

    /**
     * Recycles immediately, so the bitmap must not be drawn or reused after release.
     */
    override fun releaseBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * Returns at once, since no work is ever queued.
     */
    override fun waitUntilIdle(pipeline: Long) {
    }
}
