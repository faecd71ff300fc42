/*
 * Tagged value holding an index, byte buffer and offset, with a caller-chosen tag.
 */
package media;

import app.database.tag.TaggedValue;

public final class FilterSettings extends TaggedValue {
	public int index;
	public byte[] buffer;
	public long offset;
	public FilterSettings(int i) {
		super(i);
	}
}
