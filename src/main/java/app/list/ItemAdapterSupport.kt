package app.list

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import app.photo.operate.IconEntry

/** The list's width in dp (ItemAdapter sizes each icon to a fifth of it). */
val RecyclerView.LayoutManager.eIWET1y69cyqfQcOQOYMEBg: Float
    get() = width / Resources.getSystem().displayMetrics.density

/** The icon's drawable resource. */
val IconEntry.iconRes: Int
    get() = icon
