/*
 * Holds a switch setting with two int ids, a list of ints, a mutable selected int and a type code.
 * Equality, hashing and text are written by hand over all five fields, in the same order each
 * time.
 */
package app.settings.model

class SettingSwitch {
  val title: Int
  val sub: Int
  val data: List<Int>
  var selected: Int
  val type: Int

  constructor(title: Int, sub: Int, data: List<Int>, selected: Int, type: Int) {
    this.title = title
    this.sub = sub
    this.data = data
    this.selected = selected
    this.type = type
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other is SettingSwitch) {
      // The && chain compares fields left to right and stops at the first difference.
      return title == other.title && (sub == other.sub && (data == other.data && (selected == other.selected && type == other.type)))
    }
    return false
  }

  override fun hashCode(): Int {
    var result = title
    result = result * 31 + sub
    result = result * 31 + data.hashCode()
    result = result * 31 + selected
    // Equal objects always produce equal hashes here, because hashCode and equals read the same
    // five fields.
    result = result * 31 + type
    return result
  }

  override fun toString(): String {
    val sb = StringBuilder()
    sb.append("SettingSwitch(title=").append(title).append(", sub=").append(sub).append(", data=")
        .append(data).append(", selected=").append(selected).append(", type=").append(type)
        .append(")")
    return sb.toString()
  }
}
