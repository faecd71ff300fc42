package formatting

import android.content.Context

/** What [app.database.tag.TaggedValue.toLocalizedString] needs to format a value for display: the app context. */
open class FormatContext(@JvmField val context: Context)
