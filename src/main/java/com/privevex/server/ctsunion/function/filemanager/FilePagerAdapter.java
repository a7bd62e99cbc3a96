package com.privevex.server.ctsunion.function.filemanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.privevex.server.ctsunion.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.ui.binding2.QuadIconBinding;
import app.core.config.AppGlobals;
import app.media.scan.DuplicateFileItem;
import app.common.CoroutineUtils;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * One page per DuplicateFileItem. Video and audio get a thumbnail with a play icon; every other
 * media_type gets a detail row with name, size, path and modified date.
 */
public final class FilePagerAdapter extends PagerAdapter {
    private String media_type;
    private List<DuplicateFileItem> videoItems;
    /**
     * Bindings are cached by position. destroyItem drops the entry, so a position paged back into
     * view inflates a fresh layout.
     */
    private SparseArray<QuadIconBinding> layoutArray = new SparseArray<>();

    public FilePagerAdapter(String type) {
        this.media_type = type;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
        container.removeView((View) obj);
        SparseArray<QuadIconBinding> sparseArray = this.layoutArray;
        Intrinsics.checkNotNull(sparseArray);
        sparseArray.remove(position);
    }

    @Override
    public int getCount() {
        // A list that was never set counts as zero pages.
        return this.videoItems == null ? 0 : this.videoItems.size();
    }

    public final DuplicateFileItem getCurrentVideo(int position) {
        if (this.videoItems == null) {
            // Returns null only when no list is set; a position outside a set list throws.
            return null;
        }
        return (DuplicateFileItem) this.videoItems.get(position);
    }

    public final String getMedia_type() {
        return this.media_type;
    }

    public final List<DuplicateFileItem> getVideoItems() {
        return this.videoItems;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "container.context");
        SparseArray<QuadIconBinding> sparseArray = this.layoutArray;
        Intrinsics.checkNotNull(sparseArray);
        QuadIconBinding binding = sparseArray.get(position);
        if (binding == null) {
            // Inflated with attachToRoot true, so the page is already added to the container. The
            // returned root view is the object that isViewFromObject compares.
            binding = (QuadIconBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fre_item_fm_clean_layout, viewGroup, true);
            SparseArray<QuadIconBinding> sparseArray2 = this.layoutArray;
            Intrinsics.checkNotNull(sparseArray2);
            sparseArray2.put(position, binding);
        }
        List<DuplicateFileItem> list = this.videoItems;
        Intrinsics.checkNotNull(list);
        DuplicateFileItem item = list.get(position);
        if (Intrinsics.areEqual(this.media_type, "media_type_video") || Intrinsics.areEqual(this.media_type, "media_type_audio")) {
            binding.rootLayout.setVisibility(View.GONE);
            binding.iconTwo.setVisibility(View.VISIBLE);
            binding.iconOne.setVisibility(View.VISIBLE);
            // Load the media thumbnail from its file path
            RequestManager requestManager = Glide.with(context);
            String path = item.media.getPath();
            RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable().load(path);
            requestBuilder.into(binding.iconOne);
            if (Intrinsics.areEqual(this.media_type, "media_type_video")) {
                binding.iconTwo.setVisibility(View.VISIBLE);
            } else if (Intrinsics.areEqual(this.media_type, "media_type_image")) {
                binding.iconTwo.setVisibility(View.GONE);
            }
            binding.iconTwo.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(item, "$videoItem");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                File file = new File(item.media.getPath());
                Uri uri = null;
                if (Build.VERSION.SDK_INT >= 24) {
                    uri = FileProvider.getUriForFile(AppGlobals.getContext(), "com.privevex.server.ctsunion.file.provider", file);
                    Intrinsics.checkNotNullExpressionValue(uri, "{\n                    Fi…      )\n                }");
                } else {
                    uri = Uri.fromFile(file);
                    Intrinsics.checkNotNullExpressionValue(uri, "{\n                    Ur…e(file)\n                }");
                }
                // 3 is FLAG_GRANT_READ_URI_PERMISSION (1) plus FLAG_GRANT_WRITE_URI_PERMISSION
                // (2), letting the viewer open the content URI.
                intent.setFlags(3);
                intent.setDataAndType(uri, "video/*");
                context.startActivity(intent);
            });
        } else {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.iconTwo.setVisibility(View.GONE);
            binding.iconOne.setVisibility(View.GONE);
            // Types 1 and 2 load a thumbnail from the path. Type 8 gets the apk icon, and every
            // other type, 16 included, gets the compression icon.
            if (item.media.getType() == 2 || item.media.getType() == 1) {
                RequestManager requestManager = Glide.with(context);
                String path = item.media.getPath();
                RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable().load(path);
                requestBuilder.into(binding.iconThree);
            } else if (item.media.getType() == 8) {
                binding.iconThree.setImageResource(R.drawable.icon_file_apk);
            } else if (item.media.getType() == 16) {
                binding.iconThree.setImageResource(R.drawable.icon_file_compression);
            } else {
                binding.iconThree.setImageResource(R.drawable.icon_file_compression);
            }
            binding.labelFour.setText(item.media.getName());
            binding.labelThree.setText(CoroutineUtils.formatSize(item.media.getSize()));
            binding.labelTwo.setText(Intrinsics.stringPlus("路径:", item.media.getPath()));
            // A non-positive time is filled from disk and written back to the item.
            // File.lastModified returns 0 for a missing file, which formats as the epoch date.
            if (item.media.getModified() <= 0) {
                try {
                    item.media.setModified(new File(item.media.getPath()).lastModified());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Style 1 is DateFormat.LONG, formatted with Chinese locale conventions.
            binding.labelOne.setText(Intrinsics.stringPlus("上次修改时间: ", DateFormat.getDateInstance(1, Locale.CHINA).format(new Date(item.media.getModified()))));
        }
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "itemLayout.root");
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "object");
        return view == obj;
    }

    public final void setMedia_type(String str) {
        this.media_type = str;
    }

    /**
     * Unlike setVideoList, this does not notify, so the caller must call notifyDataSetChanged.
     */
    public final void setVideoItems(List<DuplicateFileItem> list) {
        this.videoItems = list;
    }

    public final void setVideoList(List<DuplicateFileItem> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.videoItems = list;
        notifyDataSetChanged();
    }

    // Always recreate pages when the data set changes
    @Override
    public int getItemPosition(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "object");
        // -2 is PagerAdapter.POSITION_NONE, so every page goes through destroyItem and
        // instantiateItem again.
        return -2;
    }
}
