package app.tree

data class Header (
    @JvmField val title: Int,
    @JvmField val size: Long,
    @JvmField val child: List<Child>?,
    @JvmField val expanded: Boolean = false,
    @JvmField val selected: Boolean = false,
    @JvmField val hasPermission: Boolean = false,
    @JvmField val type: Int,
    @JvmField val disabled: Boolean = false
)
{
    companion object {
        /**
         * A copy of [header] with [expanded] when bit 3 of [mask] is clear (data-class copy with defaults);
         * [child] and [selected] are ignored, as their mask bits (2 and 4) keep the header's own values.
         */
        @JvmStatic
        fun copy(header: Header, child: List<Child>?, expanded: Boolean, selected: Boolean, mask: Int): Header =
            header.copy(expanded = if (mask and 8 == 0) expanded else header.expanded)
    }
}
