/*
 * Forwards a tap from MediaListAdapter to that adapter's listener as onItemClick with the bound
 * item only. No position is sent and no throttle applies, unlike FileItemToggleListener, which
 * calls onItemChanged on the same adapter.
 */
package app.filemanager.duplicate.ui.adapter;

import android.view.View;

import app.media.scan.DuplicateFileItem;

import kotlin.jvm.internal.Intrinsics;

public final class FileItemPreviewListener implements View.OnClickListener {
    public final MediaListAdapter adapter;
    public final DuplicateFileItem item;

    public FileItemPreviewListener(MediaListAdapter adapter2, DuplicateFileItem item2) {
        this.adapter = adapter2;
        this.item = item2;
    }

    @Override
    public final void onClick(View v) {
        MediaListAdapter mediaListAdapter = this.adapter;
        DuplicateFileItem duplicateFileItem = this.item;
        Intrinsics.checkNotNullParameter(mediaListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(duplicateFileItem, "$item");
        mediaListAdapter.clickListener.onItemClick(duplicateFileItem);
    }
}
