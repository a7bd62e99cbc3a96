/*
 * Forwards a tap on a GroupAdapter row to the adapter's listener as onItemChanged, with the group
 * and the position captured at bind time. The tap is dropped when the shared ClickThrottle flags
 * it as rapid or when the adapter's listener is null.
 */
package app.filemanager.duplicate.ui.adapter;

import android.view.View;

import app.common.ClickThrottle;
import app.media.scan.DuplicateFileGroup;
import app.filemanager.ItemActionListener;

import kotlin.jvm.internal.Intrinsics;

public final class GroupItemClickListener implements View.OnClickListener {
    public final GroupAdapter adapter;
    public final DuplicateFileGroup group;
    public final int position;

    public GroupItemClickListener(GroupAdapter adapter2, DuplicateFileGroup group2, int position2) {
        this.adapter = adapter2;
        this.group = group2;
        this.position = position2;
    }

    @Override
    public final void onClick(View view) {
        ItemActionListener<DuplicateFileGroup> itemActionListener;
        GroupAdapter groupAdapter = this.adapter;
        DuplicateFileGroup duplicateFileGroup = this.group;
        int i = this.position;
        Intrinsics.checkNotNullParameter(groupAdapter, "this$0");
        Intrinsics.checkNotNullParameter(duplicateFileGroup, "$item");
        if (ClickThrottle.instance == null) {
            ClickThrottle.instance = new ClickThrottle(null);
        }
        ClickThrottle clickThrottle = ClickThrottle.instance;
        Intrinsics.checkNotNull(clickThrottle);
        // The listener is read from the adapter at click time rather than captured, so reassigning
        // clickListener affects rows that are already bound.
        if (!clickThrottle.isRapidClick(view) && (itemActionListener = groupAdapter.clickListener) != null) {
            itemActionListener.onItemChanged(duplicateFileGroup, i);
        }
    }
}
