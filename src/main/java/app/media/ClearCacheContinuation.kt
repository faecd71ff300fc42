/*
 * Gathers several unrelated jobs behind one integer kind, which only get() reads. The jobs are
 * building a MediaCodec adapter, sending an app-set binder request, trimming repeated stack-frame
 * cycles, reading measurement flags, and mapping recognized text into TextBlock objects. The
 * companion object holds shared instances for kinds 2 to 18, plus static helpers for auth-logger
 * bundles, action fragments, logging entry points and codec creation. createAdapter depends on
 * createCodec, log forwards to logLine, and apply hands child conversion to ListMapper. The only
 * state an instance holds is kind; registering an access token writes into the shared
 * LogRedactor.replacements map.
 */
package app.media

import app.tasks.runnable.CodecAdapter
import app.tasks.runnable.CodecAdapterFactory
import app.tasks.runnable.CodecConfiguration
import app.tasks.runnable.CodecController
import app.tasks.runnable.LoadState
import app.tasks.runnable.SynchronousCodecAdapter
import app.events.FlagProvider
import app.events.FlagReader
import app.events.FlagRegistry
import app.auth.AuthLogging
import app.actions.ActionFragment
import app.util.Platform
import app.log.LogRedactor
import app.insets.LogSettings
import app.insets.LoggingBehavior
import app.support.StringDecoder as EncodedStrings
import app.clean.intent.Arguments
import app.clean.intent.ListMapper
import app.clean.intent.RecognizedText
import app.clean.intent.ResultMapper
import app.appset.AppSetApi
import app.appset.AppSetCallback
import app.appset.AppSetClient
import app.appset.AppSetServiceProxy
import app.appset.ParcelHelper
import app.client.BaseClient
import app.common.KeyValue
import app.callbacks.ActionCallback
import app.listeners.ActionListener
import app.text.StringTransformer
import app.crash.StackTraceTrimmer
import app.registry.ComponentFactory
import app.di.ComponentContainer
import app.recognition.TextBlock
import app.mapping.MappingFunction
import android.graphics.Rect
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.Trace
import android.view.Surface
import com.google.android.gms.appset.zza
import com.google.android.gms.common.api.internal.ELkbvXPqHGD4jJkPY6fI_2
import com.google.android.gms.internal.measurement.FgiebqY9rgTSRTWUr1pgQ5wAXRDA_2
import com.google.android.gms.internal.measurement.PREGylt0Sv_2
import com.google.android.gms.internal.measurement.TcIabnDpJchGf7I6tWEvap1GfiHjHlNzMMftaForku28guodR_2
import com.google.android.gms.internal.measurement.ZmF4fkDfxMXQJqi7abSv9Yo_2
import com.google.android.gms.internal.measurement.ZxyDG0Xkd8UgaD_2
import com.google.android.gms.internal.measurement.deEdMwUoxQwk1Cwdg09wekrc9RxzxaWx15zE0Jc_2
import com.google.android.gms.internal.measurement.fI83KkUul09ZU5IECjKGlmXZQF8A6rOjXPiWW
import com.google.android.gms.internal.measurement.mIhYJ8SHvGTcZiI5PHTRBw2bMOM_2
import com.google.android.gms.internal.measurement.yylN4u573hCDYKQs1O_2
import com.google.android.gms.internal.measurement.zQgusR8AG5WDKNWvzNsaPpn2t61Vz6Xi1keHC
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.IOException
import java.util.HashMap

/**
 * kind picks the branch in get(); every other member behaves the same for every kind.
 */
