/*
 * Routes a two-argument callback to a page view model, with the stored index picking the action.
 * For index 3, the first argument is a reminder row's type code, which selects one of seven stored
 * options, and the second argument is the value saved into it.
 */
package reference

import app.coroutine.obf.FileBrowserViewModel

/**
 * A bound reference to a page view model's function (arity 2), [index] picking the function.
 * Index 3: ReminderPage's rows report (reminder type, chosen option) and the option is saved.
 */
class ViewModelFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val index: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            // Both arguments arrive untyped and must be Numbers, or the cast throws before
            // anything is saved; an index other than 3 throws IllegalStateException.
            3 -> (receiver as FileBrowserViewModel).saveReminderOption((p1 as Number).toInt(), (p2 as Number).toInt())
            else -> throw IllegalStateException("ViewModelFunctionReference index $index")
        }
        return Unit
    }
}

/** Saves option [option] of the reminder of [type] in the preference that backs that row. */
private fun FileBrowserViewModel.saveReminderOption(type: Int, option: Int) {
    // Each type code selects a stored option and the index of its property in propertyRefs; for
    // example, type 12 gives sizeOption with propertyRefs[1]. An unknown type returns without
    // saving anything.
    val (store, ref) = when (type) {
        8 -> nameOption to 0
        12 -> sizeOption to 1
        9 -> dateOption to 2
        16 -> typeOption to 3
        14 -> extensionOption to 4
        15 -> orderOption to 5
        17 -> hiddenOption to 6
        else -> return
    }
    store.setValue(option, FileBrowserViewModel.propertyRefs[ref])
}
