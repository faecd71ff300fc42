/*
 * Runs one of two suspendable tasks, chosen by mVariant, each written as a resumable state machine
 * that saves its locals in fields before every suspension and reads them back on resume. Variant 0
 * walks the AlertType entries, creating each type's provider reflectively and asking it for
 * content until one returns a card, recording a skip for each empty result; it then checks
 * permission, global enablement and channel importance before posting the card as a custom-view
 * notification. Variant 1 builds a File from joined path segments and a name, awaits a progress
 * callback, creates a directory or plain file, and passes the new item to a suspending scan. The
 * state label is kept in mMode for variant 0 and in mIndex for variant 1, so several fields mean
 * different things per variant.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tasks

import AppContextHolder.ResourceAccess
import alerts.AlertType
import alerts.ChannelDisabled
import alerts.NotificationsDisabled
import alerts.PermissionMissing
import alerts.SkipReason
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.file.extra.SplashExtra
import app.files.FileData
import app.files.FileOps
import app.gallavio.TimedContentLoader as NotificationProvider
import app.summary.SummaryCard as NotificationContent
import app.support.StringDecoder
import app.support.createFileItem
import app.support.toIntent
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.notification.receiver.NotificationDeleteReceiver
import helpers.NotificationPermission
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import prepare.PrepareNotificationAction
import scheduler.NotificationScheduler
import splash.SplashSource

/**
 * Arity 2 lets invoke(scope, continuation) start a fresh copy; which task runs is fixed at
 * construction.
 */
