/*
 * The builder starts from the values of the current request, or from defaults when there is none.
 * Its setters return the builder so calls can be chained.
 */
package app.picker

/**
 * Builder of a player's track-selection request (ClickDispatcher cases 8 and 10): starts from the
 * current request and changes some of its values.
 */
class RequestBuilder(current: PickerRequest?) {
    @JvmField var mode: Int = current?.mode ?: 0
    @JvmField var flags: Int = current?.flags ?: 0
    @JvmField var subMode: Int = current?.subMode ?: 0
    /**
     * This shares the current request's array until setFilters replaces it.
     */
    @JvmField var filters: Array<String> = current?.filters ?: emptyArray()
    /**
     * Without a current request, expansion starts out true while the numbers start at 0.
     */
    @JvmField var expansion: Boolean = current?.expansion ?: true

    fun setMode(mode: Int): RequestBuilder = apply { this.mode = mode }

    fun setFlags(flags: Int): RequestBuilder = apply { this.flags = flags }

    fun setFilters(filters: Array<String>): RequestBuilder = apply { this.filters = filters }
}
