/*
 * Holds a settings row as a value, with equality, hashing and text based on all three fields.
 */
package app.settings.model

/** A settings row that runs an action when clicked: title and subtitle string resources (0 = none) and the event [type]. */
class SettingAction {
  val title: Int
  val sub: Int
  val type: Int

  constructor(title: Int, sub: Int, type: Int) {
    this.title = title
    this.sub = sub
    this.type = type
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other is SettingAction) {
      return title == other.title && sub == other.sub && type == other.type
    }
    return false
  }

  /**
   * The hash combines the fields with factor 31. For title 1, sub 2 and type 3, it is
   * (1·31+2)·31+3 = 1026.
   */
  override fun hashCode(): Int {
    var result = title
    result = result * 31 + sub
    result = result * 31 + type
    return result
  }

  override fun toString(): String {
    return "SettingAction(title=$title, sub=$sub, type=$type)"
  }
}
