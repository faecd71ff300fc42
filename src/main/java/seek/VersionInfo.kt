/*
 * Holds two version numbers and a choice result as mutable fields, all starting at 0.
 */
package seek

/** The outcome of a version choice: the two versions and the result (-1 installed, 1 latest, 0 none). */
class VersionInfo {
    @JvmField
    var installed: Int = 0

    @JvmField
    var latest: Int = 0

    @JvmField
    var result: Int = 0
}
