package app.adapter;

import app.dispatch.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the content of a pager item into its holder's frame once the holder is attached (LifecycleBinder
 * kind 0 waits for the owner's lifecycle, then binds while [items] holds something to show).
 */
public abstract class ItemBinder {
    /** The entries this binder has to show. */
    public final List<Object> items = new ArrayList<>();

    /** Puts the item's content into [holder]. */
    public abstract void bind(ItemViewHolder holder);
}
