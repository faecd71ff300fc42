/*
 * Stores a width-by-height grid of booleans in one row-major array. Cell (x, y) sits at y*width +
 * x, so in a grid 4 wide, (1, 2) is index 9.
 */
package matrix

// Bridge for the merged app/tasks/ActionHandler.kt: a grid of bits (a barcode image).
class BitGrid(@JvmField val width: Int, @JvmField val height: Int) {
    private val bits = BooleanArray(width * height)

    operator fun get(x: Int, y: Int): Boolean = bits[y * width + x]

    operator fun set(x: Int, y: Int, value: Boolean) {
        bits[y * width + x] = value
    }
}
