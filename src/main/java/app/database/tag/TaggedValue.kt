/*
 * Abstract base for values tagged with an int kind and a bit-flag field, whose subclasses supply
 * sizes, positions, localized text and ByteWriter output. Flags are combined and tested bitwise,
 * and for kinds 0 and 2 toString reads the flags as four characters. The companion also deletes a
 * SQLite database file, skipping in-memory and blank names.
 */
package app.database.tag

import android.database.sqlite.SQLiteDatabase
import app.io.ByteWriter
import formatting.FormatContext
import java.io.File
import java.io.IOException
import java.util.Locale

public abstract class TaggedValue(kind: Int) {
	public val kind: Int

	var flags: Int = 0

	/**
	 * OR keeps bits already set, e.g. 0b0100 plus 0b0011 gives 0b0111.
	 */
	open fun addFlags(i: Int) {
		flags = i or flags
	}

	/**
	 * True only if every bit of i is set, so i = 0 always passes.
	 */
	open fun containsFlags(i: Int): Boolean {
		return (flags and i) == i
	}

	open fun testFlags(i: Int): Boolean {
		return (flags and i) == i
	}

	init {
		this.kind = kind
	}

	open fun accept(byteWriter: ByteWriter) {
	}

	abstract fun getSize(): Int

	/**
	 * Goes through testFlags, so overriding that method changes this too.
	 */
	open val isFlagged: Boolean
		get() = testFlags(1)

	constructor(i: Int, kind: Int) : this(kind) {
		flags = i
	}

	public abstract fun getCount(): Int

	abstract fun getLength(): Int

	public abstract fun getOffset(): Int

	public abstract fun getPosition(): Int

	abstract fun toLocalizedString(formatContext: FormatContext, locale: Locale): String

	public override fun toString(): String {
		return when (kind) {
			// Flags 0x41424344 render as "ABCD".
			0 -> fourCcToText(flags)
			2 -> fourCcToString(flags)
			else -> super.toString()
		}
	}

	@Throws(IOException::class)
	public abstract fun writeBody(byteWriter: ByteWriter)

	@Throws(IOException::class)
	public abstract fun writeChunk(byteWriter: ByteWriter, i: Int, i2: Int)

	@Throws(IOException::class)
	public abstract fun writeChunkAt(byteWriter: ByteWriter, i: Int, i2: Int)

	@Throws(IOException::class)
	public abstract fun writeHeader(byteWriter: ByteWriter)

	public companion object {
		public fun deleteDatabaseFile(str: String) {
			if (str.equals(":memory:", true)) {
				return
			}
			// Trim characters <= ' ' from both ends to skip blank names
			var z = false
			var i = 0
			var length = str.length - 1
			// Walks i past leading blanks, then walks length back past trailing ones; "  a.db "
			// ends with i=2 and length=5.
			while (i <= length) {
				val z3 = str[if (z) length else i] <= ' '
				if (z) {
					if (!z3) {
						break
					}
					length--
				} else if (z3) {
					i++
				} else {
					z = true
				}
			}
			if (str.subSequence(i, length + 1).toString().length == 0) {
				return
			}
			try {
				// The boolean result of deleteDatabase is ignored and any exception is swallowed.
				SQLiteDatabase.deleteDatabase(File(str))
			} catch (e: Exception) {
			}
		}

		// Four characters taken from the bytes of the int, high byte first
		public fun fourCcToString(i: Int): String {
			val sb = StringBuilder()
			sb.append(((i shr 24) and 255).toChar())
			sb.append(((i shr 16) and 255).toChar())
			sb.append(((i shr 8) and 255).toChar())
			sb.append((i and 255).toChar())
			return sb.toString()
		}

		public fun fourCcToText(i: Int): String {
			val sb = StringBuilder()
			sb.append(((i shr 24) and 255).toChar())
			sb.append(((i shr 16) and 255).toChar())
			sb.append(((i shr 8) and 255).toChar())
			sb.append((i and 255).toChar())
			return sb.toString()
		}
	}
}
