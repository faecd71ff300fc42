package app.continuation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.manager.RequestManagerRetriever

/** Glide calls under the names the decompiled player page uses. */
fun RequestManagerRetriever.d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW(context: Context): RequestManager = get(context)

fun RequestManager.fAXxwWpcBANH623M5DQ1tXtecxCUhX10ccs1YItgICFrD0k9(bytes: ByteArray?): RequestBuilder<Drawable> = load(bytes)

fun <T> RequestBuilder<T>.lxSXgKZY148j45(transformation: Transformation<Bitmap>, isRequired: Boolean): RequestBuilder<T> =
    if (isRequired) transform(transformation) else optionalTransform(transformation)

fun <T> RequestBuilder<T>.WkIQMEISz954HwKxhk26G(resourceId: Int): RequestBuilder<T> = error(resourceId)

fun <T> RequestBuilder<T>.YSztUOuwC9CXKM7TZFni4wjvD(width: Int, height: Int): RequestBuilder<T> = this.override(width, height)

fun <T> RequestBuilder<T>.KEzZ5mBT1pEoosxxQCrFRUJXAfMWdluAzz(view: ImageView) = into(view)
