/*
 * Loads an app's config on a cache miss by finding the app's stored entity, parsing its bytes,
 * putting the parsed config into the shared ConfigCache and then reading it back from
 * parsedConfigs.
 */
package events

import cache.BoundedCache
import checks.ArgumentChecks
import com.google.android.gms.internal.measurement.yWvV13TXvkybPlIJ7t_2

/** A cache that loads an app's config from the database on a miss. */
class ConfigCacheLoader(@JvmField val cache: ConfigCache) : BoundedCache<String, yWvV13TXvkybPlIJ7t_2>(20) {
  override fun invoke(appId: String): yWvV13TXvkybPlIJ7t_2? {
    ArgumentChecks.checkString(appId)
    val app = this.cache
    app.ensureLoaded()
    ArgumentChecks.checkString(appId)
    val dao = app.database.dao
    Guard.check(dao)
    // Returns null when no entity is stored for appId, so nothing is parsed or put into the cache.
    val entity = dao.find(appId) ?: return null
    val logger = (app.session as Session).logger
    Session.checkComponent(logger)
    logger.verbose.log(appId, "Populate EES config from database on cache miss. appId")
    val config = app.parse(appId, entity.value as ByteArray)
    app.put(appId, config)
    return app.parsedConfigs.asMap()[appId]
  }
}
