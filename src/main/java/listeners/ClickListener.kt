package listeners

/** A click listener of a component. */
interface ClickListener
