package app.splash

import android.view.KeyEvent
import android.widget.CompoundButton
import com.google.android.material.chip.Chip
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
                val page = target as SplashPage
                val state = page.viewModel().checkedState
                state.updateValue(null, isChecked)
            }
            else -> {
                val listener = (target as Chip).QPyPJjTeFb5YghQXiImFeZXldCtWF0t
                listener?.onCheckedChanged(view, isChecked)
            }
        }
    }
}
