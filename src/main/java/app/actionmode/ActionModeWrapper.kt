package app.actionmode

import android.content.Context
import androidx.appcompat.view.ActionMode
import androidx.appcompat.view.SupportActionModeWrapper

/** A framework action mode around an appcompat one; [wrappedMode] is the appcompat mode it wraps. */
class ActionModeWrapper(context: Context?, val wrappedMode: ActionMode?) :
    SupportActionModeWrapper(context, wrappedMode)
