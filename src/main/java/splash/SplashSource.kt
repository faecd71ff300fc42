/*
 * Names the entry points that a splash screen launch can be attributed to.
 */
package splash

/** Where the splash screen was opened from (SplashExtra.fromType). */
enum class SplashSource {
    DEFAULT,
    FILE_SELECTOR,
    EXTRA_FROM_TYPE,
    NOTIFICATION,
}
