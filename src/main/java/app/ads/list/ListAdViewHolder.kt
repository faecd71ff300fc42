/*
 * Binds list rows to ListAdData and launches an ImageLoadTask on the host activity's lifecycle
 * scope. bind looks up the item at this holder's adapter position and passes it to showAd, which
 * applies the checks.
 */
package app.ads.list

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.continuation.ImageLoadTask
import allaTia.ListBinding
import filter.SceneFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class ListAdViewHolder(val binding: ListBinding) : RecyclerView.ViewHolder(binding.root as FrameLayout) {

    /**
     * While true, showAd returns without starting another load.
     */
    val loading = AtomicBoolean(false)

    fun bind(list: List<Any>) {
        // Out-of-range positions such as -1 and items that are not ListAdData are skipped.
        val ad = list.getOrNull(bindingAdapterPosition) as? ListAdData ?: return
        showAd(ad)
    }

    fun showAd(ad: ListAdData) {
        val scene = ad.scene ?: return
        if (SceneFilter.isExcluded(scene)) return
        if (loading.get()) return
        // Loading is only started when hosted in a FragmentActivity
        val activity = (binding.root as FrameLayout).context as? FragmentActivity ?: return
        activity.lifecycleScope.launch(block = ImageLoadTask(this, ad, null, 12) as suspend CoroutineScope.() -> Unit)
    }



}
