/*
 * Binds a group header row: an icon chosen by the group's type, the total size, item count and
 * title, and a select text. Only that text is clickable. It sends the group and its bind-time
 * position to the constructor's listener as onItemChanged through GroupActionClickListener.
 */
package app.filemanager.duplicate.ui.adapter;

import com.privevex.server.ctsunion.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.common.CoroutineUtils;
import app.media.scan.DuplicateFileGroup;
import app.media.scan.DuplicateFileItem;
import app.filemanager.ItemActionListener;
import app.ui.binding2.ImageTextBinding3;

import com.bumptech.glide.Glide;
import com.drakeet.multitype.ItemViewBinder;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

public final class GroupSelectAllAdapter extends ItemViewBinder {
    /**
     * Checked non-null in the constructor and never reassigned.
     */
    public final ItemActionListener<DuplicateFileGroup> clickListener;

    public static final class GroupSelectAllViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBinding3 binding;

        public GroupSelectAllViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.binding = (ImageTextBinding3) DataBindingUtil.bind(itemView);
        }
    }

    public GroupSelectAllAdapter(ItemActionListener<DuplicateFileGroup> onclickListener) {
        Intrinsics.checkNotNullParameter(onclickListener, "onclickListener");
        this.clickListener = onclickListener;
    }

    @Override
    public GroupSelectAllViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = inflater.inflate(R.layout.fre_item_duplicate_top_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…op_layout, parent, false)");
        return new GroupSelectAllViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        GroupSelectAllViewHolder holder = (GroupSelectAllViewHolder) viewHolder;
        DuplicateFileGroup duplicateFileGroup = (DuplicateFileGroup) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(duplicateFileGroup, "item");
        ImageTextBinding3 binding = holder.binding;
        int position = holder.getAdapterPosition();
        int i = duplicateFileGroup.type;
        // Same type mapping as GroupAdapter: 1 and 2 load the path as a thumbnail, 8 uses the
        // audio drawable, and 16 or any other value uses the generic drawable.
        if (i == 2 || i == 1) {
            // load the file itself as the request model for a thumbnail
            Glide.with(holder.itemView.getContext()).load(new File(duplicateFileGroup.path)).into(binding.iconView);
        } else if (i == 8) {
            Glide.with(holder.itemView.getContext()).load(R.drawable.duplicate_file_audio).into(binding.iconView);
        } else if (i == 16) {
            Glide.with(holder.itemView.getContext()).load(R.drawable.duplicate_file_other).into(binding.iconView);
        } else {
            Glide.with(holder.itemView.getContext()).load(R.drawable.duplicate_file_other).into(binding.iconView);
        }
        ArrayList<DuplicateFileItem> items = duplicateFileGroup.items;
        // The label follows the group's selected flag at bind time, so it flips only after the
        // group changes and the row is rebound.
        if (!duplicateFileGroup.selected) {
            binding.titleView.setText("自动选择");
        } else {
            binding.titleView.setText("取消选择");
        }
        binding.priceView.setText(CoroutineUtils.formatSize(duplicateFileGroup.totalSize));
        binding.subtitleView.setText(holder.itemView.getContext().getString(R.string.fre_duplicate_group_count, new Object[]{Integer.valueOf(items.size())}));
        binding.dateView.setText(duplicateFileGroup.title);
        // The handler goes on titleView rather than the whole row, so this binder sets nothing for
        // taps elsewhere in the header.
        holder.binding.titleView.setOnClickListener(new GroupActionClickListener(this, duplicateFileGroup, position));
    }
}
