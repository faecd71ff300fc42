package unit

/** kotlin.Unit under the name the decompiled Kotlin reads it by. */
typealias UnitValue = Unit
