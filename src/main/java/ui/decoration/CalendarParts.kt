/*
 * Declares an empty open calendar-view type, an abstract RecyclerView adapter and one UTC calendar
 * helper.
 */
package ui.decoration

import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.TimeZone

// Material's date-picker internals (package-private in the library) that the merged decoration refers
// to under their decompiled names.

/** The calendar view a year-grid decoration is built for (MaterialCalendar). */
open class WkIQMEISz954HwKxhk26G_2

/** UTC calendar helpers (UtcDates). */
object ak0NxPM0iUevSKrzQiEVc1pJGSiAei_2 {
    /** A calendar in UTC, set to [from]'s time when given (UtcDates.getUtcCalendarOf), cleared otherwise. */
    @JvmStatic
    fun fP1SCRtQHroQm3EhG1WUFsC68(from: Calendar?): Calendar {
        // Each call builds a new calendar, so callers may change it freely.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Copying the millis keeps the instant but reads its fields in UTC; clear() unsets every
        // field, leaving time 0 of the epoch.
        if (from == null) calendar.clear() else calendar.timeInMillis = from.timeInMillis
        return calendar
    }
}

/** The year grid's adapter (YearGridAdapter). */
abstract class iymN970Cfu7TRv7Ql4yTxtEYtLD3fK58fkUU_2 : RecyclerView.Adapter<RecyclerView.ViewHolder>()
