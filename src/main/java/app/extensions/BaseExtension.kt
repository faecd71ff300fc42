package app.extensions

import app.contracts.Base

/** An extension node of the [Base] hierarchy. */
interface BaseExtension : Base
