package app.ads.list

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.TTW3DgJfYP5_2
import androidx.recyclerview.widget.QU4fa0wE1xnLZv6RO6OQ2lu8qHsDDgHFE1rxLH6e_2
import app.continuation.ImageLoadTask
import allaTia.ListBinding
import filter.SceneFilter
import util.ListUtils
import java.util.concurrent.atomic.AtomicBoolean

class ListAdViewHolder(val binding: ListBinding) : QU4fa0wE1xnLZv6RO6OQ2lu8qHsDDgHFE1rxLH6e_2(binding.root as FrameLayout) {

    val loading = AtomicBoolean(false)

    fun bind(list: List<Any>) {
        val ad = ListUtils.itemAt(uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(), list) as? ListAdData ?: return
        showAd(ad)
    }

    fun showAd(ad: ListAdData) {
        val scene = ad.scene ?: return
        if (SceneFilter.isExcluded(scene)) return
        if (loading.get()) return
        // Loading is only started when hosted in a FragmentActivity
        val activity = (binding.root as FrameLayout).context as? FragmentActivity ?: return
        TTW3DgJfYP5_2.pfF814omYoT4N3iV9L86O9c(activity).Dz0zEpdnhhXaF2BQ682Wtw8eLQ(ImageLoadTask(this, ad, null, 12))
    }



}
