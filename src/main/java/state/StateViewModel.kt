/*
 * Keeps retained fragments and child managers' states in maps keyed by who-id, nesting one
 * StateViewModel per child manager; onCleared only raises isCleared and leaves both maps as they
 * are.
 */
package state

import androidx.lifecycle.ViewModel

/**
 * The retained state of a fragment manager (androidx.fragment's FragmentManagerViewModel): the fragments kept
 * over a configuration change; [stateAutomaticallySaved] tells whether the host saves the state itself.
 */
class StateViewModel(@JvmField val stateAutomaticallySaved: Boolean) : ViewModel() {
    /** Retained fragments by their who-id. */
    @JvmField
    val retainedFragments = HashMap<String, Any>()

    /** Child managers' states by the who-id of their fragment. */
    @JvmField
    val childNonConfigs = HashMap<String, StateViewModel>()

    /** Whether onCleared has run. */
    @JvmField
    var isCleared = false

    override fun onCleared() {
        isCleared = true
    }
}
