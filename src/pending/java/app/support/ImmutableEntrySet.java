/*
 * Read-only set of map entries backed by a be map and an entries array. Membership is decided by
 * looking the entry's key up in the map. Iteration and array copying both go through one
 * ImmutableEntryList, created lazily and cached in the inherited asListView field.
 */
package app.support;

import com.google.android.gms.internal.ads.be;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase {

    public final transient be map;
    public final transient Object[] items;
    public final transient int count;

    public ImmutableEntrySet(be map, Object[] entries) {
        this.map = map;
        this.items = entries;
        // Size is fixed at one whatever the array length, and size() reports this value.
        this.count = 1;
    }

    @Override
    public final boolean contains(Object value) {
        Object key;
        if (value instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) value;
            key = entry.getKey();
            Object entryValue = entry.getValue();
            // An entry with a null value never matches, so (k, null) gives false even when the map
            // lacks k.
            if (entryValue != null) {
                Object currentValue = map.get(key);
                if (entryValue.equals(currentValue)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        // The view is built once and then shared with iterator().
        ImmutableListView list = this.asListView;
        if (list == null) {
            list = new ImmutableEntryList(this);
            this.asListView = list;
        }
        return list.copyIntoArray(dst);
    }

    @Override
    public final Iterator iterator() {
        ImmutableListView list = this.asListView;
        if (list == null) {
            list = new ImmutableEntryList(this);
            this.asListView = list;
        }
        // Iteration starts at index 0 of the cached list view.
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.count;
    }
}
