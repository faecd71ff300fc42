package coordinator

/** CoordinatorLayout's child layout params (with the child's behavior). */
typealias CoordinatorParams = androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
