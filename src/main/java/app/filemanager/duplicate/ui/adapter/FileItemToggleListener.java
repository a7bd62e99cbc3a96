/*
 * Forwards a tap from MediaListAdapter to its listener as onItemChanged, with the item and the
 * position captured at creation, then logs both through Timber. The log runs after the callback,
 * so if the listener throws, nothing is logged.
 */
package app.filemanager.duplicate.ui.adapter;

import android.view.View;

import app.media.scan.DuplicateFileItem;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class FileItemToggleListener implements View.OnClickListener {
    public final MediaListAdapter adapter;
    public final DuplicateFileItem item;
    public final int position;

    public FileItemToggleListener(MediaListAdapter adapter2, DuplicateFileItem item2, int position2) {
        this.adapter = adapter2;
        this.item = item2;
        this.position = position2;
    }

    @Override
    public final void onClick(View v) {
        MediaListAdapter mediaListAdapter = this.adapter;
        DuplicateFileItem duplicateFileItem = this.item;
        int i = this.position;
        Intrinsics.checkNotNullParameter(mediaListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(duplicateFileItem, "$item");
        mediaListAdapter.clickListener.onItemChanged(duplicateFileItem, i);
        Timber.d("onClick:" + duplicateFileItem + " " + i);
    }
}
