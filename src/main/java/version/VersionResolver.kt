/*
 * Declares one resolver that turns a package id and version source into a VersionInfo.
 */
package version

import android.content.Context
import provider.VersionSource
import seek.VersionInfo

/** Picks between the installed and the latest version of a module. */
interface VersionResolver {
    fun resolveVersionInfo(context: Context, packageID: String, versionSource: VersionSource): VersionInfo
}
