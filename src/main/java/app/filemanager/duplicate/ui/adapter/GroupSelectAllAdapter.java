package app.filemanager.duplicate.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.config.CoroutineUtils;
import app.core.model.DuplicateFileGroup;
import app.core.model.DuplicateFileItem;
import app.filemanager.ItemActionListener;
import app.ui.binding2.ImageTextBinding3;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

/**
 * Header row for one group: type icon, total size, item count, title, and a label that offers the
 * opposite of the current selection.
 */
public final class GroupSelectAllAdapter extends j.g.a.b {
    public final ItemActionListener<DuplicateFileGroup> clickListener;

    public static final class GroupSelectAllViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBinding3 binding;

        public GroupSelectAllViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.binding = (ImageTextBinding3) i.k.e_2.a(itemView);
        }
    }

    public GroupSelectAllAdapter(ItemActionListener<DuplicateFileGroup> onclickListener) {
        Intrinsics.checkNotNullParameter(onclickListener, "onclickListener");
        this.clickListener = onclickListener;
    }

    /**
     * Inflates the row without attaching it to parent.
     */
    @Override
    public GroupSelectAllViewHolder d(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = inflater.inflate(2131492977, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…op_layout, parent, false)");
        return new GroupSelectAllViewHolder(inflate);
    }

    /**
     * Holders are recycled, so every view is set on each call.
     */
    @Override
    public void b(RecyclerView.ViewHolder viewHolder, Object item) {
        GroupSelectAllViewHolder holder = (GroupSelectAllViewHolder) viewHolder;
        DuplicateFileGroup duplicateFileGroup = (DuplicateFileGroup) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(duplicateFileGroup, "item");
        ImageTextBinding3 binding = holder.binding;
        int position = a(holder);
        int i = duplicateFileGroup.type;
        // Types 1 and 2 show a thumbnail of the file at group.path. Type 8 gets one fixed icon,
        // and 16 and any other type share a fallback icon.
        if (i == 2 || i == 1) {
            // load the file itself as the request model for a thumbnail
            j.e.a.f_2 request = j.e.a.b.d(holder.itemView.getContext()).l();
            request.J = new File(duplicateFileGroup.path);
            request.M = true;
            request.s(binding.iconView);
        } else if (i == 8) {
            j.e.a.b.d(holder.itemView.getContext()).n(2131230907).s(binding.iconView);
        } else if (i == 16) {
            j.e.a.b.d(holder.itemView.getContext()).n(2131230906).s(binding.iconView);
        } else {
            j.e.a.b.d(holder.itemView.getContext()).n(2131230906).s(binding.iconView);
        }
        // The items are used only for the count, and an empty group shows 0.
        ArrayList<DuplicateFileItem> items = duplicateFileGroup.items;
        // An unselected group offers auto-select; a selected one offers cancel.
        if (!duplicateFileGroup.selected) {
            binding.titleView.setText("自动选择");
        } else {
            binding.titleView.setText("取消选择");
        }
        binding.priceView.setText(CoroutineUtils.formatSize(duplicateFileGroup.totalSize));
        binding.subtitleView.setText(holder.itemView.getContext().getString(2131821286, new Object[]{Integer.valueOf(items.size())}));
        binding.dateView.setText(duplicateFileGroup.title);
        // Only the title label is clickable, not the whole row. It carries the position from this
        // bind.
        holder.binding.titleView.setOnClickListener(new GroupActionClickListener(this, duplicateFileGroup, position));
    }
}
