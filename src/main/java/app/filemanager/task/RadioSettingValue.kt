package app.filemanager.task

import settings.RadioSettingsBinding

/** The chosen radio setting as read from the preferences (null: none chosen). */
class RadioSettingValue(@JvmField val value: String?) {
    override fun equals(other: Any?): Boolean = other is RadioSettingValue && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "RadioSettingValue(value=$value)"
}

/** `RadioSettingsBinding(value)`: wraps a radio setting read from the preferences. */
operator fun RadioSettingsBinding.invoke(value: String?): RadioSettingValue = RadioSettingValue(value)
