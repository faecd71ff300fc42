package app.filemanager.ui;

import android.view.View;

import androidx.recyclerview.widget.QU4fa0wE1xnLZv6RO6OQ2lu8qHsDDgHFE1rxLH6e_2;

import viewholder.ListHolder;

public final class LongClickListener implements View.OnLongClickListener {
    public final FileListAdapter adapter;
    public final QU4fa0wE1xnLZv6RO6OQ2lu8qHsDDgHFE1rxLH6e_2 holder;

    public LongClickListener(FileListAdapter fileListAdapter, QU4fa0wE1xnLZv6RO6OQ2lu8qHsDDgHFE1rxLH6e_2 holder) {
        this.adapter = fileListAdapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        FileListAdapter fileListAdapter = this.adapter;
        if (!fileListAdapter.editMode) {
            fileListAdapter.selectSingle(((ListHolder) this.holder).getKey());
            return true;
        }
        return true;
    }
}
