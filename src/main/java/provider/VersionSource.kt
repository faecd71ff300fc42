/*
 * Both lookups take a context and package id; latestVersion also takes a forceStaging switch.
 */
package provider

import android.content.Context

/** The versions of a module: installed on the device and latest available. */
interface VersionSource {
    fun installedVersion(context: Context, packageID: String): Int

    fun latestVersion(context: Context, packageID: String, forceStaging: Boolean): Int
}
