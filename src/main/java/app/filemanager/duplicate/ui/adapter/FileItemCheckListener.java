/*
 * Forwards a FileListAdapter row tap to the adapter's listener as onItemChanged, with the item and
 * the position captured when this listener was made. The tap is forwarded only when the shared
 * ClickThrottle does not flag it as rapid.
 */
package app.filemanager.duplicate.ui.adapter;

import android.view.View;

import app.common.ClickThrottle;
import app.media.scan.DuplicateFileItem;

import kotlin.jvm.internal.Intrinsics;

public final class FileItemCheckListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final DuplicateFileItem item;
    public final int position;

    public FileItemCheckListener(FileListAdapter adapter2, DuplicateFileItem item2, int position2) {
        this.adapter = adapter2;
        this.item = item2;
        this.position = position2;
    }

    @Override
    public final void onClick(View view) {
        FileListAdapter fileListAdapter = this.adapter;
        DuplicateFileItem duplicateFileItem = this.item;
        int i = this.position;
        Intrinsics.checkNotNullParameter(fileListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(duplicateFileItem, "$item");
        // The throttle singleton is created here if no other listener has made it yet.
        if (ClickThrottle.instance == null) {
            ClickThrottle.instance = new ClickThrottle(null);
        }
        ClickThrottle clickThrottle = ClickThrottle.instance;
        Intrinsics.checkNotNull(clickThrottle);
        if (!clickThrottle.isRapidClick(view)) {
            fileListAdapter.clickListener.onItemChanged(duplicateFileItem, i);
        }
    }
}
