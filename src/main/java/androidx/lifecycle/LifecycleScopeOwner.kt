package androidx.lifecycle

// Bridge (R1): decompiled name of LifecycleOwner as callbacks/DispatchFunction (case 11) reads it.
typealias LifecycleScopeOwner = LifecycleOwner
