/*
 * Forwards a tap on a FileItemAdapter row to that adapter's listener as onItemChanged, with the
 * item and the position read when the row was bound. No throttle is applied, so every tap is
 * forwarded.
 */
package app.filemanager.duplicate.ui.adapter;

import android.view.View;

import app.media.scan.DuplicateFileItem;

import kotlin.jvm.internal.Intrinsics;

public final class FileItemClickListener implements View.OnClickListener {
    public final FileItemAdapter adapter;
    public final DuplicateFileItem item;
    public final int position;

    public FileItemClickListener(FileItemAdapter adapter2, DuplicateFileItem item2, int position2) {
        this.adapter = adapter2;
        this.item = item2;
        this.position = position2;
    }

    @Override
    public final void onClick(View v) {
        FileItemAdapter fileItemAdapter = this.adapter;
        DuplicateFileItem duplicateFileItem = this.item;
        int i = this.position;
        Intrinsics.checkNotNullParameter(fileItemAdapter, "this$0");
        Intrinsics.checkNotNullParameter(duplicateFileItem, "$item");
        // The adapter's clickListener is final and checked non-null in its constructor.
        fileItemAdapter.clickListener.onItemChanged(duplicateFileItem, i);
    }
}
