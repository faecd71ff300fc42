/*
 * Builds, once per instance, a mixed list of plain values and Reminder entries and publishes it
 * through sortState. Seven option fields supply each Reminder's selected value. Each field is an
 * app.storage.PrefsStore read through the propertyRefs entry at its own index. The
 * NotificationType key of each Reminder then looks up a NotifyItem in the imported
 * app.prefs2.VersionConfig.PrefsStore, and that item sets the disabled flag. All of this runs in
 * init, so the list reflects stored values at construction time, and nothing in this class
 * rebuilds it later. Declaration order matters: the option fields must exist before init reads
 * them, and the companion's propertyRefs is ready before any instance is built.
 */
package app.coroutine.obf

import androidx.lifecycle.ViewModel
import app.config.NotifyItem
import app.keys.NotificationType
import app.prefs2.VersionConfig.PrefsStore
import app.settings.model.Reminder
import flow.LiveData
import flow.LiveDataFactory
import kotlin.jvm.internal.MutablePropertyReference1Impl

class FileBrowserViewModel : ViewModel() {

    /**
     * Every option field is built from the same two leading arguments, 0 and 1, plus a decoded
     * key. Each is read in init through getValue with its matching propertyRefs entry. This one
     * pairs with propertyRefs[0] and feeds the selected value of the NotificationType.sixth entry.
     */
    @JvmField
    val nameOption = app.storage.PrefsStore(
        0,
        1,
        app.support.StringDecoder.decode(
            byteArrayOf(105L.toByte(), 13L.toByte(), 56L.toByte(), (-63L).toByte(), 223L.toByte(), 41L.toByte(), (-68L).toByte()),
            byteArrayOf((-128L).toByte(), 101L.toByte(), 76L.toByte(), (-96L).toByte(), 187L.toByte(), 76L.toByte(), (-48L).toByte(), 4L.toByte())
        )
    )
    /**
     * Pairs with propertyRefs[1]; its stored value becomes the selected field of the RECENT_FILE
     * entry.
     */
    @JvmField
    val sizeOption = app.storage.PrefsStore(
        0,
        1,
        app.support.StringDecoder.decode(
            byteArrayOf((-105L).toByte(), 84L.toByte(), (-16L).toByte(), (-45L).toByte(), (-90L).toByte(), 78L.toByte(), (-121L).toByte(), 107L.toByte()),
            byteArrayOf((-3L).toByte(), 57L.toByte(), (-102L).toByte(), (-91L).toByte(), 34L.toByte(), 43L.toByte(), (-2L).toByte(), 15L.toByte(), 126L.toByte(), 51L.toByte(), 19L.toByte(), (-75L).toByte(), 64L.toByte(), 21L.toByte(), 90L.toByte(), 107L.toByte())
        )
    )
    /**
     * Pairs with propertyRefs[2]; its stored value becomes the selected field of the
     * NotificationType.seventh entry.
     */
    @JvmField
    val dateOption = app.storage.PrefsStore(
        0,
        1,
        app.support.StringDecoder.decode(
            byteArrayOf(97L.toByte(), (-56L).toByte(), 70L.toByte(), 44L.toByte(), (-123L).toByte(), 80L.toByte(), (-17L).toByte()),
            byteArrayOf((-70L).toByte(), 63L.toByte(), 21L.toByte(), (-101L).toByte(), 11L.toByte(), 34L.toByte(), (-112L).toByte(), 93L.toByte(), 101L.toByte(), (-51L).toByte(), (-27L).toByte(), (-14L).toByte(), (-38L).toByte(), 75L.toByte(), (-66L).toByte(), 2L.toByte())
        )
    )
    /**
     * Pairs with propertyRefs[3]; its stored value becomes the selected field of the BIG_FILE
     * entry.
     */
    @JvmField
    val typeOption = app.storage.PrefsStore(
        0,
        1,
        app.support.StringDecoder.decode(
            byteArrayOf(120L.toByte(), 68L.toByte(), 55L.toByte(), 28L.toByte(), (-25L).toByte(), 64L.toByte(), (-29L).toByte(), 63L.toByte(), 74L.toByte(), 54L.toByte()),
            byteArrayOf((-116L).toByte(), 119L.toByte(), (-72L).toByte(), (-66L).toByte(), 97L.toByte(), 101L.toByte(), (-101L).toByte(), 106L.toByte(), 39L.toByte(), 64L.toByte(), 9L.toByte(), (-24L).toByte(), 41L.toByte(), (-123L).toByte(), (-58L).toByte(), 61L.toByte())
        )
    )
    /**
     * Pairs with propertyRefs[4]; its stored value becomes the selected field of the JUNK_CLEAN
     * entry.
     */
    @JvmField
    val extensionOption = app.storage.PrefsStore(
        0,
        1,
        app.support.StringDecoder.decode(
            byteArrayOf((-63L).toByte(), (-123L).toByte(), 75L.toByte(), (-55L).toByte(), 49L.toByte(), 43L.toByte(), (-31L).toByte(), (-99L).toByte(), 79L.toByte()),
            byteArrayOf((-27L).toByte(), (-6L).toByte(), (-15L).toByte(), (-82L).toByte(), 14L.toByte(), 4L.toByte(), (-127L).toByte(), 66L.toByte(), 72L.toByte(), 59L.toByte(), 50L.toByte(), 70L.toByte(), (-59L).toByte(), (-81L).toByte(), (-48L).toByte(), 50L.toByte())
        )
    )
    /**
     * Pairs with propertyRefs[5]; its stored value becomes the selected field of the EMPTY_CLEAN
     * entry.
     */
    @JvmField
    val orderOption = app.storage.PrefsStore(
        0,
        1,
        app.support.StringDecoder.decode(
            byteArrayOf((-123L).toByte(), 120L.toByte(), 33L.toByte(), (-22L).toByte(), (-98L).toByte(), 71L.toByte(), 66L.toByte(), (-87L).toByte(), (-52L).toByte(), 41L.toByte()),
            byteArrayOf((-37L).toByte(), (-10L).toByte(), (-58L).toByte(), 122L.toByte(), 72L.toByte(), 43L.toByte(), 18L.toByte(), (-38L).toByte(), (-95L).toByte(), 86L.toByte(), (-50L).toByte(), (-65L).toByte(), 11L.toByte(), (-57L).toByte(), 109L.toByte(), 120L.toByte())
        )
    )
    /**
     * Pairs with propertyRefs[6]; its stored value becomes the selected field of the RECYCLE_BIN
     * entry. A new option needs a propertyRefs entry appended at the same index it takes here.
     */
    @JvmField
    val hiddenOption = app.storage.PrefsStore(
        0,
        1,
        app.support.StringDecoder.decode(
            byteArrayOf((-87L).toByte(), 104L.toByte(), (-74L).toByte(), 54L.toByte(), (-102L).toByte(), (-29L).toByte()),
            byteArrayOf((-113L).toByte(), 6L.toByte(), (-4L).toByte(), 55L.toByte(), (-5L).toByte(), (-105L).toByte(), 7L.toByte(), (-12L).toByte(), (-118L).toByte(), (-100L).toByte(), 39L.toByte(), (-83L).toByte(), (-121L).toByte(), (-57L).toByte())
        )
    )