internal class NotificationFileCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

	/**
	 * Scheduler in variant 0, target File in variant 1, kept across suspensions.
	 */
	@JvmField var mTarget: Any? = null
	/**
	 * Variant 1 state label: 0 at start, 1 after the callback, 2 after the scan; variant 0 saves
	 * an index that is always 0.
	 */
	@JvmField var mIndex: Int = 0
	/**
	 * 0 selects the notification task; any other value selects the file task.
	 */
	@JvmField val mVariant: Int
	/**
	 * Path segments in variant 1; the AlertType iterator while variant 0 is suspended.
	 */
	@JvmField var mItems: Any? = null
	@JvmField var mName: Any? = null
	@JvmField var mTitle: Any? = null
	@JvmField var mMode: Int = 0
	/**
	 * Scheduler in variant 0; in variant 1, the created item saved so it can be returned after the
	 * scan resumes.
	 */
	@JvmField var mScheduler: Any? = null

	constructor(mode: Int, totalTitle: suspend (Int) -> Unit, o9c: Continuation<Any?>?, name: String, items: List<*>) : super(2, o9c) {
		this.mVariant = 1
		this.mItems = items
		this.mName = name
		this.mTitle = totalTitle
		this.mMode = mode
	}

	constructor(scheduler: NotificationScheduler, o9c: Continuation<Any?>?) : super(2, o9c) {
		this.mVariant = 0
		this.mScheduler = scheduler
	}

	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		val o9c = completion as Continuation<Any?>
		when (mVariant) {
			0 -> return NotificationFileCoroutine(mScheduler as NotificationScheduler, o9c) as Continuation<Unit>
			else -> {
				val items = this.mItems as List<*>
				val name = mName as String
				val callback = this.mTitle as suspend (Int) -> Unit
				return NotificationFileCoroutine(mMode, callback, o9c, name, items) as Continuation<Unit>
			}
		}
	}

	/**
	 * Both branches create a fresh instance and drive it with a Unit success, returning the result
	 * or COROUTINE_SUSPENDED.
	 */
	override fun invoke(scope: Any?, continuation: Any?): Any? {
		val variant = this.mVariant
		val taskScope = scope
		val o9c = continuation as Continuation<*>
		when (variant) {
			0 -> return (create(taskScope, o9c) as NotificationFileCoroutine).invokeSuspend(Result.success(Unit))
			else -> return (create(taskScope, o9c) as NotificationFileCoroutine).invokeSuspend(Result.success(Unit))
		}
	}

	@Suppress("UNCHECKED_CAST")
	override fun invokeSuspend(result: Result<Any?>): Any? {
		when (this.mVariant) {
			0 -> {
				val done = Unit
				val suspended = COROUTINE_SUSPENDED
				val state = this.mMode
				val scheduler: NotificationScheduler
				lateinit var provider: NotificationProvider
				var content: NotificationContent? = null
				val iterator: Iterator<AlertType>
				val index: Int
				// mMode 0 is first entry, 1 is resumption after loadContent suspended, and any
				// other value throws.
				if (state != 0) {
					if (state != 1) {
						val message = StringDecoder.decode(byteArrayOf(), byteArrayOf())
						throw IllegalStateException(message)
					}
					// Resumed after a provider finished loading its content
					index = this.mIndex
					provider = this.mTitle as NotificationProvider
					val type = mName as AlertType
					iterator = this.mItems as Iterator<AlertType>
					scheduler = mTarget as NotificationScheduler
					// getOrThrow rethrows a failure raised inside loadContent.
					content = result.getOrThrow() as NotificationContent?
					if (content == null) {
						NotificationScheduler.onSkipped(provider.skipReason, type.id)
					}
				} else {
					result.getOrThrow()
					scheduler = mScheduler as NotificationScheduler
					// Types are tried in declaration order.
					iterator = AlertType.entries.iterator()
					index = 0
				}

				// Try each alert type until a provider delivers content
				while (content == null) {
					if (!iterator.hasNext()) {
						return done
					}
					val type = iterator.next()
					// The provider class needs a public no-argument constructor, or newInstance
					// throws.
					provider = Class.forName(type.providerClass.name).newInstance() as NotificationProvider
					val id = type.id
					// Everything needed after the loop is stored and the label set to 1 before
					// loadContent, because a resumed call sees only these fields.
					mTarget = scheduler
					this.mItems = iterator
					mName = type
					this.mTitle = provider
					this.mIndex = index
					this.mMode = 1
					val loaded = provider.loadContent(id, this)
					if (loaded === suspended) {
						return suspended
					}
					// Reached only when loadContent finished without suspending.
					content = loaded as NotificationContent?
					if (content == null) {
						NotificationScheduler.onSkipped(provider.skipReason, type.id)
					}
				}

				val shown: NotificationContent = content
				// The id comes from the card's own type, so a later card of the same type replaces
				// the earlier notification.
				val type = shown.type
				val notificationId = type.id
				// May be null; an empty Intent stands in when the open intent is built.
				val launchIntent = provider.createIntent()
				// Built before the checks but invoked only when the notification is posted.
				val prepare = PrepareNotificationAction(scheduler, type, provider)
				val channelId = type.channelId
				val skipReason: SkipReason?
				if (!NotificationPermission.isGranted()) {
					skipReason = PermissionMissing
				} else {
					val context: Context = ResourceAccess.getContext()
					val notificationManager = NotificationManagerCompat.from(context)
					if (!notificationManager.areNotificationsEnabled()) {
						skipReason = NotificationsDisabled
					} else {
						// The settings of the existing channel, if there is one
						var builder: NotificationChannelCompat? = notificationManager.getNotificationChannelCompat(channelId)

						if (builder == null) {
							// No channel yet: create one with high importance
							val fallback = NotificationChannelCompat.Builder(channelId, 4)
								.setName(channelId)
								.setSound(null, null)
								.setLightsEnabled(true)
								.setLightColor(0)
								.setVibrationEnabled(true)
								.setShowBadge(true)
								.build()
							builder = fallback
							// On versions without channels the compat getter returns null and
							// creation does nothing, so the fallback's importance decides.
							notificationManager.createNotificationChannel(fallback)
						}

						// Importance 0 is NotificationManager.IMPORTANCE_NONE, which a blocked
						// channel reports.
						if (builder.importance != 0) {
							skipReason = null
						} else {
							skipReason = ChannelDisabled
						}
					}
				}

				if (skipReason != null) {
					// A skipped card is recorded and nothing is posted.
					NotificationScheduler.onSkipped(skipReason, type.id)
				} else {
					prepare.invoke()
					val context: Context = ResourceAccess.getContext()
					val notificationManager = NotificationManagerCompat.from(context)
					val views: RemoteViews = shown.views
					val notificationBuilder = NotificationCompat.Builder(context, channelId)

					// Silent notification
					notificationBuilder.setSound(null)
					notificationBuilder.setChannelId(channelId)
					notificationBuilder.setContentTitle(context.getString(R.string.an))

					val extraId = type.id
					val deleteIntent = Intent(context, NotificationDeleteReceiver::class.java)
						.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), extraId)
					val currentTimeMillis = System.currentTimeMillis()
					val divisor: Long = 1000
					// The request code is epoch seconds as Int, e.g. 1,700,000,000,123 ms gives
					// 1,700,000,000; posts in the same second share it, and FLAG_UPDATE_CURRENT
					// then refreshes the earlier intent's extras.
					val pendingCancel = PendingIntent.getBroadcast(
						context,
						(currentTimeMillis / divisor).toInt(),
						deleteIntent,
						PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
					)
					notificationBuilder.setDeleteIntent(pendingCancel)
					notificationBuilder.setSmallIcon(R.drawable.j3)
					// The same RemoteViews serve the collapsed, expanded and heads-up layouts.
					notificationBuilder.setCustomContentView(views)
					notificationBuilder.setCustomBigContentView(views)
					notificationBuilder.setCustomHeadsUpContentView(views)

					// Opened through the splash screen, which then starts the card's own page
					val openIntent = SplashExtra(SplashSource.NOTIFICATION, launchIntent ?: Intent()).toIntent()
					// Uses the same seconds-based code, but as an activity PendingIntent it does
					// not match the broadcast one.
					notificationBuilder.setContentIntent(PendingIntent.getActivity(
						context,
						(System.currentTimeMillis() / divisor).toInt(),
						openIntent,
						PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
					))
					notificationBuilder.setAutoCancel(true)
					notificationBuilder.setPriority(1)
					// A random key from 1 to 50, so successive posts usually fall into different
					// groups.
					notificationBuilder.setGroup((1..50).random().toString())
					val notification = notificationBuilder.build()

					// Posted directly, or through the side channel when the notification asks for it
					notificationManager.notify(null, notificationId, notification)
				}
				return done
			}
			else -> {
				val kind = this.mMode
				var outcome: Any? = COROUTINE_SUSPENDED
				val label = this.mIndex
				val file: File
				// Labels 0, 1 and 2 mark start, after the callback, and after the scan; others
				// throw.
				if (label != 0) {
					if (label != 1) {
						if (label != 2) {
							val message = StringDecoder.decode(byteArrayOf(), byteArrayOf())
							throw IllegalStateException(message)
						}
						// Resumed after the repository insert
						outcome = mScheduler as FileData
						// The resumed value is ignored; only a failure is rethrown before
						// returning the saved item.
						result.getOrThrow()
						return outcome
					}
					// Resumed after the progress callback
					file = mTarget as File
					result.getOrThrow()
				} else {
					result.getOrThrow()
					@Suppress("UNCHECKED_CAST")
					val segments = this.mItems as List<String>
					// The segments are joined into the parent directory path.
					val parent = FileOps.joinPaths(segments)
					val name = mName as String
					file = File(parent, name)
					@Suppress("UNCHECKED_CAST")
					val callback = this.mTitle as Function2<Any?, Any?, Any?>
					mTarget = file
					// Label 1 and the file are saved first, because the callback receives this
					// object as its continuation.
					this.mIndex = 1
					// outcome still holds COROUTINE_SUSPENDED here, so this tests whether the
					// callback suspended.
					if (callback.invoke(0, this) === outcome) {
						return outcome
					}
				}

				// Mode 1 creates a directory, any other mode a plain file
				if (file.exists() || (if (1 == kind) !file.mkdirs() else !file.createNewFile())) {
					// Null means the path already existed or creation returned false.
					outcome = null
				} else {
					val item = createFileItem(file, 1 == kind)
					val list = listOf(item)
					// Drops the File and keeps only the item, the one value label 2 needs.
					mTarget = null
					mScheduler = item
					this.mIndex = 2
					val insert: suspend () -> Any? = { FileOps.scanPathsSuspend(list) }
					// If the scan finishes at once the item is returned now; if it suspends,
					// COROUTINE_SUSPENDED goes up and the item is returned on resume.
					if (insert.startCoroutineUninterceptedOrReturn(this) !== outcome) {
						outcome = item
					}
				}
				return outcome
			}
		}
	}
}
