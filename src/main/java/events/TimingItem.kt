package events

import transport.ComponentFilter

/** A transport backend's pending event row: backend name, extras and priority. */
data class TimingItem(val backendName: String, val extras: ByteArray?, val priority: ComponentFilter)
