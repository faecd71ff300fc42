package app.splash

import android.view.KeyEvent
import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import app.ui.binding.TaskItemBinding
import com.dramevio.rich.filemanager.splash.SplashPage

/** Forwards checked changes either to the splash page's state (kind 0) or to the chip's own listener. */
class CheckedChangeDispatcher(
    @JvmField val target: KeyEvent.Callback,
    @JvmField val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        view: CompoundButton,
        isChecked: Boolean,
    ) {
        when (kind) {
            0 -> {
                // The consent checkbox enables the start button
                val page = target as SplashPage
                (page.binding as TaskItemBinding).button.isEnabled = isChecked
            }
            else -> {
                val listener = (target as Chip).QPyPJjTeFb5YghQXiImFeZXldCtWF0t
                listener?.onCheckedChanged(view, isChecked)
            }
        }
    }
}

/** The chip's internal checked-change listener (its private field onCheckedChangeListenerInternal), under the decompiled name. */
val Chip.QPyPJjTeFb5YghQXiImFeZXldCtWF0t: CompoundButton.OnCheckedChangeListener?
    get() = runCatching {
        Chip::class.java.getDeclaredField("onCheckedChangeListenerInternal").apply { isAccessible = true }
            .get(this) as CompoundButton.OnCheckedChangeListener?
    }.getOrNull()
