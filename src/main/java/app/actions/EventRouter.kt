package app.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import ad.data.DescriptorFactory
import androidx.viewbinding.ViewBindings as ViewFinder
import app.storage.PrefsStore
import app.support.StringDecoder
import app.ui.BaseBindingDialogFragment
import app.ui.binding.RatingRowBinding
import ads.AdUnitSettings
import com.dramevio.rich.filemanager.R
import functions.ResultSupplier

class EventRouter : BaseBindingDialogFragment<RatingRowBinding>() {
    // Closes the dialog.
    fun onActionDone() = dismiss()

    @JvmField
    val contentFlags: PrefsStore = PrefsStore(0, false, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /** [contentFlags] (whether the user has rated) under the name the rating click listener writes it by. */
    @JvmField
    val bgIntervalSlot: PrefsStore = contentFlags

    @JvmField
    var viewStateHolder: ResultSupplier = DescriptorFactory(4)

    companion object {
        @JvmField
        val RECORD_LAYOUT: AdUnitSettings = AdUnitSettings(21)

        /** RECORD_LAYOUT under the name DescriptorFactory (case 4) reads it by, to load this class. */
        @JvmField
        val cacheSlots: AdUnitSettings = RECORD_LAYOUT

        /** The property the rated flag is written through (PrefsStore writes under its own key; the property only names the slot). */
        @JvmField
        val intervalCache: Array<kotlin.reflect.KProperty<*>> = arrayOf(PrefsStore::key)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RatingRowBinding {
        val view = inflater.inflate(R.layout.b_, container, false)
        // Tracks the id of the view being looked up, so a missing one can be reported
        var missingId = R.id.cr
        val titleText = ViewFinder.findChildViewById(view, R.id.cr) as AppCompatTextView?
        if (titleText != null) {
            missingId = R.id.d2
            val subtitleText = ViewFinder.findChildViewById(view, R.id.d2) as AppCompatTextView?
            if (subtitleText != null) {
                missingId = R.id.jk
                val iconView = ViewFinder.findChildViewById(view, R.id.jk) as AppCompatImageView?
                if (iconView != null) {
                    missingId = R.id.pl
                    val ratingBar = ViewFinder.findChildViewById(view, R.id.pl) as AppCompatRatingBar?
                    if (ratingBar != null) {
                        missingId = R.id.v6
                        if (ViewFinder.findChildViewById(view, R.id.v6) as AppCompatTextView? != null) {
                            return RatingRowBinding(
                                view as LinearLayoutCompat,
                                titleText,
                                subtitleText,
                                iconView,
                                ratingBar
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initViews() {
        binding.titleText.setOnClickListener(RatingCheckClickListener(this, 0))
        binding.subtitleText.setOnClickListener(RatingCheckClickListener(this, 1))
        binding.ratingBar.onRatingBarChangeListener = RatingChangeListener(this)
    }

    override fun setupListeners() {}
}
