/*
 * Only kind 19 transforms: it copies a RecognizedText's five fields into a new TextBlock. Every
 * other kind returns the item unchanged.
 */
package app.mapping

import app.clean.intent.RecognizedText
import app.recognition.TextBlock

/** Maps one list element by kind; 19: a recognized line into a text block. */
class MappingFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        19 -> (item as RecognizedText).let { TextBlock(it.text, it.boundingBox, it.lines, it.language, it.children) }
        else -> item
    }
}
