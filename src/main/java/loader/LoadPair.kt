/*
 * Pairs a Glide cache key with its data fetcher and turns the pair into the LoadData that Glide's
 * model loaders return.
 */
package loader

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader

/** A Glide load: the cache key of the model and the fetcher that produces its data. */
class LoadPair<K : Key, F : DataFetcher<*>>(@JvmField val sourceKey: K, @JvmField val fetcher: F) {
    /**
     * Generics are erased, so the cast changes only the static type and no check happens at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun toLoadData(): ModelLoader.LoadData<Any> = ModelLoader.LoadData(sourceKey, fetcher as DataFetcher<Any>)
}