class ClearCacheContinuation(@JvmField val kind: Int) : CodecAdapterFactory,
    FlagReader, FlagProvider, ResultMapper,
    ELkbvXPqHGD4jJkPY6fI_2, StringTransformer,
    StackTraceTrimmer, ComponentFactory {

    /**
     * The api argument is not read, and kind is fixed at 22, which get() handles in its else
     * branch, so the result is read as a Long.
     */
    constructor(api: AppSetApi) : this(22)

    /**
     * Kinds 2 and 18 match no numbered branch in get(), so like kind 22 they fall to the else
     * branch.
     */
    companion object {
        @JvmField val INSTANCE_2 = ClearCacheContinuation(2)
        @JvmField val INSTANCE_3 = ClearCacheContinuation(3)
        @JvmField val INSTANCE_4 = ClearCacheContinuation(4)
        @JvmField val INSTANCE_5 = ClearCacheContinuation(5)
        @JvmField val INSTANCE_6 = ClearCacheContinuation(6)
        @JvmField val INSTANCE_7 = ClearCacheContinuation(7)
        @JvmField val INSTANCE_8 = ClearCacheContinuation(8)
        @JvmField val INSTANCE_9 = ClearCacheContinuation(9)
        @JvmField val INSTANCE_10 = ClearCacheContinuation(10)
        @JvmField val INSTANCE_11 = ClearCacheContinuation(11)
        @JvmField val INSTANCE_12 = ClearCacheContinuation(12)
        @JvmField val INSTANCE_13 = ClearCacheContinuation(13)
        @JvmField val INSTANCE_14 = ClearCacheContinuation(14)
        @JvmField val INSTANCE_15 = ClearCacheContinuation(15)
        @JvmField val INSTANCE_16 = ClearCacheContinuation(16)
        @JvmField val INSTANCE_17 = ClearCacheContinuation(17)
        @JvmField val INSTANCE_18 = ClearCacheContinuation(18)

        @JvmStatic
        fun newAuthLoggerBundle(loggerId: String?): Bundle {
            // The executor is read from AuthLogging and then not used; the bundle does not depend
            // on it.
            val executor = AuthLogging.executor
            val bundle = Bundle()
            bundle.putLong(
                "1_timestamp_ms", System.currentTimeMillis()
            )
            // loggerId may be null, because Bundle.putString accepts a null value and stores it
            // under the key.
            bundle.putString("0_auth_logger_id", loggerId)
            // Method, result, error code, error message and extras all start as empty strings, so
            // every key is present in the returned bundle.
            bundle.putString(
                "3_method", ""
            )
            bundle.putString(
                "2_result", ""
            )
            bundle.putString(
                "5_error_message", ""
            )
            bundle.putString(
                "4_error_code", ""
            )
            bundle.putString(
                "6_extras", ""
            )
            return bundle
        }

        @JvmStatic
        fun newInstance(code: Int, text: String, callback: ActionCallback?): ActionFragment {
            EncodedStrings.decode(byteArrayOf(), byteArrayOf())
            val fragment = ActionFragment()
            val codeKey = EncodedStrings.decode(byteArrayOf(), byteArrayOf())
            val codeEntry = KeyValue(codeKey, code)
            val textKey = EncodedStrings.decode(byteArrayOf(), byteArrayOf())
            fragment.setArgs(Arguments.of(codeEntry, KeyValue(textKey, text)))
            fragment.listener = callback as ActionListener?
            return fragment
        }

        @JvmStatic
        fun log(behavior: LoggingBehavior?, tag: String, string: String) {
            // Passes the same three arguments straight to logLine.
            logLine(behavior, tag, string)
        }

        @JvmStatic
        fun logLine(behavior: LoggingBehavior?, tag: String, string: String) {
            synchronized(LogSettings.lock) {}
        }

        @JvmStatic
        fun logFormat(behavior: LoggingBehavior?, tag: String, format: String?, vararg args: Any?) {
            synchronized(LogSettings.lock) {}
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: CodecConfiguration): MediaCodec {
            val name = (configuration.codecInfo as LoadState).name
            Trace.beginSection("createCodec:$name")
            val codec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return codec
        }
    }

    @Synchronized
    fun registerAccessToken(accessToken: String) {
        LogSettings.isLoggingBehaviorEnabled(LoggingBehavior.INCLUDE_ACCESS_TOKENS)
        addReplacement(accessToken)
    }

    @Synchronized
    fun addReplacement(original: String) {
        // The token becomes a key mapped to the placeholder text. Registering the same token twice
        // overwrites the entry with the same value, so only one entry remains.
        LogRedactor.replacements.put(original, "ACCESS_TOKEN_REMOVED")
    }

    override fun create(container: ComponentContainer): Any {
        // Each call returns a new MediaComponent; the container is not consulted.
        return MediaComponent()
    }

    /**
     * client must be an AppSetClient whose service is an AppSetServiceProxy, and completionSource
     * must be a TaskCompletionSource; any other type throws ClassCastException. The reply is only
     * checked for a remote exception, so any result travels through AppSetCallback, which holds
     * the source.
     */
    override fun accept(client: Any?, completionSource: Any?) {
        val appSetClient: BaseClient = client as AppSetClient
        val source = completionSource as TaskCompletionSource<*>
        val service = appSetClient.service as AppSetServiceProxy
        val parcelable: Parcelable = zza(null, null)
        val callback = AppSetCallback(source)
        val parcel = Parcel.obtain()
        // The binder descriptor goes first, because the remote side checks the interface token
        // before it reads any arguments.
        parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        val marker = ParcelHelper.marker
        // The 1 marks a non-null parcelable ahead of its fields, following the usual AIDL layout;
        // the callback binder follows it.
        parcel.writeInt(1)
        parcelable.writeToParcel(parcel, 0)
        parcel.writeStrongBinder(callback)
        val reply = Parcel.obtain()
        try {
            // Transaction code 1 with flags 0 is a blocking call, and readException rethrows any
            // exception the service wrote into the reply.
            service.remote.transact(1, parcel, reply, 0)
            reply.readException()
        } finally {
            // Both parcels are recycled even when transact or readException throws, so no pooled
            // Parcel is held.
            parcel.recycle()
            reply.recycle()
        }
    }

    // Collapses repeated frame sequences, keeping at most 10 copies of each repetition.
    override fun trim(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // map stores the latest index at which a frame started a kept or matched block; a frame
        // seen again at index gives a candidate cycle of length index minus that earlier index.
        val map = HashMap<StackTraceElement?, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        var count = 0
        var repeats = 1
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previous = map[element]
            var skipTo = -1
            if (previous != null) {
                val length = index - previous
                // A cycle is only tested when the same number of frames remains ahead, so a
                // partial cycle at the end is kept frame by frame.
                if (index + length <= elements.size) {
                    var offset = 0
                    while (offset < length) {
                        if (elements[previous + offset] != elements[index + offset]) {
                            break
                        }
                        offset++
                    }
                    if (offset >= length) {
                        // Example: two frames repeated 12 times give 24 frames. The first pass
                        // keeps 2, then nine matches are copied while repeats rises from 1 to 10,
                        // and the last two cycles are skipped, so the result has 20 frames.
                        if (repeats < 10) {
                            System.arraycopy(elements, index, trimmed, count, length)
                            count += length
                            repeats++
                        }
                        // The matched block is skipped whether it was copied or dropped, so the
                        // loop resumes just after it.
                        skipTo = length - 1 + index
                    }
                }
            }
            // With no earlier index, or when the comparison fails, only this one frame is kept and
            // repeats resets to 1, so a new cycle starts counting again.
            if (skipTo < 0) {
                trimmed[count] = elements[index]
                count++
                repeats = 1
                skipTo = index
            }
            // Only the first frame of a matched block gets its index updated; the other frames
            // keep their earlier positions.
            map[element] = index
            index = skipTo + 1
        }
        val result = arrayOfNulls<StackTraceElement>(count)
        System.arraycopy(trimmed, 0, result, 0, count)
        // When nothing was removed, the input array itself is returned rather than the copy.
        return if (count < elements.size) result else elements
    }

    override fun transform(key: String?, value: String?): String? {
        // Returns null whatever key and value are passed in.
        return null
    }

    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter {
        // codec stays null if createCodec throws, so the release below is skipped in that case.
        var codec: MediaCodec? = null
        val error: Exception = try {
            codec = createCodec(configuration)
            Trace.beginSection("configureCodec")
            val surface = configuration.surface as Surface?
            val flags = if (surface == null
                && (configuration.codecInfo as LoadState).detachedSurfaceSupported
                && Platform.SDK_INT >= 35
            ) 8 else 0
            codec.configure(
                configuration.mediaFormat as MediaFormat?,
                surface,
                configuration.mediaCrypto as MediaCrypto?,
                flags
            )
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            // The adapter is returned only after configure and start both succeed.
            return SynchronousCodecAdapter(codec, configuration.controller as CodecController?)
        } catch (e: IOException) {
            e
        } catch (e: RuntimeException) {
            e
        }
        // An IOException or RuntimeException from create, configure or start releases any codec
        // already created, and the same exception is then rethrown.
        codec?.release()
        throw error
    }

    // Each kind reads a different measurement flag.
    override fun get(): Any? {
        // Each branch reads FlagRegistry.flags and touches a provider before it reads its value.
        // Boolean branches are 3, 14, 15, 16 and 17; String branches are 5, 10, 12 and 13; Int
        // branches are 4, 6 and 11; Long branches are 7, 8, 9 and any other kind.
        when (kind) {
            3 -> {
                val list = FlagRegistry.flags
                FgiebqY9rgTSRTWUr1pgQ5wAXRDA_2.r4zUf3u9TDA8Y53jtkWJA31.get()
                // The cast to Boolean throws if the stored value is null or of another type.
                return fI83KkUul09ZU5IECjKGlmXZQF8A6rOjXPiWW.fP1SCRtQHroQm3EhG1WUFsC68.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E() as Boolean
            }
            4 -> {
                val list = FlagRegistry.flags
                zQgusR8AG5WDKNWvzNsaPpn2t61Vz6Xi1keHC.r4zUf3u9TDA8Y53jtkWJA31.get()
                // toInt keeps only the low 32 bits, so 4294967297 becomes 1.
                return (ZxyDG0Xkd8UgaD_2.welreTix.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E() as Long).toInt()
            }
            5 -> {
                val list = FlagRegistry.flags
                zQgusR8AG5WDKNWvzNsaPpn2t61Vz6Xi1keHC.r4zUf3u9TDA8Y53jtkWJA31.get()
                // The nullable cast lets a null flag value through, but a non-String value throws.
                return ZxyDG0Xkd8UgaD_2.RVTaMfOS40YNR.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E() as String?
            }
            6 -> {
                val list = FlagRegistry.flags
                zQgusR8AG5WDKNWvzNsaPpn2t61Vz6Xi1keHC.r4zUf3u9TDA8Y53jtkWJA31.get()
                return (ZxyDG0Xkd8UgaD_2.VAlDqeqlKz9row1PMWTtZvXIKIhwzqJ.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E() as Long).toInt()
            }
            7 -> {
                val list = FlagRegistry.flags
                zQgusR8AG5WDKNWvzNsaPpn2t61Vz6Xi1keHC.r4zUf3u9TDA8Y53jtkWJA31.get()
                return ZxyDG0Xkd8UgaD_2.ICPdgfuuVhxxOTOkxRzUNBrIe0RrbtOR30nf3TXridXxPR.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E() as Long
            }
            8 -> {
                val list = FlagRegistry.flags
                zQgusR8AG5WDKNWvzNsaPpn2t61Vz6Xi1keHC.r4zUf3u9TDA8Y53jtkWJA31.get()
                return ZxyDG0Xkd8UgaD_2.PIZlJC2JvNBeiGDFkFd0pOAYxWA0.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E() as Long
            }
            9 -> {
                val list = FlagRegistry.flags
                zQgusR8AG5WDKNWvzNsaPpn2t61Vz6Xi1keHC.r4zUf3u9TDA8Y53jtkWJA31.get()
                return ZxyDG0Xkd8UgaD_2.qFPkp3j8KLq6Dnto.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E() as Long
            }
            10 -> {
                val list = FlagRegistry.flags
                zQgusR8AG5WDKNWvzNsaPpn2t61Vz6Xi1keHC.r4zUf3u9TDA8Y53jtkWJA31.get()
                return ZxyDG0Xkd8UgaD_2.X0pRWcrHQa3Gfx3QzRefmBJgK4kj87CzqkmZ6H35dax5j7.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E() as String?
            }
            11 -> {
                val list = FlagRegistry.flags
                zQgusR8AG5WDKNWvzNsaPpn2t61Vz6Xi1keHC.r4zUf3u9TDA8Y53jtkWJA31.get()
                return (ZxyDG0Xkd8UgaD_2.jtPZ7yh35rXUv32GhtMMIoAirEQs9nzHpPk.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E() as Long).toInt()
            }
            12 -> {
                val list = FlagRegistry.flags
                zQgusR8AG5WDKNWvzNsaPpn2t61Vz6Xi1keHC.r4zUf3u9TDA8Y53jtkWJA31.get()
                return ZxyDG0Xkd8UgaD_2.hIIoxZol0LW4GshYuxIj2CehqKA8K23xJs1OFZkIgXEMeLQ1I.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E() as String?
            }
            13 -> {
                val list = FlagRegistry.flags
                zQgusR8AG5WDKNWvzNsaPpn2t61Vz6Xi1keHC.r4zUf3u9TDA8Y53jtkWJA31.get()
                return ZxyDG0Xkd8UgaD_2.BkcpHiwFqla3XLe1SlNrTRCCYMfJ63kIWH9o7vWPtvHsOaxoS.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E() as String?
            }
            14 -> {
                val list = FlagRegistry.flags
                zQgusR8AG5WDKNWvzNsaPpn2t61Vz6Xi1keHC.r4zUf3u9TDA8Y53jtkWJA31.get()
                return ZxyDG0Xkd8UgaD_2.fP1SCRtQHroQm3EhG1WUFsC68.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E() as Boolean
            }
            15 -> {
                val list = FlagRegistry.flags
                // The provider must be of the named type, or the cast throws ClassCastException
                // before the flag is read.
                val provider = yylN4u573hCDYKQs1O_2.r4zUf3u9TDA8Y53jtkWJA31.yWvV13TXvkybPlIJ7t.yWvV13TXvkybPlIJ7t as TcIabnDpJchGf7I6tWEvap1GfiHjHlNzMMftaForku28guodR_2
                return PREGylt0Sv_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E() as Boolean
            }
            16 -> {
                val list = FlagRegistry.flags
                val provider = mIhYJ8SHvGTcZiI5PHTRBw2bMOM_2.r4zUf3u9TDA8Y53jtkWJA31.yWvV13TXvkybPlIJ7t.yWvV13TXvkybPlIJ7t as deEdMwUoxQwk1Cwdg09wekrc9RxzxaWx15zE0Jc_2
                return ZmF4fkDfxMXQJqi7abSv9Yo_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E() as Boolean
            }
            17 -> {
                val list = FlagRegistry.flags
                FgiebqY9rgTSRTWUr1pgQ5wAXRDA_2.r4zUf3u9TDA8Y53jtkWJA31.get()
                return fI83KkUul09ZU5IECjKGlmXZQF8A6rOjXPiWW.pfF814omYoT4N3iV9L86O9c.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E() as Boolean
            }
            else -> {
                val list = FlagRegistry.flags
                zQgusR8AG5WDKNWvzNsaPpn2t61Vz6Xi1keHC.r4zUf3u9TDA8Y53jtkWJA31.get()
                return ZxyDG0Xkd8UgaD_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E() as Long
            }
        }
    }

    override fun apply(o: Any?): Any? {
        // o must be a RecognizedText; null or any other type throws at the cast.
        val recognized = o as RecognizedText
        val confidence = recognized.confidence
        val text = recognized.text
        val boundingBox: Rect? = recognized.boundingBox
        val lines = recognized.lines
        val language = recognized.language
        // Children go through ListMapper with MappingFunction(19), so nested items are converted
        // by that function rather than by this method.
        val block = TextBlock(
            text,
            boundingBox, lines, language, ListMapper.map(recognized.children, MappingFunction(19))
        )
        return block
    }
}
