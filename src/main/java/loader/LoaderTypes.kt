/*
 * Marker types for loaders. A LoaderFactory receives the registry and builds a Loader, and
 * MergedLoader is one such loader, tagged with an input kind and the input it reads.
 */
package loader

/** A loader built by a [LoaderFactory]. */
interface Loader

/** The input a loader reads from. */
interface LoaderInput

/** The registry of loader factories. */
interface LoaderRegistry

/** Builds a loader for an event from the registry. */
interface LoaderFactory {
    fun createSeekEvent(loaders: LoaderRegistry?): Loader
}

/** A loader over one [input]; [kind] tells which kind of input it reads. */
class MergedLoader(@JvmField val kind: Int, @JvmField val input: LoaderInput?) : Loader
