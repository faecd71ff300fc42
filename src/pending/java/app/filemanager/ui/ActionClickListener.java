package app.filemanager.ui;

import android.view.View;

import androidx.recyclerview.widget.QU4fa0wE1xnLZv6RO6OQ2lu8qHsDDgHFE1rxLH6e_2;

import java.util.ArrayList;

import viewholder.ListHolder;

import app.files.FileData;

import app.support.IntentConstants.FileOpener;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final FileListAdapter adapter;
    public final QU4fa0wE1xnLZv6RO6OQ2lu8qHsDDgHFE1rxLH6e_2 holder;

    public ActionClickListener(FileListAdapter fileListAdapter, QU4fa0wE1xnLZv6RO6OQ2lu8qHsDDgHFE1rxLH6e_2 holder, int i) {
        this.type = i;
        this.adapter = fileListAdapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            FileListAdapter fileListAdapter = this.adapter;
            ArrayList list = fileListAdapter.list;
            Object lookup = ListUtils.ListUtils.lookup(((ListHolder) this.holder).getKey(), list);
            FileData fileData = null;
            if (lookup instanceof FileData) {
                fileData = (FileData) lookup;
            }
            if (fileData == null) {
                return;
            }
            if (fileListAdapter.updating) {
                fileListAdapter.updateItem(((ListHolder) this.holder).getKey(), fileData);
                return;
            } else if (fileData.fileType == 0) {
                fileListAdapter.onListChanged.invoke(fileData);
                return;
            } else {
                FileOpener.open(fileData);
                return;
            }
        }
        FileListAdapter fileListAdapter2 = this.adapter;
        if (fileListAdapter2.editMode) {
            return;
        }
        if (fileListAdapter2.updating) {
            ArrayList list2 = fileListAdapter2.list;
            Object lookup2 = ListUtils.ListUtils.lookup(((ListHolder) this.holder).getKey(), list2);
            FileData fileData2 = null;
            if (lookup2 instanceof FileData) {
                fileData2 = (FileData) lookup2;
            }
            if (fileData2 == null) {
                return;
            }
            fileListAdapter2.updateItem(((ListHolder) this.holder).getKey(), fileData2);
            return;
        }
        fileListAdapter2.selectSingle(((ListHolder) this.holder).getKey());
    }
}
