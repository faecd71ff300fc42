/*
 * Lets a loader implement Glide's ModelLoader through matches and bindPair. handles forwards to
 * matches, and buildLoadData converts the LoadPair from bindPair into LoadData.
 */
package loader

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader

/** Glide model loader as the decompiled loaders declare it: [matches] = handles, [bindPair] = buildLoadData. */
interface PairFactory : ModelLoader<Any, Any> {
    fun matches(value: Any): Boolean

    fun bindPair(convertFile: Any, widthPixels: Int, heightPixels: Int, configuration: Options): LoadPair<*, *>?

    override fun handles(model: Any): Boolean = matches(model)

    /**
     * A null pair stays null, which tells Glide this loader gives no data for the model.
     */
    override fun buildLoadData(model: Any, width: Int, height: Int, options: Options): ModelLoader.LoadData<Any>? =
        bindPair(model, width, height, options)?.toLoadData()
}
