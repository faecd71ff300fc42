/*
 * Routes one View click to one of many unrelated handlers. The integer type, fixed at
 * construction, picks a when branch, and that branch casts target to the class it expects and acts
 * on it. Each instance therefore carries a single behavior, so the caller must pair type with a
 * target of the matching class, or the cast throws ClassCastException on click. Types 0 through 19
 * have their own branches, and any other value falls to the else branch, which treats target as an
 * app entry holding a package name.
 */
package app.ui.click

import android.content.Intent
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.actions.FileDetailFragment
import app.browser.DocumentListFragment
import functions.ResultSupplier
import app.clean.intent.TextErrorReporter
import AppContextHolder.ResourceAccess
import app.events.FlagChecker
import app.host.ActivityHost
import app.lookup.AppInfo
import app.picker.PickerRequest
import app.picker.RequestBuilder
import app.prefs2.VersionConfig
import app.registry.ConfigHolder
import app.storage.ToastHelper
import app.support.StringDecoder
import app.task.CancellableTask
import app.ui.ActionHandler as BaseBindingDialogFragment
import app.ui.ClearCacheContinuation
import app.ui.binding.TaskItemBinding
import app.ui.text.AnimatorPair
import app.ui.text.DialogArgs
import app.ui.text.PageWrapper
import app.widget.ListenerHost
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.file.recent.RecentFilePage
import com.dramevio.rich.filemanager.setting.ReminderPage
import com.dramevio.rich.filemanager.setting.SettingPage
import com.dramevio.rich.filemanager.splash.SplashPage

/**
 * Click listener that dispatches to one of several targets, chosen by [type].
 */
