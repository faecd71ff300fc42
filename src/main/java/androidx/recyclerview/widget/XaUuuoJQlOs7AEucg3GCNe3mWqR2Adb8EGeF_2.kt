package androidx.recyclerview.widget

/** A list's layout manager (decompiled name used by app.list.ItemAdapter). */
typealias XaUuuoJQlOs7AEucg3GCNe3mWqR2Adb8EGeF_2 = RecyclerView.LayoutManager
