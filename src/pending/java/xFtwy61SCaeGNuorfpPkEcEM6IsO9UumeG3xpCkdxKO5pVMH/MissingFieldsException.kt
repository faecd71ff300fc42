package xFtwy61SCaeGNuorfpPkEcEM6IsO9UumeG3xpCkdxKO5pVMH

import actions.FilterSettings

class MissingFieldsException(
    val missingFields: List<String>,
    message: String?,
    cause: MissingFieldsException?,
) : FilterSettings(message, cause)
