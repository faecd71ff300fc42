/*
 * Serialization failure carrying the missing field names, with an optional message and nested
 * cause.
 */
package xFtwy61SCaeGNuorfpPkEcEM6IsO9UumeG3xpCkdxKO5pVMH

import kotlinx.serialization.SerializationException

class MissingFieldsException(
    val missingFields: List<String>,
    message: String?,
    cause: MissingFieldsException?,
) : SerializationException(message, cause)
