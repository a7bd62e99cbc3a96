/*
 * Binds a duplicate group to a list row: an icon chosen by the group's type, a check mark from its
 * selected flag, its total size, item count and title. Two listeners split the taps. The check
 * icon sends onItemClick through GroupSelectClickListener, and the whole row sends a throttled
 * onItemChanged with its position through GroupItemClickListener. The binder only reads selected,
 * so the check mark changes only after the group is updated and the row rebound.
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
import app.filemanager.ItemActionListener;
import app.ui.binding2.SignalStatusBinding;

import com.bumptech.glide.Glide;
import com.drakeet.multitype.ItemViewBinder;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class GroupAdapter extends ItemViewBinder {
    /**
     * Not final, unlike the other binders' listeners: GroupItemClickListener checks it for null
     * before use, while GroupSelectClickListener calls it directly.
     */
    public ItemActionListener<DuplicateFileGroup> clickListener;

    public static final class GroupViewHolder extends RecyclerView.ViewHolder {
        public final SignalStatusBinding binding;

        public GroupViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.binding = (SignalStatusBinding) DataBindingUtil.bind(itemView);
        }
    }

    public GroupAdapter(ItemActionListener<DuplicateFileGroup> onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.clickListener = onItemClickListener;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = inflater.inflate(R.layout.fre_item_dupliate_file_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…le_layout, parent, false)");
        return new GroupViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        GroupViewHolder holder = (GroupViewHolder) viewHolder;
        DuplicateFileGroup duplicateFileGroup = (DuplicateFileGroup) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(duplicateFileGroup, "item");
        SignalStatusBinding binding = holder.binding;
        int position = holder.getAdapterPosition();
        int i = duplicateFileGroup.type;
        // Types 1 and 2 load the group's path as a thumbnail and type 8 uses the audio drawable.
        // Type 16 and every other value share the generic drawable.
        if (i == 2 || i == 1) {
            // load the file itself as the request model for a thumbnail
            Glide.with(holder.itemView.getContext()).load(new File(duplicateFileGroup.path)).into(binding.imageEnd);
        } else if (i == 8) {
            Glide.with(holder.itemView.getContext()).load(R.drawable.duplicate_file_audio).into(binding.imageEnd);
        } else if (i == 16) {
            Glide.with(holder.itemView.getContext()).load(R.drawable.duplicate_file_other).into(binding.imageEnd);
        } else {
            Glide.with(holder.itemView.getContext()).load(R.drawable.duplicate_file_other).into(binding.imageEnd);
        }
        if (duplicateFileGroup.selected) {
            binding.imageStart.setImageResource(R.drawable.duplicate_check_on);
        } else {
            binding.imageStart.setImageResource(R.drawable.duplicate_check_off);
        }
        binding.labelFourth.setText(CoroutineUtils.formatSize(duplicateFileGroup.totalSize));
        // The item count appears both as a bare number and inside the formatted count string.
        binding.labelFirst.setText(String.valueOf(duplicateFileGroup.items.size()));
        binding.imageStart.setOnClickListener(new GroupSelectClickListener(this, duplicateFileGroup));
        binding.labelSecond.setText(holder.itemView.getContext().getString(R.string.fre_duplicate_group_count, new Object[]{Integer.valueOf(duplicateFileGroup.items.size())}));
        binding.labelThird.setText(duplicateFileGroup.title);
        // The captured position is the one read at bind time, and it is what
        // GroupItemClickListener reports.
        holder.itemView.setOnClickListener(new GroupItemClickListener(this, duplicateFileGroup, position));
    }
}
