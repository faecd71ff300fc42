package keys

/** A deferred action the merged reference runs (an R8-merged Function0 class). */
typealias KeyMarker = () -> Unit
