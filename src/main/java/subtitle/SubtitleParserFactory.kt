/*
 * Pairs a format check and a replacement-behaviour code with parser creation; here parsers expose
 * only reset.
 */
package subtitle

import media.TrackFormat

/** Makes subtitle parsers for the formats it supports. */
interface SubtitleParserFactory {
    fun supportsFormat(format: TrackFormat): Boolean

    fun getReplacementBehavior(format: TrackFormat): Int

    fun createParser(format: TrackFormat): SubtitleParser
}

/** Parses subtitle data into cues. */
interface SubtitleParser {
    fun reset()
}
