package app.items

/** One list item's data, handed to the item callback (IntervalTimer case 25). */
open class ItemData
