/*
 * Holds the zero flags value used when writing parcels.
 */
package parcels

// Bridge for the merged app/tasks/ActionHandler.kt: flags for writing parcels.
object ParcelFlags {
    const val DEFAULT = 0
}
