package parcels

// Bridge for the merged app/tasks/ActionHandler.kt (R1): flags for writing parcels.
object ParcelFlags {
    const val DEFAULT = 0
}
