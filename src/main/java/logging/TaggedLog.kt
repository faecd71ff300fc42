/*
 * Holds a tag, an optional message and an integer kind that the constructors set and toString
 * switches on. As an InstantSource it never yields an Instant, because toInstant throws from the
 * tag and message.
 */
package logging

import android.util.Log
import app.filemanager.actions.ErrorText
import java.time.Instant
import app.filemanager.actions.InstantParseException
import app.filemanager.actions.InstantSource

class TaggedLog : InstantSource {
    constructor() {
        this.kind = 3
    }

    constructor(tag: String) {
        this.kind = 0
        // A 23-character tag is accepted; a 24-character one throws before tag is assigned.
        if (tag.length > 23) { // tags are limited to 23 characters
            throw IllegalArgumentException(
                String.format(
                    "tag \"%s\" is longer than the %d character maximum",
                    tag,
                    23
                )
            )
        }
        this.tag = tag
    }

    fun log(suffix: String) {
        // Nothing further runs unless the tag is loggable at ERROR level and a message is set.
        if (Log.isLoggable(tag, Log.ERROR)) {
            val prefix = message
            if (prefix != null) {
                val msg = prefix + suffix
            }
        }
    }
    @JvmField
    var tag: String? = null
    @JvmField
    var message: String? = null
    @JvmField
    val kind: Int

    override fun toInstant(): Instant {
        // It always throws; the quoted message is passed through ErrorText.truncate with a limit
        // of 64.
        throw InstantParseException(
            "$tag when parsing an Instant from " + "\"" + ErrorText.truncate(64, message) + "\""
        )
    }

        override fun toString(): String {
        return when (kind) {
            // Only kind 3 prints tag=message, so tag "a" with message "b" gives "a=b". The
            // no-argument constructor leaves both fields null, which prints "null=null".
            3 -> {
                "$tag=$message"
            }

            else -> {
                super.toString()
            }
        }
    }

    constructor(kind: Int, tag: String?, message: String?) {
        this.kind = kind
        when (kind) {
            2 -> {
                // For kind 2, a null tag throws NullPointerException here.
                this.tag = tag!!
                this.message = message
            }
            else -> {
                this.tag = tag
                this.message = message
            }
        }
    }
}
