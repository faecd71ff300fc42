/*
 * Handles clicks for several lists in one View.OnClickListener: onClick branches on actionId,
 * reads the clicked holder's adapter position, and looks up that item in items. The first three
 * branches build a new list with one selection or expansion flag flipped and hand it to the
 * callback, and the others forward one field of the clicked item. Modified lists are always fresh
 * copies, so items itself is never written.
 */
package app.list.click;

import app.coroutine.obf.ActionDispatcher;
import app.coroutine.obf.SwitchLambda;

import AlveLor.EntryViewHolder;

import kotlin.collections.CollectionsKt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import s2O7XE1Vz177AW7doQKnp2s0pq1juuSrPL5WAOL6qg2.ItemViewHolder;
import app.analytics.eventlog.EventLogAdapter;
import app.files.adapter.ClearCacheContinuation;
import app.filemanager.ui.PageAdapter;
import app.list.SessionViewHolder;
import app.lookup.AppInfo;
import app.recent.adapter.ConstrainedAdapter;
import app.trash.TrashFile;
import app.tree.Header;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import sorting.SortOption;
import app.files.group.ItemGroup;
import app.trash.group.CacheRecord;
import callback.ActionCallback;
import kotlin.coroutines.Continuation;
import app.photo.operate.IconEntry;

/**
 * Click listener shared by several lists; {@code actionId} selects which list and callback it serves.
 */
@SuppressWarnings("rawtypes")
public final class ListItemClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 pick a branch; any other value reaches the default branch, which treats items
     * as AppInfo entries.
     */
    public final int actionId;
    public final List items;
    /**
     * Each branch casts this to its own holder type, so the holder must match actionId or the
     * click throws ClassCastException.
     */
    public final RecyclerView.ViewHolder holder;
    /**
     * Its type likewise depends on actionId: a list-taking lambda, a two-argument function, an
     * ActionCallback, or a PageAdapter whose actionCallback field is used.
     */
    public final Object callback;

    public ListItemClickListener(final List items,
                                 final RecyclerView.ViewHolder holder, final Object callback, final int actionId) {
        this.actionId = actionId;
        this.items = items;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(final View view) {
        // Positions are read at click time with getBindingAdapterPosition, so they reflect the
        // adapter's current layout rather than the one at bind time.
        switch (actionId) {
            case 0 -> {
                // Toggles the day header and every trashed file deleted on that day.
                if (CollectionsKt.getOrNull(items, ((TrashDayViewHolder) holder).getBindingAdapterPosition()) instanceof CacheRecord cacheRecord) {
                    // Header and files all get the inverse of the header's old flag, so mixed file
                    // states become uniform; an unchecked header with one checked and one
                    // unchecked file leaves all three checked.
                    final boolean checked = cacheRecord.checked;
                    final List<Object> list = new ArrayList<>(items.size());
                    for (Object o : items) {
                        Object entry;
                        // A file belongs to the header when the start of its deletion day equals
                        // the header timestamp; files from other days pass through unchanged.
                        if (o instanceof TrashFile trashFile)
                            if (AppUtils.startOfDay(trashFile.deleteTime) == cacheRecord.timestamp)
                                entry = TrashFile.copy(trashFile, null, !checked, 127);
                            else entry = trashFile;
                        else if (o instanceof CacheRecord cacheRecord3)
                            entry = ((CacheRecord) o).equals(cacheRecord)
                                    ? new CacheRecord(cacheRecord3.timestamp, cacheRecord3.count, !checked)
                                    : cacheRecord3;
                        else entry = o;

                        // Every element is kept in its original order; only the matching header
                        // and files are replaced.
                        list.add(entry);
                    }
                    ((SwitchLambda) callback).invoke(list);
                }
            }
            case 1 -> {
                TrashFile trashFile;
                if ((trashFile = CollectionsKt.getOrNull(items, ((AppState) holder).getBindingAdapterPosition()) instanceof TrashFile trashFile2 ? trashFile2 : null) != null) {
                    // XOR with true negates the flag, so only this file's selection flips.
                    TrashFile trashFile3 = TrashFile.copy(trashFile, null, trashFile.selected ^ true, 127);
                    // The copy is changed at the same index, and both the new list and the new
                    // file reach the callback.
                    List<TrashFile> mutableList = new ArrayList<>(items);
                    mutableList.set(((AppState) holder).getBindingAdapterPosition(), trashFile3);
                    ((ActionDispatcher) callback).invoke(mutableList, trashFile3);
                }

            }

            case 2 -> {
                Header header;
                if ((header = CollectionsKt.getOrNull(items, ((EntryViewHolder) holder).getBindingAdapterPosition()) instanceof Header header2 ? header2 : null) != null) {
                    Header copyHeaderWith = Header.copy(header, null, !header.expanded, false, 247);
                    List<Header> list = new ArrayList<>(items);
                    list.set(((EntryViewHolder) holder).getBindingAdapterPosition(), copyHeaderWith);
                    // Expanding inserts the children below the header, collapsing removes them.
                    List new_list = copyHeaderWith.child;
                    // A header without children only has its expanded flag flipped.
                    if (new_list != null) {
                        // Children go right after the header: a header at 3 with two children puts
                        // them at 4 and 5. Collapsing uses removeAll, which drops every element
                        // equal to any child.
                        if (copyHeaderWith.expanded) list.addAll(((EntryViewHolder) holder).getBindingAdapterPosition() + 1, new_list);
                        else list.removeAll(new_list);
                    }

                    ((EventLogAdapter) callback).invoke(list);
                }
            }

            case 3 -> {
                // getOrNull yields null for a position outside the list, such as -1, so such a
                // click does nothing.
                Object item = CollectionsKt.getOrNull(items, ((ClearCacheContinuation) holder).getBindingAdapterPosition());
                ItemGroup pair = (item instanceof ItemGroup) ? (ItemGroup) item : null;
                if (pair != null)
                    ((kotlin.jvm.functions.Function2) callback).invoke(pair.key, pair.value);
            }

            case 4 -> {
                final int position = ((androidx.recyclerview.widget.RecyclerView.ViewHolder) holder).getBindingAdapterPosition();
                // Unlike the other branches this uses get, so a position outside the list throws
                // IndexOutOfBoundsException.
                final SortOption info = (SortOption) items.get(position);
                ((ActionCallback) ((PageAdapter) callback).actionCallback).invoke(info.id);
            }

            case 5 -> {
                final int position = ((SessionViewHolder) holder).getBindingAdapterPosition();
                final IconEntry info = (IconEntry) items.get(position);
                ((ActionCallback) callback).invoke(info.type);
            }

            default -> {
                // A null lookup is ignored, but an element that is not an AppInfo makes the cast
                // throw.
                AppInfo appInfo = (AppInfo) CollectionsKt.getOrNull(items, ((ConstrainedAdapter) holder).getBindingAdapterPosition());
                if (appInfo != null)
                    ((ActionCallback) callback).invoke(appInfo.packageName);
            }
        }
    }
}
