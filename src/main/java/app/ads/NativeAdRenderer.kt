/*
 * Renders a loaded native ad into a caller's container and reports the outcome through a coroutine
 * continuation. The render builds a NativeAdView around the inflated layout, then fills the icon,
 * headline, media and call-to-action slots that ViewFinder locates. A comma-separated area setting
 * decides which of those slots stay enabled. On success the ad view replaces the container's
 * children, the two callbacks are stored and a placeholder key is returned; otherwise an error key
 * with code -2024 is returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.revenue.AdRevenue
import kotlinx.coroutines.CancellableContinuationImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import app.support.StringDecoder
import app.ui.finder.ViewFinder
import dalmeVo.KeyBase
import dalmeVo.PlaceholderKey
import loader.PageLoader

/* Native Ad Inflater */
class NativeAdRenderer : PageLoader() {

    /**
     * Replaced at the end of a successful render, onImpression with slot and onClick with config;
     * until then both do nothing.
     */
    @JvmField
    var onImpression: () -> Unit = {}
    @JvmField
    var onClick: () -> Unit = {}

    override fun createFallback(
        container: ViewGroup,
        layout: Int,
        slot: () -> Unit,
        config: () -> Unit,
        logAdapter: (AdRevenue) -> Unit,
        loader: Continuation<Any?>,
    ): Any? {
        val pending = CancellableContinuationImpl<Any?>(loader.intercepted(), 1)
        pending.initCancellability()

        // A null cast means no ad is loaded: no paid listener is set, nativeRoot stays null and
        // the error key is returned.
        val ad: NativeAd? = data as NativeAd?
        if (ad != null) {
            ad.setOnPaidEventListener(PaidEventForwarder(logAdapter, this))
        }
        val adCfg = this.config
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val context: Context = container.context
        val adObj = data as NativeAd?
        var nativeRoot: NativeAdView? = null
        if (adObj != null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            nativeRoot = NativeAdView(context)
            val inflater: LayoutInflater = LayoutInflater.from(context)
            // With attachToRoot true, inflate returns the root, so inflatedLayout is nativeRoot
            // itself and every finder lookup searches the whole ad view.
            val inflatedLayout: View = inflater.inflate(layout, nativeRoot, true)
            val bgColor = adCfg?.background
            // Color.parseColor throws on a malformed colour string; the tint goes on the caller's
            // container, not the ad view.
            if (bgColor != null && !bgColor.isBlank()) {
                container.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(bgColor))
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val finder = ViewFinder.instance
            val btnContainer = finder.findFooter(inflatedLayout)
            // The footer's own children are cleared and replaced by one ImageView showing the ad
            // icon, which is registered as the icon asset.
            btnContainer?.let {
                val icon = ImageView(context).apply {
                    setImageDrawable(adObj.icon?.drawable)
                }
                it.setBackgroundColor(Color.TRANSPARENT)
                it.removeAllViews()
                it.addView(icon)
                nativeRoot.iconView = icon
            }
            val titleFieldView = finder.findTitleView(inflatedLayout)
            titleFieldView?.let {
                it.text = adObj.headline
                it.setBackgroundColor(Color.TRANSPARENT)
                nativeRoot.headlineView = it
            }
            val mediaContainer = finder.findContainer(inflatedLayout)
            // The media slot is emptied the same way and given a fresh MediaView to hold the ad's
            // media.
            mediaContainer?.let {
                val mediaView = MediaView(context)
                it.setBackgroundColor(Color.TRANSPARENT)
                it.removeAllViews()
                it.addView(mediaView)
                nativeRoot.mediaView = mediaView
            }
            val ctaView = finder.findButton(inflatedLayout)
            ctaView?.let {
                it.text = adObj.callToAction
                nativeRoot.callToActionView = it
            }
            // Called only after the asset views are assigned to the ad view.
            nativeRoot.setNativeAd(adObj)
            val areaCfg = adCfg?.area
            // Split on commas with no trimming, so "a, b" yields "a" and " b", and the second
            // entry matches no branch below.
            val allowedSet: List<String>? = areaCfg?.let { it.split(",") }
            // Slots are restricted when the area setting is absent or lacks one decoded entry;
            // when the setting is null, all slots stay disabled.
            if (allowedSet == null || !allowedSet.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                // Disable every part, then re-enable only the parts listed in the config
                val iconArea = finder.findFooter(inflatedLayout)?.apply { setEnabled(false) }
                val titleArea = finder.findTitleView(inflatedLayout)?.apply { setEnabled(false) }
                val mediaArea = finder.findContainer(inflatedLayout)?.apply { setEnabled(false) }
                val ctaArea = finder.findButton(inflatedLayout)?.apply { setEnabled(false) }
                nativeRoot.setEnabled(false)
                // Entries that match no branch are ignored, and a repeated entry just enables the
                // same slot again.
                allowedSet?.forEach {
                    when (it) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> iconArea?.setEnabled(true)
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> titleArea?.setEnabled(true)
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> mediaArea?.setEnabled(true)
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ctaArea?.setEnabled(true)
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> nativeRoot.setEnabled(true)
                    }
                }
            }
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val helper = ViewFinder.instance.helper
        val result: KeyBase
        // A missing helper also gives the error key, even when the ad view was built.
        if (helper == null || nativeRoot == null) {
            result = KeyBase.Error(-2024, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            (nativeRoot.parent as? ViewGroup)?.removeView(nativeRoot)
            container.removeAllViews()
            container.addView(nativeRoot)
            onClick = config
            onImpression = slot
            result = PlaceholderKey.INSTANCE
        }
        pending.resumeWith(Result.success(result))
        return pending.getResult()
    }
}
