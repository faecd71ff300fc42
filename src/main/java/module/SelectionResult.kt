/*
 * Mutable result of choosing between a local and a remote module version; all fields start at 0.
 */
package module

/** A module choice: the versions seen and the selection (-1 local, 1 remote, 0 none). */
class SelectionResult {
    @JvmField
    var localVersion: Int = 0

    @JvmField
    var remoteVersion: Int = 0

    @JvmField
    var selection: Int = 0
}
