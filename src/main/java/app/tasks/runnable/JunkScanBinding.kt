/*
 * Routes every callback through one class: the integer kind fixed at construction picks a branch,
 * and each branch casts the captured target to the type it needs. Dependency-injection handlers
 * store or subscribe provided components, and task continuations and listeners chain, count down
 * or cancel work. The sender posts a gzip-compressed JSON batch over HTTP and maps the outcome to
 * a Result, while the other methods apply insets, switch pages, commit rich content, feed caption
 * samples and score codecs. Calls share no state except the target and the fields reached through
 * it, and a mismatched kind and target fails at the first cast.
 */
package app.tasks.runnable

import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.analytics.EventLogger
import app.bytes.ParsableBuffer
import app.campaigns.BatchEvent
import app.captions.SampleConsumer
import app.clean.intent.HeadlessLogger
import app.common.ContentInfoWrapper
import app.components.ComponentFactory
import app.concurrent.CompletionCallback
import app.concurrent.deferred.Deferred
import app.concurrent.deferred.DeferredImpl
import app.concurrent.futures.Completer
import app.concurrent.futures.FutureResolver
import app.config.ConfigComponentImpl
import app.config.cache.CacheCallback
import app.config.cache.ConfigCache
import app.crash.ComponentHolder
import app.crash.StateSubscriber
import app.database.tag.DisplayHolder
import app.di.Dependencies
import app.encoding.EncodingException
import app.events.TestDeviceState
import app.inject.DeferredHandler
import app.inject.ValueProvider
import app.input.Caller
import app.installations.InstallationFile
import app.installations.TaskSupplier
import app.json.JsonEncoderConfig
import app.json.JsonWriterContext
import app.media.TrackFormat
import app.messages.ItemViewHolder
import app.messages.MessageCache
import app.network.Config
import app.network.Result
import app.reactive.ValueConsumer
import app.reactive.ops.ImpressionStore
import app.reactive.ops.LazyValue
import app.reactive.ops.LifecycleScopes
import app.reactive.ops.LimitRule
import app.reactive.ops.PreferenceStore
import app.reactive.ops.RateLimiter
import app.reactive.ops.SchedulerSet
import app.seek.CaptionDecoder
import app.seek.SampleOutput
import allaTia.Dispatcher
import app.sidechannel.PendingResult
import app.support.IntentConstants
import app.time.Clock
import app.transport.model.BatchedRequest
import app.transport.model.ResponseParser
import app.ui.actions.ViewAction
import app.ui.binding.HomePagerBinding
import app.ui.compat.CompatContentBuilder
import app.ui.compat.ContentBuilder
import app.ui.compat.ContentSender
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import app.ui.compat.PlatformContentBuilder
import com.google.android.material.navigation.NavigationBarView
import app.values.ValueTriple
import com.google.android.gms.internal.ads.MessageCallbacks
import com.google.android.gms.internal.ads.SubscriberRegistry
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import app.tasks.runnable.BasePage
import com.dramevio.rich.filemanager.home.HomePage
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

