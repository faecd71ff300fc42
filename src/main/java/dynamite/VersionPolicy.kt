/*
 * Contracts for choosing a copy of a dynamic module. A policy reads the local and remote versions
 * from ModuleVersions and returns its choice as a SelectionResult. forceStaging is passed through
 * to the remote lookup.
 */
package dynamite

import android.content.Context
import module.SelectionResult

/** Chooses which copy of a dynamic module to load. */
interface VersionPolicy {
    fun selectModule(context: Context?, moduleId: String?, versions: ModuleVersions): SelectionResult
}

/** The local and remote versions of a dynamic module (0 when absent). */
interface ModuleVersions {
    fun getLocalVersion(context: Context?, moduleId: String?): Int

    fun getRemoteVersion(context: Context?, moduleId: String?, forceStaging: Boolean): Int
}
