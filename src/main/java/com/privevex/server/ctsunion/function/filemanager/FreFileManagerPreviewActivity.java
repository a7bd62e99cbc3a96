/*
 * Previews a list of media files in a pager and lets the user mark pages and delete the marked
 * files. The pager's items come from MediaDataStore folders, observed through PreviewListObserver
 * together with the requested start position. Each page change updates the page counter, the
 * current page's selected state and the summary of checked count and size. deleteSelected removes
 * the checked files from disk on the calling thread while summing their sizes, then hands
 * DeleteSelectedFiles off the main thread, which sends change notifications and finishes on the UI
 * thread.
 */
package com.privevex.server.ctsunion.function.filemanager;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.base.FreBaseActivity;

import app.tracker.TrackerFacade;
import app.settings2.ThreadUtils;
import app.ui.binding2.FileManagerBaseBinding;
import app.media.scan.DuplicateFileItem;
import app.media.scan.MediaDataStore;
import app.common.CoroutineUtils;
import app.filemanager.LoadingDialogHelper;
import app.filemanager.PreviewCloseListener;
import app.filemanager.PreviewDeleteListener;
import app.filemanager.PreviewListObserver;
import app.filemanager.PreviewSelectListener;
import app.base.ContextViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import org.json.JSONException;
import org.json.JSONObject;

public final class FreFileManagerPreviewActivity extends FreBaseActivity<ContextViewModel, FileManagerBaseBinding> {
    public static final Companion Companion;
    public static final String TAG;
    public FilePagerAdapter pagerAdapter;
    /**
     * Index of the page shown, set on each page change after showPage runs; 0 until the first
     * change.
     */
    public int currentPosition;
    public LoadingDialogHelper loadingDialog;
    public String source = "";
    public String mediaType = "";
    /**
     * Event type label derived from mediaType in initView; empty for an unknown or missing type.
     */
    public String trackType = "";

    static {
        Companion = new Companion(null);
        // Simple class name looked up through Kotlin reflection.
        TAG = Reflection.getOrCreateKotlinClass(FreFileManagerPreviewActivity.class).getSimpleName();
    }

    public final void deleteSelected() {
        // The loading dialog is shown only while the activity is alive; it is created once and
        // reused on later deletes.
        if (!(isFinishing() || isDestroyed())) {
            if (this.loadingDialog == null) {
                this.loadingDialog = new LoadingDialogHelper(this);
            }
            LoadingDialogHelper dialog = this.loadingDialog;
            Intrinsics.checkNotNull(dialog);
            dialog.show(false);
        }
        // Shared counter that DeleteSelectedFiles carries to PreviewFreeRunnable. Example: checked
        // files of 1000 and 2500 bytes leave total.element at 3500.
        Ref.LongRef total = new Ref.LongRef();
        ArrayList<DuplicateFileItem> selectItems = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        FilePagerAdapter filePagerAdapter = pagerAdapter;
        Intrinsics.checkNotNull(filePagerAdapter);
        List<DuplicateFileItem> videoItems = filePagerAdapter.getVideoItems();
        Intrinsics.checkNotNull(videoItems);
        for (DuplicateFileItem duplicateFileItem : videoItems) {
            paths.add(duplicateFileItem.media.getPath());
            // Only checked items are summed, collected and removed from disk, and the disk delete
            // happens here, before the background step runs.
            if (duplicateFileItem.selected) {
                long element = total.element;
                total.element = duplicateFileItem.media.getSize() + element;
                selectItems.add(duplicateFileItem);
                File file = new File(duplicateFileItem.media.getPath());
                if (file.exists()) {
                    file.delete();
                }
            }
        }
        // The follow-up runs off the main thread and receives only the checked items.
        ThreadUtils.runOffMainThread(new DeleteSelectedFiles(selectItems, this, total));
    }

    @SuppressLint("SetTextI18n")
    public final void showPage(int position) {
        TextView textView = getBinding().boldText;
        FilePagerAdapter filePagerAdapter = pagerAdapter;
        Intrinsics.checkNotNull(filePagerAdapter);
        // The counter is one-based: position 0 of 5 pages reads 1/5.
        textView.setText(position + 1 + "/" + filePagerAdapter.getCount());
        FilePagerAdapter itemsAdapter = pagerAdapter;
        Intrinsics.checkNotNull(itemsAdapter);
        List<DuplicateFileItem> videoItems = itemsAdapter.getVideoItems();
        Intrinsics.checkNotNull(videoItems);
        // position must be a valid index into the pager items, or get throws.
        DuplicateFileItem duplicateFileItem = videoItems.get(position);
        getBinding().setSelected(duplicateFileItem.selected);
        updateSelectionSummary();
    }

