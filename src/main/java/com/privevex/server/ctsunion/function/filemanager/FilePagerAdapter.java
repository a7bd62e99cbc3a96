package com.privevex.server.ctsunion.function.filemanager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.privevex.server.ctsunion.R;

import j.e.a.f_2;
import j.e.a.g_2;

import app.ui.binding2.QuadIconBinding;
import app.core.config.AppGlobals;
import app.client.main.core.common.media.file.model.DuplicateFileItem;
import app.client.main.core.common.media.file.util.CoroutineUtils;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import k.o.c.j_2;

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
        j_2.e(container, "container");
        j_2.e(obj, "object");
        container.removeView((View) obj);
        SparseArray<QuadIconBinding> sparseArray = this.layoutArray;
        j_2.c(sparseArray);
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
        j_2.e(viewGroup, "container");
        Context context = viewGroup.getContext();
        j_2.d(context, "container.context");
        SparseArray<QuadIconBinding> sparseArray = this.layoutArray;
        j_2.c(sparseArray);
        QuadIconBinding binding = sparseArray.get(position);
        if (binding == null) {
            // Inflated with attachToRoot true, so the page is already added to the container. The
            // returned root view is the object that isViewFromObject compares.
            binding = (QuadIconBinding) i.k.e_2.d(LayoutInflater.from(context), R.layout.single_icon_label, viewGroup, true);
            SparseArray<QuadIconBinding> sparseArray2 = this.layoutArray;
            j_2.c(sparseArray2);
            sparseArray2.put(position, binding);
        }
        List<DuplicateFileItem> list = this.videoItems;
        j_2.c(list);
        DuplicateFileItem item = list.get(position);
        if (j_2.a(this.media_type, "media_type_video") || j_2.a(this.media_type, "media_type_audio")) {
            binding.rootLayout.setVisibility(View.GONE);
            binding.iconTwo.setVisibility(View.VISIBLE);
            binding.iconOne.setVisibility(View.VISIBLE);
            // Load the media thumbnail from its file path
            g_2 requestManager = j.e.a.b.d(context);
            String path = item.media.getPath();
            f_2 requestBuilder = requestManager.l();
            requestBuilder.J = path;
            requestBuilder.M = true;
            requestBuilder.s(binding.iconOne);
            if (j_2.a(this.media_type, "media_type_video")) {
                binding.iconTwo.setVisibility(View.VISIBLE);
            } else if (j_2.a(this.media_type, "media_type_image")) {
                binding.iconTwo.setVisibility(View.GONE);
            }
            binding.iconTwo.setOnClickListener(view -> {
                j_2.e(item, "$videoItem");
                j_2.e(context, "$context");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                File file = new File(item.media.getPath());
                Uri uri = null;
                if (Build.VERSION.SDK_INT >= 24) {
                    uri = FileProvider.getUriForFile(AppGlobals.Companion.getContext(), "com.privevex.server.ctsunion.file.provider", file);
                    j_2.d(uri, "{\n                    Fi…      )\n                }");
                } else {
                    uri = Uri.fromFile(file);
                    j_2.d(uri, "{\n                    Ur…e(file)\n                }");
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
                g_2 requestManager = j.e.a.b.d(context);
                String path = item.media.getPath();
                f_2 requestBuilder = requestManager.l();
                requestBuilder.J = path;
                requestBuilder.M = true;
                requestBuilder.s(binding.iconThree);
            } else if (item.media.getType() == 8) {
                binding.iconThree.setImageResource(R.drawable.icon_file_apk);
            } else if (item.media.getType() == 16) {
                binding.iconThree.setImageResource(R.drawable.icon_file_compression);
            } else {
                binding.iconThree.setImageResource(R.drawable.icon_file_compression);
            }
            binding.labelFour.setText(item.media.getName());
            binding.labelThree.setText(CoroutineUtils.formatSize(item.media.getSize()));
            binding.labelTwo.setText(j_2.k("路径:", item.media.getPath()));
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
            binding.labelOne.setText(j_2.k("上次修改时间: ", DateFormat.getDateInstance(1, Locale.CHINA).format(new Date(item.media.getModified()))));
        }
        View view = binding.f;
        j_2.d(view, "itemLayout.root");
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        j_2.e(view, "view");
        j_2.e(obj, "object");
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
        j_2.e(list, "items");
        this.videoItems = list;
        notifyDataSetChanged();
    }

    // Always recreate pages when the data set changes
    @Override
    public int getItemPosition(Object obj) {
        j_2.e(obj, "object");
        // -2 is PagerAdapter.POSITION_NONE, so every page goes through destroyItem and
        // instantiateItem again.
        return -2;
    }
}