// Shared callback object: [kind] selects the behaviour, [target] is the captured value it works on.
class JunkScanBinding(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : ScoreFunction, ValueConsumer, NavigationBarView.OnItemSelectedListener, SampleConsumer,
    SuccessContinuation<Any?, Any?>, Continuation<Any?, Any?>, OnCompleteListener<Any?>,
    OnApplyWindowInsetsListener,
    DeferredHandler,
    ViewAction,
    ComponentFactory,
    FutureResolver {

    /**
     * Kind 19 stores the provided holder into the target's reference, kind 20 registers the target
     * subscriber and attaches a cache callback, and every other kind writes the provided value
     * into a LazyValue target.
     */
    override fun handle(provider: ValueProvider) {
        when (kind) {
            19 -> {
                val holder = target as ComponentHolder
                Log.isLoggable("FirebaseCrashlytics", 3)
                holder.reference.set(provider.get() as ComponentHolder)
            }

            20 -> {
                val subscriber = target as StateSubscriber
                // The registry comes from the config component's controller, and its subscriber
                // set, source and executor are all used below.
                val registry: SubscriberRegistry =
                    (provider.get() as ConfigComponentImpl).getController().subscriptions
                (registry.subscribers as MutableSet<Any?>).add(subscriber)
                val task = (registry.source as ConfigCache).get()
                // The listener runs on the registry's executor rather than on the thread that
                // completes the task, and it receives the registry, the cached task and the
                // subscriber.
                task.addOnSuccessListener(
                    registry.executor as Executor,
                    CacheCallback(registry, task, subscriber, 14)
                )
                Log.isLoggable("FirebaseCrashlytics", 3)
            }

            else -> (target as LazyValue).value = provider.get()
        }
    }

    /**
     * Reads an insets type mask from the target entry's value and applies exactly those insets as
     * the view's padding, replacing any earlier padding. For example, a top inset of 48 and a
     * bottom inset of 96 give padding (0, 48, 0, 96). The insets are returned unchanged so they
     * keep reaching child views.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val e = target as Map.Entry<*, *>
        val state = BasePage.STATE_DEFAULT
        // The entry value must be a Number, and it is narrowed to Int before use as the mask.
        val entryValue = (e.value as Number).toInt()
        val e2 = insets.getInsets(entryValue)
        view.setPadding(e2.left, e2.top, e2.right, e2.bottom)
        return insets
    }

    override fun consume(l: Long, buffer: ParsableBuffer) {
        // Passes the timestamp and buffer to the caption decoder along with the outputs in the
        // third slot of the target triple, which must be an Array of SampleOutput.
        CaptionDecoder.consume(l, buffer, (target as ValueTriple).third as Array<SampleOutput>)
    }

    /**
     * Commits rich content into the target edit text by building a clip from the content's
     * description and URI and handing it to ContentSender. Returns true only when that commit
     * returns null.
     */
    fun commitContent(w: ContentInfoWrapper, i: Int, bundle0: Bundle?): Boolean {
        var bundle: Bundle? = bundle0
        val r0 = target as AppCompatEditText
        val sdk = Build.VERSION.SDK_INT
        // Only bit 0 of i is tested, so i = 3 on API 28 takes this path while i = 2 skips it, as
        // does any flag on API 24 or lower.
        if (sdk >= 25 && (i and 1) != 0) {
            try {
                (w.target as Caller).requestPermission()
            } catch (e: Exception) {
                // If the permission request throws, nothing is committed and the call reports
                // failure.
                return false
            }
            val parcelable = (w.target as Caller).getInfo()
            // The caller's bundle is copied rather than modified, so the content-info extra never
            // lands in a bundle the caller still holds.
            val bundle2: Bundle = if (bundle == null) {
                Bundle()
            } else {
                Bundle(bundle)
            }
            bundle2.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable as Parcelable?
            )
            bundle = bundle2
        }
        val r2 = w.target as Caller
        val data = ClipData(r2.getDescription(), ClipData.Item(r2.getUri()))
        val builder: ContentBuilder
        // API 31 and above use the platform builder, and older versions fill the compat builder's
        // fields directly. Both paths set source 2 and then receive the same link URI and extras.
        if (sdk >= 31) {
            builder = PlatformContentBuilder(data, 2)
        } else {
            val compatBuilder = CompatContentBuilder()
            builder = compatBuilder
            compatBuilder.clip = data
            compatBuilder.source = 2
        }
        builder.setLinkUri(r2.getLink())
        builder.setExtras(bundle)
        // A null return from commit counts as success, and any other return makes this method
        // return false.
        return ContentSender.commit(r0, builder.build()) == null
    }

    /**
     * Kind 2 builds the in-app messaging instance and any other kind builds the display instance,
     * with the target as the registrar and the container supplying dependencies.
     */
    override fun create(container: Dependencies): Any? {
        return when (kind) {
            2 -> FirebaseInAppMessagingRegistrar.buildInstance(
                target as FirebaseInAppMessagingRegistrar, container
            )

            else -> FirebaseInAppMessagingDisplayRegistrar.buildInstance(
                target as FirebaseInAppMessagingDisplayRegistrar, container
            )
        }
    }

    /**
     * Sends the batched request in o.third to the URL in o.first as a gzip-compressed JSON POST,
     * adding the API key header only when o.second is non-null. The returned Result holds the
     * status code, a redirect URL and a wait time.
     */
    @Throws(IOException::class)
    fun send(o: ValueTriple): Result {
        val backend = target as Config
        val url = o.first as URL
        if (Log.isLoggable(IntentConstants.tag("CctTransportBackend"), 4)) {
            String.format("Making request to: %s", url)
        }
        val httpURLConnection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend config.
        httpURLConnection.connectTimeout = 30000
        httpURLConnection.readTimeout = backend.readTimeout
        httpURLConnection.setDoOutput(true)
        // Redirects are not followed automatically, so that 301, 302 and 307 reach the caller with
        // their Location header.
        httpURLConnection.instanceFollowRedirects = false
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        (o.second as String?)?.let { httpURLConnection.setRequestProperty("X-Goog-Api-Key", it) }
        try {
            // Both streams are closed by use before responseCode is read, so the gzip trailer is
            // written and the body is complete when the response is requested.
            httpURLConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val encoder = backend.encoder
                    val request = o.third as BatchedRequest
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = encoder.config as JsonEncoderConfig
                    // The writer context takes the object encoders, value encoders, fallback and
                    // skip-nulls flag from the encoder config.
                    val context = JsonWriterContext(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallback,
                        config.skipNulls
                    )
                    context.add(request)
                    context.close()
                    // Flushing pushes text still buffered in the writer into the gzip stream
                    // before use closes it, since the writer itself is never closed.
                    context.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            Log.isLoggable(IntentConstants.tag("CctTransportBackend"), 6)
            // This clause and the UnknownHostException clause come before the general IOException
            // clause because both exception types are its subclasses. Both yield status 500, while
            // encoding errors and other IO failures yield 400.
            return Result(500, null, 0)
        } catch (e: UnknownHostException) {
            Log.isLoggable(IntentConstants.tag("CctTransportBackend"), 6)
            return Result(500, null, 0)
        } catch (e: EncodingException) {
            Log.isLoggable(IntentConstants.tag("CctTransportBackend"), 6)
            return Result(400, null, 0)
        } catch (e: IOException) {
            Log.isLoggable(IntentConstants.tag("CctTransportBackend"), 6)
            return Result(400, null, 0)
        }
        val responseCode = httpURLConnection.responseCode
        if (Log.isLoggable(IntentConstants.tag("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", responseCode)
        }
        IntentConstants.debug(
            "CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type")
        )
        IntentConstants.debug(
            "CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding")
        )
        // Redirect codes skip the body and return the Location header, so 302 gives Result(302,
        // that URL, 0). Any other non-200 code, such as 503, gives Result(503, null, 0).
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return Result(responseCode, null, 0)
            }
            val result = httpURLConnection.inputStream.use { inputStream ->
                val stream1 = if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream1.use {
                    // Only waitMillis from the parsed response is kept, and a 200 result carries
                    // no redirect URL.
                    val l = ResponseParser.parse(BufferedReader(InputStreamReader(it))).waitMillis
                    Result(responseCode, null, l)
                }
            }
            return result
        }
        return Result(
            responseCode, URL(httpURLConnection.getHeaderField("Location")), 0
        )
    }

    /**
     * Kind 1 displays a message, kind 26 collects key names from a batch, and every other kind
     * updates test-device state from the batch.
     */
    override fun accept(o: Any?) {
        when (kind) {
            1 -> {
                val r0 = target as DisplayHolder
                val bg = o as ItemViewHolder
                val msg = r0.item
                // With no item on the holder, nothing is displayed and the call does nothing.
                if (msg != null) {
                    val d = bg.dispatcher
                    val p = r0.host
                    val name = bg.eventName
                    // The callbacks combine the host's stores, clock, schedulers, limiter, cache,
                    // limit rule and logger with the view holder's dispatcher and event name. The
                    // same dispatcher is also passed to displayMessage.
                    msg.displayMessage(
                        d, MessageCallbacks(
                            p.store as ImpressionStore,
                            p.clock as Clock,
                            p.schedulers as SchedulerSet,
                            p.limiter as RateLimiter,
                            p.cache as MessageCache,
                            p.limit as LimitRule,
                            p.logger as EventLogger,
                            d, name
                        )
                    )
                }
            }

            26 -> {
                val r0 = target as LifecycleScopes
                val i = o as BatchEvent
                // The set drops duplicates, so entries named "a", "a" and "b" give a size of 2,
                // and the check below counts distinct names only.
                val set = HashSet<String?>()
                for (next in i.items()) {
                    for (next2 in next.entries()) {
                        if (!next2.key().name.isNullOrEmpty()) {
                            set.add(next2.key().name)
                        }
                    }
                }
                // More than 50 distinct names adds an info log, but the whole set is still added
                // to flush.
                if (set.size > 50) {
                    HeadlessLogger.logInfo()
                }
                set.toString()
                HeadlessLogger.logDebug()
                r0.flush.add(set)
            }

            else -> {
                val r0 = target as TestDeviceState
                val i = o as BatchEvent
                val d = r0.dispatcher as PreferenceStore
                // Once flag is set, later batches skip both the counter and the scan.
                if (!r0.flag) {
                    // Because of the short-circuit, count only advances while enabled. Starting
                    // from 0, the fifth call brings it to 5, which clears enabled and stores
                    // fresh_install as false.
                    if (r0.enabled && ++r0.count >= 5) {
                        r0.enabled = false
                        d.put("fresh_install", false)
                    }
                    val it = i.items().iterator()
                    // The scan stops at the first item that reports ready. That item sets flag,
                    // stores test_device as true and logs, and a batch with no ready item changes
                    // nothing here.
                    while (true) {
                        if (!it.hasNext()) {
                            break
                        }
                        if (it.next().ready()) {
                            r0.flag = true
                            d.put("test_device", true)
                            HeadlessLogger.logInfo()
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Ties completion of the target deferred to the completer through a CompletionCallback, and
     * returns a fixed string label.
     */
    override fun attach(completer: Completer): Any? {
        val deferred: Deferred = target as DeferredImpl
        deferred.listen(CompletionCallback(completer, 4, deferred))
        return "Deferred.asListenableFuture"
    }

    /**
     * Jumps the home pager to the page whose index equals the item's order, without smooth
     * scrolling, so an item with order 2 opens page 2. Returning true lets the bar show the item
     * as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val r: BasePage = target as HomePage
        val it = HomePage.DEFAULT_TAB
        ((r as HomePage).binding as HomePagerBinding).viewPager.setCurrentItem(item.order, false)
        return true
    }

    /**
     * Runs on completion whether the task succeeded or failed, and the task itself is never
     * inspected.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            9 -> Dispatcher.flush(target as Intent)
            // trySetResult leaves the source unchanged if it already holds a result.
            10 -> (target as PendingResult).source.trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * Returns whether the drag handle is visible, and the click causes no other change here.
     */
    override fun onClick(view: View): Boolean {
        val r0 = target as BottomSheetDragHandleView
        val style = BottomSheetDragHandleView.DEFAULT_STYLE
        return r0.isDragHandleVisible
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            8 -> {
                // getResult rethrows an IOException from a failed task directly instead of
                // wrapping it.
                val bundle = task.getResult(IOException::class.java) as Bundle?
                if (bundle != null) {
                    // The bundle is checked in order: registration_id, then unregistered, then
                    // error, and the first of the first two that is present becomes the result.
                    var string = bundle.getString("registration_id")
                    if (string != null) return string
                    string = bundle.getString("unregistered")
                    if (string != null) return string
                    val string2 = bundle.getString("error")
                    // A present but empty error maps to INSTANCE_ID_RESET, a missing one to
                    // SERVICE_NOT_AVAILABLE, and any other text becomes the exception message.
                    if (("" == string2)) {
                        throw IOException("INSTANCE_ID_RESET")
                    }
                    if (string2 == null) {
                        bundle.toString()
                        Throwable()
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                    throw IOException(string2)
                } else {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
            }

            12 -> {
                // The continuation then proceeds with the supplier's task.
                return (target as TaskSupplier).call() as Task<*>?
            }

            13 -> {
                (target as Runnable).run()
                // The runnable runs synchronously on the continuation's thread, and an already
                // completed null task is returned.
                return Tasks.forResult<Any?>(null)
            }

            // Returns true whenever the task succeeded, even if deleting the file fails, and false
            // only when the task failed.
            15 -> {
                var z = false
                if (task.isSuccessful) {
                    val result = task.result as InstallationFile
                    val path = result.path
                    Log.isLoggable("FirebaseCrashlytics", 3)
                    val file = result.file
                    val delete = file.delete()
                    z = true
                    if (delete) {
                        file.path
                        Log.isLoggable("FirebaseCrashlytics", 3)
                    } else {
                        file.path
                    }
                } else {
                    task.exception
                    z = false
                }
                return z
            }

            else -> {
                (target as CountDownLatch).countDown()
                // Any other kind counts the latch down once, releasing a waiter when it reaches
                // zero, and yields null.
                return null
            }
        }
    }

    /**
     * Returns 0 unless the codec's mime type equals the format's or its alternative type. A
     * matching codec scores 1 only if it supports the format, with false as the second argument,
     * and is compatible with it.
     */
    override fun score(o: Any?): Int {
        val format = target as TrackFormat
        val codec = o as CodecDescriptor
        val mimeType = codec.mimeType
        if (mimeType != format.mimeType && mimeType != CodecSupport.getAlternativeType(format)) {
            return 0
        }
        if (codec.supportsFormat(format, false) && codec.isCompatible(format)) {
            return 1
        }
        return 0
    }

    override fun then(o: Any?): Task<Any?> {
        // Ignores the input and returns an already completed task holding the target.
        return Tasks.forResult(target)
    }
}
