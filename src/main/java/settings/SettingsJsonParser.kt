/*
 * Declares a parser that turns a JSON object and a time source into settings, and defines the
 * crash settings it can produce. Those hold an expiry time, session limits, feature flags and
 * limits on on-demand uploads. A top-level function named Settings builds CrashSettings and
 * returns it typed as the Settings base, so callers write it like a constructor call.
 */
package settings

import common.CurrentTimeProvider
import features.FeatureFlags
import org.json.JSONObject
import session.TagSettings

/** Reads crash-report settings from their JSON form. */
interface SettingsJsonParser {
    /**
     * The time provider is passed in with the JSON, so an implementation reads the current time
     * from the caller's source.
     */
    fun parseSettings(timeProvider: CurrentTimeProvider, obj: JSONObject): Settings
}

/** Crash-report settings: expiry time, session limits, features and the on-demand upload rates. */
class CrashSettings(
    @JvmField val expiresAtMillis: Long,
    @JvmField val session: TagSettings,
    @JvmField val features: FeatureFlags,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int,
) : Settings()

/** Builds [CrashSettings] under the name [Settings]. */
fun Settings(
    expiresAtMillis: Long,
    session: TagSettings,
    features: FeatureFlags,
    onDemandUploadRatePerMinute: Double,
    onDemandBackoffBase: Double,
    onDemandBackoffStepDurationSeconds: Int,
): Settings = CrashSettings(expiresAtMillis, session, features, onDemandUploadRatePerMinute, onDemandBackoffBase, onDemandBackoffStepDurationSeconds)
