/*
 * Holds an installation identifier and its auth token, both nullable.
 */
package firebase.installations

data class FirebaseInstallationId(@JvmField val fid: String?, @JvmField val authToken: String?)
