/*
 * Implements ActionCallback as one invoke switch on the caseId fixed at construction, so a single
 * class serves many single-argument callbacks. Each branch casts the argument to the type it
 * expects, then returns either Unit or a computed value. Computed values include a random number,
 * a page Size, a quoted key-value string, a set of ids read from a SQLite statement and a Boolean
 * test on a character; one branch adds descriptor elements to a builder. A wrong argument type
 * makes the cast throw, so callers must pair each caseId with its matching argument.
 */
package app.util.dispatch

import android.graphics.pdf.PdfRenderer
import android.util.Size
import app.actions.ContextHost
import callback.ActionCallback
import app.config.CacheConfig
import app.contracts.Base
import androidx.sqlite.SQLiteStatement as Statement
import app.descriptors.DescriptorBuilder
import app.events.EventPayload
import app.execution.ExecutionContext
import app.extensions.BaseExtension
import app.items.ItemData
import app.json.LazyDescriptor
import app.model.Entry
import app.model.EntryChange
import kotlin.random.Random
import app.registry.Registry
import app.serializers.DescriptorSource
import app.text.OnClickListener
import java.util.Locale

/** Several single-argument callbacks in one class; [caseId] selects which one runs. */
class IntervalTimer(
    @JvmField val caseId: Int,
) : ActionCallback {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                p1!!
                // nextInt(2147418112) yields 0..2147418111, so adding 65536 gives a value from
                // 65536 up to Int.MAX_VALUE; the !! above makes a null argument throw first.
                Random.Default.nextInt(2147418112) + 65536
            }

            1 -> p1 == null
            2 -> {
                // Nullable casts like this one let null through, while any other value of the
                // wrong type throws; the branch then returns Unit.
                p1 as List<*>?
                Unit
            }

            3 -> {
                p1 as EventPayload?
                Unit
            }

            4 -> {
                p1 as List<*>?
                ContextHost.cacheBuffer
                Unit
            }

            5 -> {
                // Non-null cast: unlike case 2, a null argument throws here too.
                p1 as Map<*, *>
                Unit
            }

            6 -> {
                p1 as ExecutionContext
                Unit
            }

            7 -> {
                p1 as Int
                Unit
            }

            8 -> {
                p1 as Boolean
                Unit
            }

            9 -> {
                p1 as Long
                Unit
            }

            10 -> {
                p1 as Locale
                Unit
            }

            11 -> {
                p1 as Boolean
                ContextHost.status
                Unit
            }

            12 -> {
                val page = p1 as PdfRenderer.Page
                Size(page.width, page.height)
            }

            13 -> {
                p1 as EventPayload
                Unit
            }

            14 -> {
                val config = p1 as CacheConfig
                // Changes the timeout on the passed config in place and returns Unit, not the
                // config.
                config.timeout = 3600L
                Unit
            }

            15 -> {
                p1 as Int
                Registry.current
                Unit
            }

            16 -> {
                val builder = p1 as DescriptorBuilder
                // Adds five elements in this fixed order, each backed by a LazyDescriptor over a
                // different DescriptorSource case from 7 to 11, so element indices follow this
                // order.
                DescriptorBuilder.element(builder, "JsonPrimitive", LazyDescriptor(DescriptorSource(7)))
                DescriptorBuilder.element(builder, "JsonNull", LazyDescriptor(DescriptorSource(8)))
                DescriptorBuilder.element(builder, "JsonLiteral", LazyDescriptor(DescriptorSource(9)))
                DescriptorBuilder.element(builder, "JsonObject", LazyDescriptor(DescriptorSource(10)))
                DescriptorBuilder.element(builder, "JsonArray", LazyDescriptor(DescriptorSource(11)))
                Unit
            }

            17 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value
                val builder = StringBuilder()
                // The key must be a String or the cast above throws; the result is the key as
                // written by appendQuoted, then a colon and the value's toString, so a null value
                // appends null.
                OnClickListener.appendQuoted(key, builder)
                builder.append(':').append(value).toString()
            }

            18 -> {
                p1 as Int
                Registry.current
                Unit
            }

            19 -> {
                p1 as Entry
                Unit
            }

            20 -> {
                p1 as EntryChange
                Unit
            }

            21 -> {
                val b = p1 as Byte
                String.format("", b)
            }

            // Advances the statement one row and returns whether a row was produced.
            22 -> (p1 as Statement).step()
            23 -> {
                val statement = p1 as Statement
                val ids = mutableSetOf<Int>()
                // Reads column 0 of every remaining row; toInt keeps only the low 32 bits of each
                // Long, and repeated ids collapse, so rows 5, 5, 7 give {5, 7}.
                while (statement.step()) {
                    ids.add(statement.getLong(0).toInt())
                }
                ids.toSet()
            }

            24 -> {
                p1 as List<*>
                Unit
            }

            25 -> {
                p1 as ItemData
                Unit
            }

            // Returns the argument only when it is a BaseExtension; null or any other Base gives
            // null.
            26 -> (p1 as Base?) as? BaseExtension
            // Cases 27 and 28 are true only for '-'; every caseId above 28 falls to the else
            // branch, which is true for 'T' or 't'.
            27 -> p1 as Char == '-'
            28 -> p1 as Char == '-'
            else -> p1 as Char == 'T' || p1 == 't'
        }
    }
}
