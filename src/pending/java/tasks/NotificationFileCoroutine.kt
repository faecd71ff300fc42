package tasks

import alerts.AlertType
import alerts.ChannelDisabled
import alerts.NotificationsDisabled
import alerts.PermissionMissing
import alerts.SkipReason
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.BaseBundle
import android.os.Build
import android.widget.RemoteViews
import app.AppContext
import callbacks.ProgressCallback
import collect.ListFactory
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.RichApp
import com.dramevio.rich.filemanager.notification.receiver.NotificationDeleteReceiver
import com.dramevio.rich.filemanager.splash.SplashPage
import compat.AudioAttributesApi
import compat.ChannelApi26
import compat.ChannelApi29
import compat.ChannelApi30
import compat.ChannelSettings
import compat.NotificationBuilder
import compat.NotificationManagerWrapper
import compat.NotifyTask
import compat.SideChannelSender
import content.NotificationContent
import continuation.CoroutineContinuation
import coroutines.SuspendBlock
import files.FileItem
import files.FileRepository
import functions.BinaryFunction
import helpers.NotificationPermission
import helpers.RandomPicker
import java.io.File
import launch.LaunchSource
import navigation.LaunchRequest
import prepare.PrepareNotificationAction
import providers.NotificationProvider
import random.RandomHolder
import random.RandomSource
import ranges.NumberRange
import results.ResultChecks
import results.UnitValue
import scheduler.NotificationScheduler
import scope.TaskScope
import suspension.SuspendState
import utils.FileItems
import utils.LaunchIntents
import utils.StringCipher

class NotificationFileCoroutine : SuspendBlock, BinaryFunction {

	@JvmField var mTarget: Any? = null
	@JvmField var mIndex: Int = 0
	@JvmField val mVariant: Int
	@JvmField var mItems: Any? = null
	@JvmField var mName: Any? = null
	@JvmField var mTitle: Any? = null
	@JvmField var mMode: Int = 0
	@JvmField var mScheduler: Any? = null

	constructor(mode: Int, totalTitle: ProgressCallback, o9c: CoroutineContinuation, name: String, items: List<*>) : super(2, o9c) {
		this.mVariant = 1
		this.mItems = items
		this.mName = name
		this.mTitle = totalTitle
		this.mMode = mode
	}

	constructor(scheduler: NotificationScheduler, o9c: CoroutineContinuation) : super(2, o9c) {
		this.mVariant = 0
		this.mScheduler = scheduler
	}

	override fun create(value: Any?, o9c: CoroutineContinuation): CoroutineContinuation {
		when (mVariant) {
			0 -> return NotificationFileCoroutine(mScheduler as NotificationScheduler, o9c)
			else -> {
				val items = this.mItems as List<*>
				val name = mName as String
				val callback = this.mTitle as ProgressCallback
				return NotificationFileCoroutine(mMode, callback, o9c, name, items)
			}
		}
	}

	override fun invoke(scope: Any?, continuation: Any?): Any? {
		val variant = this.mVariant
		val taskScope = scope as TaskScope
		val o9c = continuation as CoroutineContinuation
		when (variant) {
			0 -> return (create(taskScope, o9c) as NotificationFileCoroutine).invokeSuspend(UnitValue)
			else -> return (create(taskScope, o9c) as NotificationFileCoroutine).invokeSuspend(UnitValue)
		}
	}

