package w6pwA1ch1v

/** The OCR page's createBinding() return type under its decompiled name: a view binding. */
typealias Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2 = androidx.viewbinding.ViewBinding
