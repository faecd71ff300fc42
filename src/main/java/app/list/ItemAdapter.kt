/*
 * Shows a list of IconEntry items as icon rows in a RecyclerView. Each row is a ConstraintLayout
 * that is inflated, wrapped with its image child in a LoadState, and held by a SessionViewHolder.
 * When a layout manager is given, each row's width is set from one of its values. Binding by
 * position reads the entry at the holder's adapter position from allItems, shows its icon and
 * attaches a ListItemClickListener. That listener gets the list, the holder and the selection
 * callback in effect at bind time.
 */
package app.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.clean.intent.DensityUtils
import androidx.viewbinding.ViewBindings as ViewBindingUtils
import app.list.click.ListItemClickListener
import app.support.StringDecoder
import app.ui.PhotoListListener
import com.dramevio.rich.filemanager.R
import databinding.LoadState
import entries.IconEntry
import lambdas.ClearPagesLambda

class ItemAdapter constructor(layoutBinding: RecyclerView.LayoutManager?):PhotoListListener(){
    /**
     * The default callback is ClearPagesLambda(7) until one is assigned through
     * mySelectionCallback.
     */
    var selectionState:callback.ActionCallback = ClearPagesLambda(7)
    val layoutBinding:RecyclerView.LayoutManager?
    /** The page's icon-click callback (PhotoPreviewPage sets it). */
    var mySelectionCallback: callback.ActionCallback
        get() = selectionState
        set(value) { selectionState = value }
    init {
        this.layoutBinding = layoutBinding
     }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches rows itself.
        val root: View = inflater.inflate(R.layout.c8,parent,false)
        // A missing child throws with its resource name in the message.
        val apglhetaSmth:AppCompatImageView = ViewBindingUtils.findChildViewById(root, R.id.jo) as AppCompatImageView? ?:
            throw NullPointerException(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + root.resources.getResourceName(
                    R.id.jo
                )
            )
        // This cast requires the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        val maybeThisView:ConstraintLayout = root as ConstraintLayout
        val fuckedLook = LoadState(maybeThisView,apglhetaSmth,6,false)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if(layoutBinding!=null){
            var fuckMoreLpShit = maybeThisView.layoutParams
            // The width is a fifth of the manager's value in dp, converted to px; for example, 100
            // gives dpToPx(20f).
            fuckMoreLpShit.width = DensityUtils.dpToPx((layoutBinding!!.eIWET1y69cyqfQcOQOYMEBg)/5.0f)
            maybeThisView.layoutParams = fuckMoreLpShit
        }
        return SessionViewHolder(fuckedLook)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        var liked = holder as SessionViewHolder
        var sq = item as IconEntry
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        var oxeoS= holder as SessionViewHolder
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // The callback is read here, so rows bound before a later change keep the old one.
        var wadeOfAcid = selectionState
        var flags = oxeoS.binding
        var coolMntItem = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        var listOf = allItems

        // getOrNull yields null for an out-of-range position such as -1, and then the row keeps
        // its previous icon and listener.
        var idsOf:IconEntry? = listOf.getOrNull(holder.bindingAdapterPosition) as IconEntry?

        if(idsOf!=null){
            (flags.icon as AppCompatImageView).setImageResource(idsOf.iconRes)
            (flags.container as ConstraintLayout).setOnClickListener(
                ListItemClickListener(listOf,holder,wadeOfAcid,5)
            )
        }
    }

}
