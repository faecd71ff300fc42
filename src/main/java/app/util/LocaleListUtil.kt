/*
 * Adapts lifecycle callbacks for one target. Through @JvmOverloads, Java also gets a one-argument
 * constructor with kind 1.
 */
package app.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.dispatch.LifecycleBinder

/**
 * Lifecycle observer of a [target] (a LifecycleLottieView for kind 1, a Lifecycle for kind 0):
 * each event goes to [LifecycleBinder] case 2, which holds what every kind does on it.
 */
class LocaleListUtil @JvmOverloads constructor(
    @JvmField val target: Any?,
    @JvmField val kind: Int = 1
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // A fresh LifecycleBinder is made for each event, and target and kind reach it through
        // this.
        LifecycleBinder(this, 2, null).onStateChanged(source, event)
    }
}
