/*
 * Describes model loaders as plain types. Factories build a Loader either from a multi-factory
 * keyed by model and data class, or from asset and URI fetcher factories. AndroidLoader covers two
 * sources, assets or resources, chosen by which public constructor built it.
 */
package loaders

import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import com.bumptech.glide.load.data.DataFetcher

/** A model loader. */
interface Loader

/** Builds loaders for (model, data) class pairs. */
interface MultiLoaderFactory {
    fun build(modelClass: Class<*>, dataClass: Class<*>): Loader
}

/** Builds a loader from the multi-factory. */
interface LoaderFactory {
    fun buildLoader(factory: MultiLoaderFactory): Loader
}

/** Builds the fetcher of an asset path. */
interface AssetFetcherFactory {
    fun buildAssetFetcher(assetManager: AssetManager, str: String): DataFetcher<*>
}

/** Builds the fetcher of a content URI. */
interface UriFetcherFactory {
    fun buildUriFetcher(uri: Uri): DataFetcher<*>
}

/** Loader of Android resources: assets ([assets], [kind]) or resource ids mapped to URIs ([resources], [uriLoader]). */
class AndroidLoader private constructor(
    @JvmField val assets: AssetManager?,
    @JvmField val resources: Resources?,
    @JvmField val uriLoader: Loader?,
    @JvmField val kind: Int,
    @JvmField val fetcherFactory: Any?,
) : Loader {
    /**
     * Asset form: resources and uriLoader stay null.
     */
    constructor(assets: AssetManager, kind: Int, fetcherFactory: Any?) : this(assets, null, null, kind, fetcherFactory)
    /**
     * Resource form: assets stays null, kind is 0 and fetcherFactory is null. Between the two
     * constructors, exactly one of assets and resources is ever set.
     */
    constructor(resources: Resources, uriLoader: Loader) : this(null, resources, uriLoader, 0, null)
}

/** Loader of content URIs through [fetcherFactory]. */
class UriLoader(@JvmField val fetcherFactory: Any?) : Loader
