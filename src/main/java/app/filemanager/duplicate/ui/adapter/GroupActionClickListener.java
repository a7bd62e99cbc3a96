/*
 * Handles a tap on the select text of a GroupSelectAllAdapter row. It sends the group and its
 * bind-time position to the adapter's listener as onItemChanged. No throttle applies, so every tap
 * is forwarded.
 */
package app.filemanager.duplicate.ui.adapter;

import android.view.View;

import app.media.scan.DuplicateFileGroup;

import kotlin.jvm.internal.Intrinsics;

public final class GroupActionClickListener implements View.OnClickListener {
    public final GroupSelectAllAdapter adapter;
    public final DuplicateFileGroup group;
    public final int position;

    public GroupActionClickListener(GroupSelectAllAdapter adapter2, DuplicateFileGroup group2, int position2) {
        this.adapter = adapter2;
        this.group = group2;
        this.position = position2;
    }

    @Override
    public final void onClick(View v) {
        GroupSelectAllAdapter groupSelectAllAdapter = this.adapter;
        DuplicateFileGroup duplicateFileGroup = this.group;
        int i = this.position;
        Intrinsics.checkNotNullParameter(groupSelectAllAdapter, "this$0");
        Intrinsics.checkNotNullParameter(duplicateFileGroup, "$item");
        groupSelectAllAdapter.clickListener.onItemChanged(duplicateFileGroup, i);
    }
}
