package app.util

// Midnight (local time) of the day holding this time in milliseconds
val Long.startOfDay: Long get() = AppUtils.startOfDay(this)
