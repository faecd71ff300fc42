/*
 * Lower-case names match the suffix letters, so valueOf("m") gives m with MINUTES; other letters
 * throw.
 */
package app.time

import java.util.concurrent.TimeUnit

/** The unit letter that ends a duration string such as "30m" or "7d", with the unit it stands for. */
enum class TimeSuffix(val unit: TimeUnit) {
    s(TimeUnit.SECONDS),
    m(TimeUnit.MINUTES),
    h(TimeUnit.HOURS),
    d(TimeUnit.DAYS)
}
