package androidx.lifecycle

// Bridge: decompiled name of LifecycleOwner as callbacks/DispatchFunction (case 11) reads it.
typealias LifecycleScopeOwner = LifecycleOwner
