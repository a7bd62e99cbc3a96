/*
 * Sends a tap on a GroupAdapter row's check icon to the adapter's listener as onItemClick, with
 * the group only. Unlike the row listener, it has no throttle or null check and passes no
 * position.
 */
package app.filemanager.duplicate.ui.adapter;

import android.view.View;

import app.media.scan.DuplicateFileGroup;

import kotlin.jvm.internal.Intrinsics;

public final class GroupSelectClickListener implements View.OnClickListener {
    public final GroupAdapter adapter;
    public final DuplicateFileGroup group;

    public GroupSelectClickListener(GroupAdapter adapter2, DuplicateFileGroup group2) {
        this.adapter = adapter2;
        this.group = group2;
    }

    @Override
    public final void onClick(View v) {
        GroupAdapter groupAdapter = this.adapter;
        DuplicateFileGroup duplicateFileGroup = this.group;
        Intrinsics.checkNotNullParameter(groupAdapter, "this$0");
        Intrinsics.checkNotNullParameter(duplicateFileGroup, "$item");
        groupAdapter.clickListener.onItemClick(duplicateFileGroup);
    }
}
