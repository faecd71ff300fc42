/*
 * Abstract tagged value carrying a buffer, owner, key, record, item list, flags, counters and
 * timestamps, whose equality rests on its key.
 */
package media;

import app.database.tag.TaggedValue;

import java.util.List;

public abstract class ClearCacheContinuation extends TaggedValue {
	public byte[] buffer;
	public ActivityOwner owner;
	public String key;
	public ContentRecord record;
	public List items;
	public boolean locked;
	public boolean dirty;
	public boolean finished;
	public int retries;
	public int attempts;
	public int kind;
	public int position;
	public long timestamp;
	public long firstTime = 0;
	public long lastTime = 0;
	public long elapsed = 0;
	public int version = 1;
	public ClearCacheContinuation() {
		// Every instance uses tag 7.
		super(7);
	}

	@Override
	public boolean equals(Object object) {
		if(object == null) {
			return false;
		}else if(!(object instanceof ClearCacheContinuation)) {
			return false;
		}else {
			// Equal to any ClearCacheContinuation, including subclasses, with an equal key.
			return key.equals(((ClearCacheContinuation) object).key);
		}
	}
}
