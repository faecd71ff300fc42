package xFtwy61SCaeGNuorfpPkEcEM6IsO9UumeG3xpCkdxKO5pVMH

import kotlinx.serialization.SerializationException as FilterSettings

class MissingFieldsException(
    val missingFields: List<String>,
    message: String?,
    cause: MissingFieldsException?,
) : FilterSettings(message, cause)
