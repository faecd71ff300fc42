/*
 * Gives callers holding this object the sort dialog. MpjAsZ2cYQs8Of2CDlSbjBZ passes the sort extra
 * and callback unchanged to RadioChoiceFragment's function of the same name and returns its
 * fragment.
 */
package androidx.lifecycle

import app.file.extra.FileSortExtra
import app.radio.RadioChoiceFragment

/**
 * Decompiled name of a companion instance (R8 keeps companions as their own class): the sort dialog's
 * ([RadioChoiceFragment.choiceStore]); its factory hands on to [RadioChoiceFragment.MpjAsZ2cYQs8Of2CDlSbjBZ].
 */
open class QPyPJjTeFb5YghQXiImFeZXldCtWF0t_2 {
    fun MpjAsZ2cYQs8Of2CDlSbjBZ(extra: FileSortExtra, callback: (Any?, Any?) -> Any?): RadioChoiceFragment =
        RadioChoiceFragment.MpjAsZ2cYQs8Of2CDlSbjBZ(extra, callback)
}
