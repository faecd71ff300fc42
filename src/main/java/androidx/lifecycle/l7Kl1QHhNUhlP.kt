package androidx.lifecycle

/** A view model without state of its own (what the kind-2 view-model factory hands out for a KClass). */
class l7Kl1QHhNUhlP : ViewModel()
