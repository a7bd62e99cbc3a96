/*
 * Binds duplicate-file entries into a multitype RecyclerView list as image/video grid cells.
 * onCreateViewHolder inflates the cell layout, and ViewHolder attaches a data binding to it.
 * onBindViewHolder then fills that binding from a DuplicateFileItem: the name, a Glide thumbnail
 * of the file, the selection look and the video badge. It also installs the click listeners, which
 * receive this adapter so they can reach clickListener.
 */
package app.filemanager.duplicate.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.media.scan.DuplicateFileItem;
import app.filemanager.ItemActionListener;
import app.ui.binding2.ImageGridBinding;

import com.bumptech.glide.Glide;
import com.drakeet.multitype.ItemViewBinder;
import com.privevex.server.ctsunion.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class MediaListAdapter extends ItemViewBinder {
    public ItemActionListener<DuplicateFileItem> clickListener;
    /**
     * Compared against "media_type_video" and "media_type_image" to decide the badge. Any other
     * value, including null, leaves the badge as the recycled view last had it.
     */
    public String mediaType;

    public MediaListAdapter(ItemActionListener<DuplicateFileItem> itemClickListener, String mediaType) {
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.clickListener = itemClickListener;
        this.mediaType = mediaType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false leaves attaching to RecyclerView; attaching here would add the cell to the
        // parent twice.
        View itemView = inflater.inflate(R.layout.fre_item_fm_image_video, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflater.inflate(R.layou…age_video, parent, false)");
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        Intrinsics.checkNotNullParameter((ViewHolder) holder, "holder");
        Intrinsics.checkNotNullParameter((DuplicateFileItem) item, "item");
        ViewHolder viewHolder = (ViewHolder) holder;
        ImageGridBinding binding = viewHolder.binding;
        DuplicateFileItem duplicateFileItem = (DuplicateFileItem) item;
        Intrinsics.checkNotNull(binding);
        binding.caption.setText(duplicateFileItem.media.getName());
        File file = new File(duplicateFileItem.media.getPath());
        // The position is read at bind time and passed to the toggle listener, so it reflects the
        // adapter's order when this cell was last bound.
        int position = ((ViewHolder) holder).getAdapterPosition();
        // Glide loads from the file at the media path into rightIcon and ties the request to the
        // cell's context.
        Glide.with(((ViewHolder) holder).itemView.getContext()).load(file).into(binding.rightIcon);
        // Both branches set the icon and the separator, so a recycled cell never keeps the
        // previous item's selection look.
        if (duplicateFileItem.selected) {
            binding.leftIcon.setImageResource(R.drawable.svg_file_category_selected);
            binding.separator.setVisibility(View.VISIBLE);
        } else {
            binding.leftIcon.setImageResource(R.drawable.svg_file_category_unselected);
            binding.separator.setVisibility(View.GONE);
        }
        if (Intrinsics.areEqual(this.mediaType, "media_type_video")) {
            binding.badge.setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(this.mediaType, "media_type_image")) {
            binding.badge.setVisibility(View.GONE);
        }

        // The left icon and the whole cell get separate listeners, both built fresh on each bind
        // so they capture the current item.
        binding.leftIcon.setOnClickListener(new FileItemPreviewListener(this, duplicateFileItem));
        ((ViewHolder) holder).itemView.setOnClickListener(new FileItemToggleListener(this, duplicateFileItem, position));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageGridBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // DataBindingUtil.bind reuses the view inflated above rather than inflating again.
            this.binding = (ImageGridBinding) DataBindingUtil.bind(itemView);
        }
    }
}
