/*
 * Checks that the input holds only digits, appends or verifies the check digit, then lays out 95
 * modules. These are the start guard, six left digits coded L or G as the first digit's parity
 * mask picks, the middle guard, six right digits as inverted L codes, and the end guard. The grid
 * is 113 wide, with nine blank modules on each side.
 */
package writers

import encoding.CodeWriter
import java.util.EnumMap
import matrix.BitGrid

// Bridge for the merged app/tasks/ActionHandler.kt: writes EAN-13 barcodes (13 digits, or 12 with the check digit added).
class EanWriter(@JvmField val kind: Int) : CodeWriter {
    override fun detect(category: String?, abtExperiment: Int, properties: EnumMap<*, *>?): BitGrid {
        var digits = category ?: throw IllegalArgumentException("Found empty contents")
        require(digits.all { it in '0'..'9' }) { "Input should only contain digits 0-9" }
        if (digits.length == 12) digits += checkDigit(digits)
        require(digits.length == 13) { "Requested contents should be 12 or 13 digits long, but got " + digits.length }
        require(checkDigit(digits.substring(0, 12)) == digits[12] - '0') { "Contents do not pass checksum" }
        val modules = ArrayList<Boolean>()
        fun put(pattern: Int, width: Int) { for (i in width - 1 downTo 0) modules.add((pattern shr i) and 1 == 1) }
        val parity = PARITY[digits[0] - '0']
        put(0b101, 3)
        for (i in 1..6) {
            val d = digits[i] - '0'
            // Bit (6 - i) of the parity mask, counted within six bits, chooses the G pattern when
            // set and L when clear.
            put(if ((parity shr (6 - i)) and 1 == 1) G[d] else L[d], 7)
        }
        put(0b01010, 5)
        for (i in 7..12) put(L[digits[i] - '0'] xor 0x7f, 7)
        put(0b101, 3)
        val grid = BitGrid(modules.size + 18, 1)
        modules.forEachIndexed { x, on -> grid[x + 9, 0] = on }
        return grid
    }

    private fun checkDigit(twelve: String): Int {
        var sum = 0
        twelve.forEachIndexed { i, c -> sum += (c - '0') * (if (i % 2 == 0) 1 else 3) }
        // For example, 590123412345 with weights 1, 3, 1, 3 and so on sums to 83, so the check
        // digit is (10 - 3) % 10 = 7; the outer % 10 turns 10 into 0.
        return (10 - sum % 10) % 10
    }

    private companion object {
        val L = intArrayOf(0x0d, 0x19, 0x13, 0x3d, 0x23, 0x31, 0x2f, 0x3b, 0x37, 0x0b)
        val G = intArrayOf(0x27, 0x33, 0x1b, 0x21, 0x1d, 0x39, 0x05, 0x11, 0x09, 0x17)
        val PARITY = intArrayOf(0x00, 0x0b, 0x0d, 0x0e, 0x13, 0x19, 0x1c, 0x15, 0x16, 0x1a)
    }
}
