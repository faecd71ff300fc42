/*
 * Aliases two FileEntryBinding views under the names the duplicate-group dialog uses.
 */
package app.actions

import app.ui.binding.FileEntryBinding

// The duplicate-group sheet's views under the names FileDataFragment and its actions use
internal val FileEntryBinding.cardView get() = highlightFrame
internal val FileEntryBinding.iconView get() = thumbnailView