	@Suppress("UNCHECKED_CAST")
	override fun invokeSuspend(result: Any?): Any? {
		when (this.mVariant) {
			0 -> {
				val done = UnitValue
				val suspended = SuspendState.COROUTINE_SUSPENDED
				val state = this.mMode
				val scheduler: NotificationScheduler
				lateinit var provider: NotificationProvider
				var content: NotificationContent? = null
				val iterator: Iterator<AlertType>
				val index: Int
				if (state != 0) {
					if (state != 1) {
						val message = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
						throw IllegalStateException(message)
					}
					// Resumed after a provider finished loading its content
					index = this.mIndex
					provider = this.mTitle as NotificationProvider
					val type = mName as AlertType
					iterator = this.mItems as Iterator<AlertType>
					scheduler = mTarget as NotificationScheduler
					ResultChecks.throwOnFailure(result)
					content = result as NotificationContent?
					if (content == null) {
						NotificationScheduler.onSkipped(provider.skipReason, type.id)
					}
				} else {
					ResultChecks.throwOnFailure(result)
					scheduler = mScheduler as NotificationScheduler
					iterator = AlertType.entries.iterator()
					index = 0
				}

				// Try each alert type until a provider delivers content
				while (content == null) {
					if (!iterator.hasNext()) {
						return done
					}
					val type = iterator.next()
					provider = Class.forName(type.providerClass.name).newInstance() as NotificationProvider
					val id = type.id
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
					content = loaded as NotificationContent?
					if (content == null) {
						NotificationScheduler.onSkipped(provider.skipReason, type.id)
					}
				}

				val shown: NotificationContent = content
				val type = shown.type
				val notificationId = type.id
				val launchIntent = provider.createIntent()
				val prepare = PrepareNotificationAction(scheduler, type, provider)
				val channelId = type.channelId
				val skipReason: SkipReason?
				if (!NotificationPermission.isGranted()) {
					skipReason = PermissionMissing
				} else {
					val app: ContextWrapper = RichApp.instance
					val context: Context = AppContext.get()
					val notificationManager = NotificationManagerWrapper(context)
					if (!notificationManager.areNotificationsEnabled()) {
						skipReason = NotificationsDisabled
					} else {
						val systemManager: NotificationManager = NotificationManagerWrapper(AppContext.get()).notificationManager
						val sdkInt = Build.VERSION.SDK_INT
						var builder: ChannelSettings?
						if (sdkInt >= 26) {
							val channel: NotificationChannel?
							if (sdkInt >= 26) {
								channel = ChannelApi26.getNotificationChannel(systemManager, channelId)
							} else {
								channel = null
							}
							if (channel != null) {
								// Copy the settings of the existing channel
								val channelName = ChannelApi26.getId(channel)
								val importance = ChannelApi26.getImportance(channel)
								val existing = ChannelSettings(channelName, importance)
								ChannelApi26.getName(channel)
								existing.description = ChannelApi26.getDescription(channel)
								existing.groupId = ChannelApi26.getGroup(channel)
								ChannelApi26.canShowBadge(channel)
								existing.sound = ChannelApi26.getSound(channel)
								existing.audioAttributes = ChannelApi26.getAudioAttributes(channel)
								existing.lightsEnabled = ChannelApi26.shouldShowLights(channel)
								ChannelApi26.getLightColor(channel)
								existing.vibrationEnabled = ChannelApi26.shouldVibrate(channel)
								existing.vibrationPattern = ChannelApi26.getVibrationPattern(channel)
								if (sdkInt >= 30) {
									existing.parentId = ChannelApi30.getParentChannelId(channel)
									existing.conversationId = ChannelApi30.getConversationId(channel)
								}
								ChannelApi26.canBypassDnd(channel)
								ChannelApi26.getLockscreenVisibility(channel)
								if (sdkInt >= 29) {
									ChannelApi29.canBubble(channel)
								}
								if (sdkInt >= 30) {
									ChannelApi30.isImportantConversation(channel)
								}
								builder = existing
							} else {
								builder = null
							}
						} else {
							builder = null
						}

						if (builder == null) {
							// No channel yet: create one with high importance
							val fallback = ChannelSettings(channelId, 4)
							fallback.sound = null
							fallback.audioAttributes = null
							fallback.lightsEnabled = true
							fallback.vibrationEnabled = true
							fallback.importance = 4
							builder = fallback
							val channel: NotificationChannel?
							if (sdkInt < 26) {
								channel = null
							} else {
								val created = ChannelApi26.newChannel(4, channelId, fallback.name)
								ChannelApi26.setDescription(created, fallback.description)
								ChannelApi26.setGroup(created, fallback.groupId)
								ChannelApi26.setShowBadge(created, true)
								ChannelApi26.setSound(created, fallback.sound, fallback.audioAttributes)
								ChannelApi26.enableLights(created, fallback.lightsEnabled)
								ChannelApi26.setLightColor(created, 0)
								ChannelApi26.setVibrationPattern(created, fallback.vibrationPattern)
								ChannelApi26.enableVibration(created, fallback.vibrationEnabled)
								if (sdkInt >= 30) {
									val parentId = fallback.parentId
									if (parentId != null) {
										val conversationId = fallback.conversationId
										if (conversationId != null) {
											ChannelApi30.setConversationId(created, parentId, conversationId)
										}
									}
								}
								channel = created
							}
							if (sdkInt >= 26) {
								ChannelApi26.registerChannel(systemManager, channel)
							}
						}

						if (builder.importance != 0) {
							skipReason = null
						} else {
							skipReason = ChannelDisabled
						}
					}
				}

				if (skipReason != null) {
					NotificationScheduler.onSkipped(skipReason, type.id)
				} else {
					prepare.invoke()
					val app: ContextWrapper = RichApp.instance
					val context: Context = AppContext.get()
					val notificationManager = NotificationManagerWrapper(context)
					val views: RemoteViews = shown.views
					val notificationBuilder = NotificationBuilder(AppContext.get(), channelId)

					// Silent notification
					val base: Notification = notificationBuilder.notification
					base.sound = null
					base.audioStreamType = -1
					base.audioAttributes = AudioAttributesApi.build(AudioAttributesApi.setUsage(AudioAttributesApi.setContentType(AudioAttributesApi.newBuilder(), 4), 5))
					notificationBuilder.channelId = channelId
					notificationBuilder.contentTitle = NotificationBuilder.limitLength(AppContext.get().getString(R.string.an))

					val extraId = type.id
					val deleteIntent = Intent(AppContext.get(), NotificationDeleteReceiver::class.java)
						.putExtra(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), extraId)
					val currentTimeMillis = System.currentTimeMillis()
					val divisor: Long = 1000
					val pendingCancel = PendingIntent.getBroadcast(
						AppContext.get(),
						(currentTimeMillis / divisor).toInt(),
						deleteIntent,
						PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
					)
					val target: Notification = notificationBuilder.notification
					target.deleteIntent = pendingCancel
					target.icon = R.drawable.j3
					notificationBuilder.contentView = views
					notificationBuilder.bigContentView = views
					notificationBuilder.headsUpContentView = views

					val splashFlag: Int = SplashPage.launchFlag
					val source = LaunchSource.NOTIFICATION
					val openIntent = LaunchIntents.create(LaunchRequest(source, launchIntent))
					notificationBuilder.contentIntent = PendingIntent.getActivity(
						AppContext.get(),
						(System.currentTimeMillis() / divisor).toInt(),
						openIntent,
						PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
					)
					notificationBuilder.setAutoCancel(true)
					notificationBuilder.priority = 1
					val random: RandomSource = RandomHolder.DEFAULT
					notificationBuilder.groupKey = RandomPicker.pick(NumberRange(1, 50, 1)).toString()
					val notification: Notification = notificationBuilder.build()

					val systemManager: NotificationManager = notificationManager.notificationManager
					val extras: BaseBundle? = notification.extras
					if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
						// Deliver through the side channel instead of posting directly
						val packageName = context.packageName
						val task = NotifyTask(packageName, notificationId, notification)
						synchronized(NotificationManagerWrapper.sideChannelLock) {
							if (NotificationManagerWrapper.sideChannelManager == null) {
								val applicationContext = context.applicationContext
								NotificationManagerWrapper.sideChannelManager = SideChannelSender(applicationContext)
							}
							NotificationManagerWrapper.sideChannelManager.handler.obtainMessage(0, task).sendToTarget()
						}
						systemManager.cancel(null, notificationId)
					} else {
						systemManager.notify(null, notificationId, notification)
					}
				}
				return done
			}
			else -> {
				val kind = this.mMode
				var outcome: Any? = SuspendState.COROUTINE_SUSPENDED
				val label = this.mIndex
				val file: File
				if (label != 0) {
					if (label != 1) {
						if (label != 2) {
							val message = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
							throw IllegalStateException(message)
						}
						// Resumed after the repository insert
						outcome = mScheduler as FileItem
						ResultChecks.throwOnFailure(result)
						return outcome
					}
					// Resumed after the progress callback
					file = mTarget as File
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					val segments = this.mItems as List<*>
					val parent = FileRepository.resolveDirectory(segments)
					val name = mName as String
					file = File(parent, name)
					val callback = this.mTitle as ProgressCallback
					mTarget = file
					this.mIndex = 1
					if (callback.invoke(0, this) === outcome) {
						return outcome
					}
				}

				// Mode 1 creates a directory, any other mode a plain file
				if (file.exists() || (if (1 == kind) !file.mkdirs() else !file.createNewFile())) {
					outcome = null
				} else {
					val item = FileItems.fromFile(file, 1 == kind)
					val repository = FileRepository.INSTANCE
					val list = ListFactory.of(item)
					mTarget = null
					mScheduler = item
					this.mIndex = 2
					if (FileRepository.insert(repository, list, this) !== outcome) {
						outcome = item
					}
				}
				return outcome
			}
		}
	}
}
