/*
 * Holds a text setting whose title is always one fixed string resource and whose type is always 1,
 * so only the caller's value differs between instances.
 */
package app.settings.model

import com.dramevio.rich.filemanager.R

class SettingText {
  val title: Int
  val type: Int
  val value: String

  constructor(value: String) {
    this.title = R.string.gs
    type = 1
    this.value = value
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other is SettingText) {
      // Title and type are the same in every instance, so equality in effect depends on value
      // alone.
      return title == other.title && type == other.type && value == other.value
    }
    return false
  }

  override fun hashCode(): Int {
    var result = title
    // the sub part is always 0
    result = result * 31 + 0
    result = result * 31 + type
    result = result * 31 + value.hashCode()
    return result
  }

  override fun toString(): String {
    val sb = StringBuilder()
    // Prints a sub of 0 to match the hash, even though no sub field exists.
    sb.append("SettingText(title=").append(title).append(", sub=").append(0).append(", type=")
        .append(type).append(", value=").append(value).append(")")
    return sb.toString()
  }
}
