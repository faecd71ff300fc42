/*
 * Handles a tap on a file-list row, and the int passed to the constructor picks how. Type 0 looks
 * up the row's key in the adapter's items. If the adapter is updating it replaces that item; a
 * FileData of file type 0 goes to the adapter's list-changed callback, and any other file goes to
 * FileOpener. Any other type ignores the tap while the adapter is selectable, replaces the item
 * while it is updating, and otherwise selects only this row.
 */
package app.filemanager.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;

import fileholder.ListHolder;

import app.files.FileData;

import app.files.FileOpener;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final FileListAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ActionClickListener(FileListAdapter fileListAdapter, RecyclerView.ViewHolder holder, int i) {
        this.type = i;
        this.adapter = fileListAdapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The holder must be a ListHolder, because every path casts it to read the row's key.
        int i = this.type;
        if (i == 0) {
            FileListAdapter fileListAdapter = this.adapter;
            List list = fileListAdapter.getAllItems();
            // getOrNull gives null for a key outside the list, so a stale key ends the tap quietly
            // below instead of throwing.
            Object lookup = CollectionsKt.getOrNull(list, ((ListHolder) this.holder).getKey());
            FileData fileData = null;
            if (lookup instanceof FileData) {
                fileData = (FileData) lookup;
            }
            if (fileData == null) {
                return;
            }
            // The updating check runs before the file-type check, so while updating even a folder
            // is replaced rather than opened.
            if (fileListAdapter.getUpdating()) {
                fileListAdapter.updateItem(((ListHolder) this.holder).getKey(), fileData);
                return;
            } else if (fileData.getFileType() == 0) {
                fileListAdapter.getOnListChanged().invoke(fileData);
                return;
            } else {
                FileOpener.open(fileData);
                return;
            }
        }
        FileListAdapter fileListAdapter2 = this.adapter;
        if (fileListAdapter2.getSelectable()) {
            return;
        }
        if (fileListAdapter2.getUpdating()) {
            List list2 = fileListAdapter2.getAllItems();
            Object lookup2 = CollectionsKt.getOrNull(list2, ((ListHolder) this.holder).getKey());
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