    /**
     * Assigned in init rather than here because its content depends on the option fields above. It
     * wraps the same holder that receives the mapped entry list.
     */
    @JvmField
    val sortState: LiveData<Any?>

    /**
     * Runs after every property initializer written above it, so the seven option fields are
     * already set when their getValue calls run. This block must stay below those declarations.
     */
    init {
        // The list order differs from the option declaration order: size, extension, order, type
        // and hidden come first, then a bare R.string value, then name and date. Each getValue
        // call must still pass the propertyRefs index of its own field, for example
        // extensionOption with index 4. Every Reminder starts with disabled false and the same
        // two-element data list, and its fifth argument (12, 14 to 17, 8 or 9) is copied unchanged
        // by the mapping below. The as Number cast throws ClassCastException for a non-numeric
        // stored value.
        val entries = listOf<Any>(
            com.dramevio.rich.filemanager.R.string.g1,
            Reminder(
                com.dramevio.rich.filemanager.R.string.gq,
                0,
                listOf<Int>(
                    com.dramevio.rich.filemanager.R.string.m9,
                    com.dramevio.rich.filemanager.R.string.mi
                ),
                (sizeOption.getValue(propertyRefs[1]) as Number).toInt(),
                12,
                NotificationType.RECENT_FILE,
                false
            ),
            Reminder(
                com.dramevio.rich.filemanager.R.string.au,
                0,
                listOf<Int>(
                    com.dramevio.rich.filemanager.R.string.m9,
                    com.dramevio.rich.filemanager.R.string.mi
                ),
                (extensionOption.getValue(propertyRefs[4]) as Number).toInt(),
                14,
                NotificationType.JUNK_CLEAN,
                false
            ),
            Reminder(
                com.dramevio.rich.filemanager.R.string.dr,
                0,
                listOf<Int>(
                    com.dramevio.rich.filemanager.R.string.m9,
                    com.dramevio.rich.filemanager.R.string.mi
                ),
                (orderOption.getValue(propertyRefs[5]) as Number).toInt(),
                15,
                NotificationType.EMPTY_CLEAN,
                false
            ),
            Reminder(
                com.dramevio.rich.filemanager.R.string.dp,
                0,
                listOf<Int>(
                    com.dramevio.rich.filemanager.R.string.m9,
                    com.dramevio.rich.filemanager.R.string.mi
                ),
                (typeOption.getValue(propertyRefs[3]) as Number).toInt(),
                16,
                NotificationType.BIG_FILE,
                false
            ),
            Reminder(
                com.dramevio.rich.filemanager.R.string.lr,
                0,
                listOf<Int>(
                    com.dramevio.rich.filemanager.R.string.m9,
                    com.dramevio.rich.filemanager.R.string.mi
                ),
                (hiddenOption.getValue(propertyRefs[6]) as Number).toInt(),
                17,
                NotificationType.RECYCLE_BIN,
                false
            ),
            com.dramevio.rich.filemanager.R.string.oj,
            Reminder(
                com.dramevio.rich.filemanager.R.string.fg,
                com.dramevio.rich.filemanager.R.string.fh,
                listOf<Int>(
                    com.dramevio.rich.filemanager.R.string.m9,
                    com.dramevio.rich.filemanager.R.string.mi
                ),
                (nameOption.getValue(propertyRefs[0]) as Number).toInt(),
                8,
                NotificationType.sixth,
                false
            ),
            Reminder(
                com.dramevio.rich.filemanager.R.string.rb,
                0,
                listOf<Int>(
                    com.dramevio.rich.filemanager.R.string.m9,
                    com.dramevio.rich.filemanager.R.string.mi
                ),
                (dateOption.getValue(propertyRefs[2]) as Number).toInt(),
                9,
                NotificationType.seventh,
                false
            )
        )
        // Created holding null so that compareAndSet below replaces exactly that initial value.
        // sortState wraps this same holder, so the mapped list becomes visible through it.
        val state = LiveDataFactory.create<Any?>(null)
        sortState = LiveData(state)
        // Writes only while the current value is still null; otherwise this list is dropped and
        // nothing retries. Items that are not Reminder instances pass through as they are.
        state.compareAndSet(null, entries.map { item ->
            if (item is Reminder) {
                // The PrefsStore here is the imported app.prefs2.VersionConfig.PrefsStore, not the
                // app.storage.PrefsStore behind the option fields. Example: if the inner config is
                // null or holds nothing under type.key, the safe calls yield null. Since null == 0
                // is false, the entry stays enabled; a stored receivePolicy of 1 also stays
                // enabled. A value of another type under that key makes the NotifyItem cast throw
                // ClassCastException.
                val type = item.notificationType
                // an entry is disabled when its stored item has a receive policy of 0
                val disabled = (PrefsStore
                    .instance
                    .config
                    .lastKey
                    .config
                    ?.get(type.key) as NotifyItem?)
                    ?.receivePolicy == 0
                // Builds a new Reminder rather than altering item, copying every field but the
                // last. The result differs from the entry built above only in its disabled flag.
                Reminder(
                    item.title,
                    item.sub,
                    item.data,
                    item.selected,
                    item.type,
                    type,
                    disabled
                )
            } else item
        })
    }

