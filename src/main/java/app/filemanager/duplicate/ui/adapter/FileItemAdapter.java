/*
 * Binds one file of a duplicate group to a row: a thumbnail or type icon, a check mark, the path,
 * the last-modified time and, on one row, a retention hint. Row taps reach the constructor's
 * ItemActionListener as onItemChanged, with the row position, through FileItemClickListener. Each
 * icon and hint choice sets a value in every branch, so a recycled row keeps nothing from the file
 * it showed before.
 */
package app.filemanager.duplicate.ui.adapter;

import com.privevex.server.ctsunion.R;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.media.scan.DuplicateFileItem;
import app.filemanager.ItemActionListener;
import app.ui.binding2.BaseImageTextBinding;

import com.bumptech.glide.Glide;
import com.drakeet.multitype.ItemViewBinder;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FileItemAdapter extends ItemViewBinder {
    /**
     * Receives onItemChanged for row taps; the constructor requires it to be non-null.
     */
    public final ItemActionListener<DuplicateFileItem> clickListener;

    public static final class FileItemViewHolder extends RecyclerView.ViewHolder {
        public final BaseImageTextBinding binding;

        public FileItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.binding = (BaseImageTextBinding) DataBindingUtil.bind(itemView);
        }
    }

    public FileItemAdapter(ItemActionListener<DuplicateFileItem> onclickListener) {
        Intrinsics.checkNotNullParameter(onclickListener, "onclickListener");
        this.clickListener = onclickListener;
    }

    @Override
    public FileItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = inflater.inflate(R.layout.fre_item_duplicate_content, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…e_content, parent, false)");
        return new FileItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        FileItemViewHolder holder = (FileItemViewHolder) viewHolder;
        DuplicateFileItem duplicateFileItem = (DuplicateFileItem) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(duplicateFileItem, "item");
        BaseImageTextBinding binding = holder.binding;
        // Video and image files load the file itself as the thumbnail, and audio gets a fixed
        // audio drawable. Documents and every other type share one generic drawable.
        if (duplicateFileItem.media.isVideo() || duplicateFileItem.media.isImage()) {
            // load the file itself as the request model for a thumbnail
            Glide.with(holder.itemView.getContext()).load(new File(duplicateFileItem.media.getPath())).into(binding.iconEnd);
        } else if (duplicateFileItem.media.isAudio()) {
            Glide.with(holder.itemView.getContext()).load(R.drawable.duplicate_file_audio).into(binding.iconEnd);
        } else if (duplicateFileItem.media.isDoc()) {
            Glide.with(holder.itemView.getContext()).load(R.drawable.duplicate_file_other).into(binding.iconEnd);
        } else {
            Glide.with(holder.itemView.getContext()).load(R.drawable.duplicate_file_other).into(binding.iconEnd);
        }
        if (duplicateFileItem.selected) {
            binding.iconStart.setImageResource(R.drawable.duplicate_check_on);
        } else {
            binding.iconStart.setImageResource(R.drawable.duplicate_check_off);
        }
        binding.labelText.setText(duplicateFileItem.media.getPath());
        // A modified time at or below this threshold is replaced by the file's lastModified from
        // disk and written back with setModified, so later binds skip the disk read.
        // File.lastModified returns 0 for a missing file, which stays under the threshold, so the
        // read repeats on each bind.
        if (duplicateFileItem.media.getModified() <= 315504000000L) {
            try {
                duplicateFileItem.media.setModified(new File(duplicateFileItem.media.getPath()).lastModified());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.summaryText.setText(Intrinsics.stringPlus("上次修改时间:", com.blankj.utilcode.util.TimeUtils.millis2String(duplicateFileItem.media.getModified())));
        // The position is read at bind time and captured by the click listener, which reports the
        // index the row had when it was last bound.
        int position = holder.getAdapterPosition();
        // Only the row at position 1 shows the hint; in the flat list that FileMd5ResultObserver
        // builds, that is the first file after the group header. The hint's text and color depend
        // on whether that file is selected.
        if (position == 1) {
            binding.actionText.setVisibility(View.VISIBLE);
            if (duplicateFileItem.selected) {
                binding.actionText.setText("建议您保留此文件");
                binding.actionText.setTextColor(-65536);
            } else {
                binding.actionText.setText("推荐保留");
                binding.actionText.setTextColor(Color.parseColor("#FF00CA87"));
            }
        } else {
            binding.actionText.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new FileItemClickListener(this, duplicateFileItem, position));
    }
}
