/*
 * Holds a package's label, uid and update time; equality and hashing use only packageName, so two
 * entries for one package count as duplicates in sets and maps.
 */
package app.lookup

class AppInfo(@JvmField val name: String, @JvmField val packageName: String) {
    var uid = 0
    var lastUpdateTime = 0L
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AppInfo
        return packageName == other.packageName
    }

    override fun hashCode(): Int {
        return packageName.hashCode()
    }

    override fun toString(): String {
        return "AppInfo(name=$name, pkg=$packageName)"
    }
}
