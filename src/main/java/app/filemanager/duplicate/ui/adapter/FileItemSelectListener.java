/*
 * Passes a tap from FileListAdapter to that adapter's listener as onItemClick with the bound item
 * only, without throttling. The throttled FileItemCheckListener on the same adapter sends
 * onItemChanged with a position instead.
 */
package app.filemanager.duplicate.ui.adapter;

import android.view.View;

import app.media.scan.DuplicateFileItem;

import kotlin.jvm.internal.Intrinsics;

public final class FileItemSelectListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final DuplicateFileItem item;

    public FileItemSelectListener(FileListAdapter adapter2, DuplicateFileItem item2) {
        this.adapter = adapter2;
        this.item = item2;
    }

    @Override
    public final void onClick(View v) {
        FileListAdapter fileListAdapter = this.adapter;
        DuplicateFileItem duplicateFileItem = this.item;
        Intrinsics.checkNotNullParameter(fileListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(duplicateFileItem, "$item");
        fileListAdapter.clickListener.onItemClick(duplicateFileItem);
    }
}
