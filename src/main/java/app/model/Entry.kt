package app.model

/** A stored entry, handed to the entry callback (IntervalTimer case 19). */
open class Entry

/** A change to a stored [Entry] (IntervalTimer case 20). */
open class EntryChange
