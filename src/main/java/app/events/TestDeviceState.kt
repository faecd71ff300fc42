package app.events

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: whether this device is a test device (and whether the install is fresh).
class TestDeviceState(@JvmField val dispatcher: Any?) {
    @JvmField
    var flag: Boolean = false

    @JvmField
    var enabled: Boolean = true

    @JvmField
    var count: Int = 0
}