    /**
     * Holding propertyRefs in the companion sets it up once, when the class initializes, before
     * any constructor reaches init and indexes into it.
     */
    companion object {
        /**
         * Holds seven references, one per option field, in the order the fields are declared.
         * Index i must stay paired with the i-th field, because getValue receives the reference
         * for the property it serves. Each reference is built from this class, a decoded name, a
         * signature string and flags 0.
         */
        @JvmField
        val propertyRefs = arrayOf(
            MutablePropertyReference1Impl(
                FileBrowserViewModel::class.java,
                app.support.StringDecoder.decode(
                    byteArrayOf(78L.toByte(), 110L.toByte(), (-97L).toByte(), (-82L).toByte(), 79L.toByte(), 0L.toByte(), (-14L).toByte()),
                    byteArrayOf(101L.toByte(), 28L.toByte(), 6L.toByte(), (-72L).toByte(), (-26L).toByte(), 101L.toByte(), 4L.toByte(), (-73L).toByte())
                ),
                app.support.StringDecoder.decode(
                    byteArrayOf(68L.toByte(), (-116L).toByte(), 116L.toByte(), 114L.toByte(), (-91L).toByte(), 68L.toByte()),
                    byteArrayOf(35L.toByte(), (-17L).toByte(), (-112L).toByte(), (-120L).toByte(), (-118L).toByte(), 27L.toByte(), 16L.toByte(), (-78L).toByte(), (-84L).toByte(), 38L.toByte(), 17L.toByte(), 62L.toByte(), (-25L).toByte(), (-17L).toByte(), 95L.toByte(), (-18L).toByte())
                ),
                0
            ),
            MutablePropertyReference1Impl(
                FileBrowserViewModel::class.java,
                app.support.StringDecoder.decode(
                    byteArrayOf((-14L).toByte(), (-65L).toByte(), (-80L).toByte(), 9L.toByte(), (-45L).toByte(), (-80L).toByte(), (-22L).toByte()),
                    byteArrayOf((-122L).toByte(), 39L.toByte(), 52L.toByte(), 56L.toByte(), (-21L).toByte(), 44L.toByte(), 8L.toByte(), 120L.toByte())
                ),
                app.support.StringDecoder.decode(
                    byteArrayOf(82L.toByte(), (-117L).toByte(), 88L.toByte(), 71L.toByte(), 112L.toByte(), 32L.toByte()),
                    byteArrayOf(50L.toByte(), (-5L).toByte(), (-6L).toByte(), (-78L).toByte(), (-19L).toByte(), 48L.toByte(), (-33L).toByte(), (-88L).toByte(), (-21L).toByte(), (-1L).toByte(), 26L.toByte(), 6L.toByte(), (-51L).toByte(), (-6L).toByte(), 6L.toByte(), (-64L).toByte())
                ),
                0
            ),
            MutablePropertyReference1Impl(
                FileBrowserViewModel::class.java,
                app.support.StringDecoder.decode(
                    byteArrayOf(106L.toByte(), 17L.toByte(), 125L.toByte(), 38L.toByte(), (-52L).toByte(), 71L.toByte(), (-23L).toByte()),
                    byteArrayOf((-97L).toByte(), (-104L).toByte(), 53L.toByte(), (-58L).toByte(), (-103L).toByte(), 14L.toByte(), 95L.toByte(), 51L.toByte(), 100L.toByte(), (-106L).toByte(), 123L.toByte(), (-41L).toByte(), (-81L).toByte(), (-63L).toByte(), (-7L).toByte(), 50L.toByte())
                ),
                app.support.StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                0
            ),
            MutablePropertyReference1Impl(
                FileBrowserViewModel::class.java,
                app.support.StringDecoder.decode(
                    byteArrayOf(89L.toByte(), 109L.toByte(), (-71L).toByte(), 67L.toByte(), 93L.toByte(), (-65L).toByte(), (-32L).toByte()),
                    byteArrayOf((-128L).toByte(), 83L.toByte(), (-34L).toByte(), 37L.toByte(), 12L.toByte(), (-2L).toByte(), (-87L).toByte(), 60L.toByte(), 13L.toByte(), 32L.toByte(), (-81L).toByte(), 75L.toByte(), 105L.toByte(), (-78L).toByte(), (-17L).toByte(), (-45L).toByte())
                ),
                "",
                0
            ),
            MutablePropertyReference1Impl(
                FileBrowserViewModel::class.java,
                app.support.StringDecoder.decode(
                    byteArrayOf(84L.toByte(), (-48L).toByte(), (-41L).toByte(), (-114L).toByte(), (-104L).toByte(), 123L.toByte(), 17L.toByte(), 102L.toByte(), 53L.toByte(), (-1L).toByte(), 75L.toByte(), 42L.toByte()),
                    byteArrayOf((-107L).toByte(), 37L.toByte(), (-95L).toByte(), (-13L).toByte(), (-6L).toByte(), 83L.toByte(), 119L.toByte(), 21L.toByte(), (-10L).toByte(), 114L.toByte(), (-30L).toByte(), 35L.toByte(), 37L.toByte(), 105L.toByte(), (-115L).toByte(), (-25L).toByte())
                ),
                "",
                0
            ),
            MutablePropertyReference1Impl(
                FileBrowserViewModel::class.java,
                app.support.StringDecoder.decode(
                    byteArrayOf(38L.toByte(), (-54L).toByte(), 5L.toByte(), 53L.toByte(), (-103L).toByte(), 101L.toByte(), 98L.toByte(), 74L.toByte(), (-117L).toByte(), (-48L).toByte(), 46L.toByte(), 101L.toByte(), 43L.toByte(), (-97L).toByte()),
                    byteArrayOf((-51L).toByte(), (-4L).toByte(), (-47L).toByte(), 29L.toByte(), (-89L).toByte(), (-76L).toByte(), (-25L).toByte(), (-91L).toByte(), (-96L).toByte(), (-25L).toByte(), (-26L).toByte(), 4L.toByte(), 62L.toByte(), (-127L).toByte())
                ),
                "",
                0
            ),
            MutablePropertyReference1Impl(
                FileBrowserViewModel::class.java,
                app.support.StringDecoder.decode(
                    byteArrayOf((-65L).toByte(), 17L.toByte(), (-55L).toByte(), 4L.toByte(), (-23L).toByte(), 13L.toByte(), (-53L).toByte(), (-111L).toByte(), 62L.toByte(), (-31L).toByte(), 108L.toByte()),
                    byteArrayOf((-62L).toByte(), 103L.toByte(), (-75L).toByte(), 85L.toByte(), (-125L).toByte(), 21L.toByte(), 126L.toByte(), (-6L).toByte(), (-114L).toByte(), 65L.toByte(), 41L.toByte(), 14L.toByte(), 82L.toByte(), (-10L).toByte(), 13L.toByte(), (-76L).toByte())
                ),
                "",
                0
            )
        )

    }
}
