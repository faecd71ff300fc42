/*
 * Exposes the PageHandlerFactory object as a static field Java code reads directly.
 */
package app.actions

import pages.PageHandlerFactory

/** Entry point to the progress-dialog factory, under the name PhotoPreviewAction reads it by. */
object ActionController {
    @JvmField
    val preferences: PageHandlerFactory = PageHandlerFactory
}