    public final void updateSelectionSummary() {
        FilePagerAdapter filePagerAdapter = pagerAdapter;
        Intrinsics.checkNotNull(filePagerAdapter);
        List<DuplicateFileItem> videoItems = filePagerAdapter.getVideoItems();
        Intrinsics.checkNotNull(videoItems);
        // Counts and sums the sizes of checked items across all pages, not just the current one.
        // For example, two checked files of 300 and 700 bytes give count 2 and 1000 bytes, shown
        // through formatFileSize.
        long totalSize = 0L;
        int count = 0;
        for (DuplicateFileItem next : videoItems) {
            if (next.selected) {
                count++;
                totalSize += next.media.getSize();
            }
        }
        getBinding().titleText.setText(getString(R.string.lx_checked_file, Integer.valueOf(count)));
        getBinding().subtitleText.setText(getString(R.string.lx_checked_file_size, CoroutineUtils.formatFileSize(totalSize)));
        // The end icon shows the selected look while at least one file is checked.
        if (count > 0) {
            getBinding().iconEnd.setImageResource(R.drawable.ic_file_manager_selected);
        } else {
            getBinding().iconEnd.setImageResource(R.drawable.ic_file_manager_select);
        }
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        Intrinsics.checkNotNull(intent);
        this.source = intent.getStringExtra("source");
        Intent intent2 = getIntent();
        Intrinsics.checkNotNull(intent2);
        this.mediaType = intent2.getStringExtra("media_type");
        // Start page from the intent, -1 when absent; it is handed to PreviewListObserver below.
        int intExtra = getIntent().getIntExtra("position", -1);
        getIntent().getIntExtra("id", -1);
        // The adapter must exist before the page listener and list observer are registered, since
        // showPage and deleteSelected null-check it.
        this.pagerAdapter = new FilePagerAdapter(this.mediaType);
        getBinding().pager.setAdapter(this.pagerAdapter);
        getBinding().pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                FreFileManagerPreviewActivity activity = FreFileManagerPreviewActivity.this;
                Companion companion = FreFileManagerPreviewActivity.Companion;
                activity.showPage(position);
                FreFileManagerPreviewActivity.this.currentPosition = position;
            }
        });
        // Maps the media type extra to the tracking label; for example, media_type_bigfile becomes
        // big_file, and a null or unknown type gives an empty label.
        String str = this.mediaType;
        String typeValue;
        if (str != null) {
            switch (str) {
                case "media_type_doc":
                    typeValue = "document";
                    break;
                case "media_type_bigfile":
                    typeValue = "big_file";
                    break;
                case "media_type_audio":
                    typeValue = "audio";
                    break;
                case "media_type_image":
                    typeValue = "picture";
                    break;
                case "media_type_video":
                    typeValue = "video";
                    break;
                default:
                    typeValue = "";
                    break;
            }
        } else {
            typeValue = "";
        }
        this.trackType = typeValue;
        JSONObject jSONObject = new JSONObject();
        // The preview event carries the source extra and the mapped type, each added in its own
        // try so one failure doesn't drop the other.
        String sourceValue = this.source;
        try {
            jSONObject.putOpt("source", sourceValue);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        String trackValue = this.trackType;
        try {
            jSONObject.putOpt("type", trackValue);
        } catch (JSONException e3) {
            e3.printStackTrace();
        }
        TrackerFacade.trackWithJson("event_file_preview_click", jSONObject);
        MediaDataStore companion = MediaDataStore.companion;
        // Folder data from the shared MediaDataStore instance is observed with this activity as
        // owner.
        MediaDataStore.instance.getValue().folders.observe(this, new PreviewListObserver(this, intExtra));
        // The start icon, right panel and left panel get the close, select and delete listener
        // classes respectively, each holding this activity.
        getBinding().iconStart.setOnClickListener(new PreviewCloseListener(this));
        getBinding().rightPanel.setOnClickListener(new PreviewSelectListener(this));
        getBinding().leftPanel.setOnClickListener(new PreviewDeleteListener(this));
        CoroutineUtils.decorateBackIcon(getBinding().iconStart);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_activity_fm_preview;
    }

    @Override
    public Class<ContextViewModel> getViewModelClass() {
        return ContextViewModel.class;
    }

    /**
     * Empty holder with no state or methods.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