class ClickDispatcher(
    val type: Int,
    val target: Any,
) : View.OnClickListener {

    /**
     * Only type 11 reads v.id; the other branches ignore which view was clicked.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (target as SearchPanel).searchInput?.let {
                    it.text?.clear()
                    target.refresh()
                }
            }
            1 -> {
                (target as ActionHandler).onAction()
            }
            2 -> {
                val pwd = (target as PasswordFieldHolder).passwordField
                if (pwd != null) {
                    // The caret position is captured before the transformation method is swapped,
                    // because setting a new one re-applies the text and can move the cursor. A
                    // value of -1 means there is no selection, so it is not restored.
                    val lastPosition = pwd.selectionEnd
                    // Toggles masking: a field shown in plain text gets masked, and a masked field
                    // has its transformation removed.
                    if (pwd.getTransformationMethod() !is PasswordTransformationMethod) {
                        pwd.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    } else {
                        pwd.setTransformationMethod(null)
                    }
                    if (lastPosition >= 0) {
                        pwd.setSelection(lastPosition)
                    }
                    // Refresh runs only when the field exists, after the mask state has changed.
                    target.refresh()
                }
            }
            3 -> {
                val activity = target as ReminderPage
                activity.finish()
            }
            4 -> {
                val activity = target as SettingPage
                activity.finish()
            }
            5 -> {
                (target as ListenerHost).refreshViews()
            }
            6 -> {
                (target as FileDetailFragment).binding
            }
            7 -> {
                val presenter = target as app.ui.text.DialogPresenter
                // Flips the checked state on each click, so two taps return it to where it
                // started.
                presenter.setChecked(!presenter.checked)
            }

            8 -> {
                val wrapper = target as PageWrapper
                val presenter = wrapper.owner
                val request = presenter.request
                // Both picker branches (8 and 10) act only when a request exists and reports flag
                // 29; otherwise the click does nothing and the dialog stays open.
                if (request != null && (request as FlagChecker).hasFlag(29)) {
                    val current = (presenter.request as ActivityHost).createBrowser()
                    val host = presenter.request
                    val builder = RequestBuilder(current)
                    // Mode 1 with flags 1 builds the picker request. After it starts, label slot 1
                    // is overwritten with the f8 string before the dialog closes, so labels must
                    // hold at least two entries.
                    builder.setMode(1)
                    builder.setFlags(1)
                    val request1 = PickerRequest(builder)
                    (host as ActivityHost).startRequest(request1)
                    presenter.labelHolder.labels[1] = (presenter.getResources().getString(R.string.f8))
                    presenter.dialog.dismiss()
                }
            }
            9 -> {
                val args = target as DialogArgs
                val presenter = args.presenter
                // Mode 0 attaches the adapter and mode 1 the wrapper, both at the same anchor; any
                // other mode, such as 2 or -1, dismisses the dialog.
                val code = args.mode()
                val anchor = presenter.anchor
                if (code == 0) {
                    presenter.attach(presenter.adapter, anchor)
                } else if (code == 1) {
                    presenter.attach(presenter.wrapper, anchor)
                } else {
                    presenter.dialog.dismiss()
                }
            }
            10 -> {
                val wrapper = target as PageWrapper
                val presenter = wrapper.owner
                val request = presenter.request
                if (request != null && (request as FlagChecker).hasFlag(
                        29
                    )
                ) {
                    val current = (presenter.request as ActivityHost).createBrowser()
                    val host = presenter.request
                    val builder = RequestBuilder(current)
                    // Unlike branch 8, this request uses mode 3 with subMode -3, an empty filter
                    // array and expansion off, and it leaves the labels untouched.
                    builder.setMode(3)
                    builder.subMode = -3
                    builder.setFilters(emptyArray<String>())
                    builder.expansion = false
                    val request1 = PickerRequest(builder)
                    (host as ActivityHost).startRequest(request1)
                    presenter.dialog.dismiss()
                }
            }
            11 -> {
                val anims = target as AnimatorPair
                // Reset runs first so an earlier animation does not overlap the new one. Then h4
                // plays fadeIn and h3 plays fadeOut, while any other view id only resets.
                anims.reset()
                if (v.id == R.id.h4) {
                    anims.fadeIn.start()
                } else if (v.id == R.id.h3) {
                    anims.fadeOut.start()
                }
            }
            12 -> {
                (target as ResultSupplier).invoke()
            }
            13 -> {
                // A tap on a dismissible dialog's background closes it
                (target as ClearCacheContinuation<*>).dismiss()
            }
            14 -> {
                (target as BaseBindingDialogFragment<*>).dismiss()
            }
            15 -> {
                val splashPage = target as SplashPage
                val enabled = (splashPage.binding as TaskItemBinding).checkBox.isChecked
                // With the checkbox ticked, the view model's finish value is set and an error
                // report is sent. Unticked, a toast with r7 is shown and nothing else changes.
                if (enabled) {
                    splashPage.viewModel.finish.value = true
                    TextErrorReporter.reportError(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                } else {
                    ToastHelper.showResource(R.string.r7)
                }
            }
            16 -> {
                val dialog = target as CancellableTask
                dialog.cancel()
            }
            17 -> {
                (target as com.google.android.material.datepicker.ELkbvXPqHGD4jJkPY6fI_2)
                    .tKrpkzOSUn794FoAyypcHCd6zY()
            }
            18 -> {
                val activity = target as RecentFilePage
                activity.finishToHome()
            }
            19 -> {
                val counter = (target as DocumentListFragment).getViewModel().counter
                // The counter is incremented atomically on each tap. On the fifth tap the count
                // reaches 5, a toast shows the ad and config versions, and the counter returns to
                // 0, so the sixth tap starts a new count at 1.
                val count = counter.addAndGet(1)
                if (count >= 5) {
                    ToastHelper.showMessage(
                        "ad version:" + (ConfigHolder.adVersion.value as String) +
                                "\nconfig version:" + VersionConfig.instance.payload
                    )
                    counter.set(0)
                }
            }
            else -> {
                val packageName = (target as AppInfo).packageName
                // The intent carries the package name as the URI's scheme-specific part. It also
                // sets FLAG_ACTIVITY_NEW_TASK, which is needed because it is started from a
                // context that may not be an Activity.
                val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .setData(Uri.fromParts(StringDecoder.decode(byteArrayOf(), byteArrayOf()), packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Any exception from startActivity, such as no activity being able to handle the
                // intent, is caught and shown as the r2 toast instead of crashing.
                try {
                    ResourceAccess.context().startActivity(intent)
                } catch (e: Exception) {
                    ToastHelper.showResource(R.string.r2)
                }
            }
        }
    }
}
