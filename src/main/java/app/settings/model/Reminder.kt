/*
 * Holds one reminder setting as plain values: two int ids, a list of ints, a mutable selected int,
 * a type code, a notification type and a disabled flag. Its equals, hashCode and toString follow
 * the Kotlin data class pattern and cover all seven fields.
 */
package app.settings.model

import app.keys.NotificationType

class Reminder {
  val title: Int
  val sub: Int
  val data: List<Int>
  /**
   * This is the only mutable field, and equals and hashCode both read it. Changing it changes the
   * object's hash, so it should not change while the object is a key in a hash-based set or map.
   */
  var selected: Int
  val type: Int
  val notificationType: NotificationType
  val disabled: Boolean

  constructor(title: Int, sub: Int, data: List<Int>, selected: Int,
      type: Int, notificationType: NotificationType, disabled: Boolean) {
    this.title = title
    this.sub = sub
    this.data = data
    this.selected = selected
    this.type = type
    this.notificationType = notificationType
    this.disabled = disabled
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Reminder) return false
    if (title != other.title) return false
    if (sub != other.sub) return false
    if (data != other.data) return false
    if (selected != other.selected) return false
    if (type != other.type) return false
    if (notificationType != other.notificationType) return false
    if (disabled != other.disabled) return false
    return true
  }

  /**
   * Folds the fields in declaration order with multiplier 31, and Int overflow wraps. For example,
   * title 1 and sub 2 give 1*31+2 = 33 before data is added.
   */
  override fun hashCode(): Int {
    var result = title
    result = 31 * result + sub
    result = 31 * result + data.hashCode()
    result = 31 * result + selected
    result = 31 * result + type
    result = 31 * result + notificationType.hashCode()
    result = 31 * result + disabled.hashCode()
    return result
  }

  override fun toString(): String {
    return "Reminder(title=$title, sub=$sub, data=$data, selected=$selected, type=$type, notificationType=$notificationType, disabled=$disabled)"
  }
}
