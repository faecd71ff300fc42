package app.gallavio

import app.config.NotifyItem
import app.keys.NotificationType

/** The configured item of the push kind whose id is [pushIndex] (items are keyed by the kind's config key). */
operator fun Map<String, NotifyItem>.get(pushIndex: Int): NotifyItem? =
    NotificationType.entries.firstOrNull { it.id == pushIndex }?.let { this[it.key] }
