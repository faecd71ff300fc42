/*
 * Aliases three androidx.collection map types under shorter names for the rest of the code.
 */
package app.arrays

// androidx.collection's maps under the decompiled names (app.network.ItemViewHolder).
typealias IndexedArrayMap<K, V> = androidx.collection.ArrayMap<K, V>

typealias LongKeyArray<E> = androidx.collection.LongSparseArray<E>

typealias SmallArrayMap<K, V> = androidx.collection.SimpleArrayMap<K, V>
