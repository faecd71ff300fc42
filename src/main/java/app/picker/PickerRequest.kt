/*
 * This is an unchanging snapshot of a RequestBuilder, taken when the request is built.
 */
package app.picker

/** A player's track-selection request, as built by [RequestBuilder]. */
class PickerRequest(builder: RequestBuilder) {
    @JvmField val mode: Int = builder.mode
    @JvmField val flags: Int = builder.flags
    @JvmField val subMode: Int = builder.subMode
    /**
     * The array is copied so that later changes to the builder's array do not reach this request.
     */
    @JvmField val filters: Array<String> = builder.filters.copyOf()
    @JvmField val expansion: Boolean = builder.expansion
}
