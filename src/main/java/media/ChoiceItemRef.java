/*
 * Plain holder of mode, length, timing, label and selection fields for one item, with a copying
 * constructor and an empty one.
 */
package media;

public final class ChoiceItemRef {
    public int mode;
    public int maxLength;
    public boolean strict;
    public int step;
    public boolean visible;
    public int depth;
    public int limit;
	public boolean enabled;
    public long timestamp;
    public String label;
    public String description;
    public long startTime;
    public long endTime;
	public boolean selected;
	public boolean active;
	public int index;

    /**
     * The default assignments are all overwritten by ref's values, so the copy matches ref field
     * for field; a null ref throws NullPointerException.
     */
    public ChoiceItemRef(ChoiceItemRef ref) {
        mode = 2;
        maxLength = 6;
        strict = false;
        step = 1;
        visible = true;
        depth = 3;
        limit = 2;
        enabled = true;
        startTime = 0;
        endTime = -1;
        selected = true;
        active = true;
        index = 2;
        mode = ref.mode;
        maxLength = ref.maxLength;
        strict = ref.strict;
        step = ref.step;
        visible = ref.visible;
        depth = ref.depth;
        limit = ref.limit;
		enabled = ref.enabled;
        timestamp = ref.timestamp;
        label = ref.label;
        description = ref.description;
		startTime = ref.startTime;
		endTime = ref.endTime;
		selected = ref.selected;
		active = ref.active;
		index = ref.index;
    }

    /**
     * Leaves every field at the Java default of zero, false or null, not the values set in the
     * copying constructor.
     */
    public ChoiceItemRef() {
    }
}
