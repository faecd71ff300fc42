/*
 * Handles a long press on a list row. When the adapter is not in selectable mode, it selects only
 * the pressed row, using the key read from its ListHolder.
 */
package app.filemanager.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import fileholder.ListHolder;

public final class LongClickListener implements View.OnLongClickListener {
    public final FileListAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public LongClickListener(FileListAdapter fileListAdapter, RecyclerView.ViewHolder holder) {
        this.adapter = fileListAdapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        FileListAdapter fileListAdapter = this.adapter;
        // Both paths return true, so the long press is always consumed and no ordinary click
        // follows it.
        if (!fileListAdapter.getSelectable()) {
            fileListAdapter.selectSingle(((ListHolder) this.holder).getKey());
            return true;
        }
        return true;
    }
}
