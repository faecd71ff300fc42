/*
 * Application subclass that sets up shared app state at startup: it opens the preferences store,
 * resolves the locale, gives ResourceAccess a locale-wrapped context, turns on Crashlytics
 * collection and starts two cache jobs on the IO dispatcher. Its activity callbacks add each
 * created activity to StackRegistry's stack and take it off when destroyed.
 */
package com.dramevio.rich.filemanager

import app.ui.decor.LocaleContextHelper
import AppContextHolder.ResourceAccess
import app.storage.PrefsStore
import app.storage.StackRegistry
import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import error.CoroutineLauncher
import error.DispatcherProvider
import app.support.StringDecoder
import app.cleanup.CacheSizeCalculator
import app.cleanup.StartupCacheScheduler

class RichApp: Application(), Application.ActivityLifecycleCallbacks {

	companion object {
		/**
		 * Reading this before it is assigned throws UninitializedPropertyAccessException.
		 */
		lateinit var appContext: ContextWrapper
	}

	override fun onCreate() {
		super.onCreate()

		val prefsName = StringDecoder.decode(
			byteArrayOf(),
			byteArrayOf())
		PrefsStore.prefs = getSharedPreferences(prefsName, MODE_PRIVATE)
		LocaleContextHelper.resolveLocale()

		// This runs after resolveLocale, so the wrapped context is built once the locale has been
		// resolved.
		ResourceAccess.attach(LocaleContextHelper.wrapContext(this, null))
		FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

		val defaultContext = DispatcherProvider.getDefaultContext()
		val context = DispatcherProvider.io
		// Startup work runs in the background
		CoroutineLauncher.launch(CoroutineLauncher.createScope(context)
			, null
			, null
			, { _: Any?, _: Any? -> StartupCacheScheduler(this).run() }
			, 3)
		// Each job gets its own scope from createScope.
		CoroutineLauncher.launch(CoroutineLauncher.createScope(context)
			, null
			, null
			, CacheSizeCalculator(2, null, 0)
			, 3)
	}

	override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
		// This push is paired with the removal in onActivityDestroyed.
		StackRegistry.sharedInstance.stack.push(activity)
	}

	override fun onActivityStarted(activity: Activity) {
    }

	override fun onActivityResumed(activity: Activity) {
    }

	override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

	override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
	}

	override fun onActivityDestroyed(activity: Activity) {
		// The destroyed activity is removed by reference rather than popped, so activities do not
		// have to be destroyed in the reverse of their creation order.
		StackRegistry.sharedInstance.stack.remove(activity)
	}
}
