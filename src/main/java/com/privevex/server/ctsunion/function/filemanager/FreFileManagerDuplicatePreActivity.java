/*
 * Shows one group of duplicate files as a list and lets the user pick copies to delete. The first
 * row is a DuplicateFileGroup header and the other rows are DuplicateFileItem files. Both row
 * binders report toggles to listeners, which update the items' selected flags and the shared
 * selectedItems list, refresh the delete button, recompute the header flag and redraw the whole
 * list. Rows come from MediaScanViewModel.SHARED, whose duplicateGroups data is observed through
 * FileMd5ResultObserver. The title view serves as the delete button and is wired to
 * PreActivityDeleteClickListener.
 */
package com.privevex.server.ctsunion.function.filemanager;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.base.FreBaseActivity;

import app.tracker.TrackerFacade;
import app.ui.binding2.ListBinding;
import app.media.scan.DuplicateFileGroup;
import app.media.scan.DuplicateFileItem;
import app.media.scan.MediaScanViewModel;
import app.common.CoroutineUtils;
import app.filemanager.FileMd5ResultObserver;
import app.filemanager.ItemActionListener;
import app.filemanager.LoadingDialogHelper;
import app.filemanager.PreActivityDeleteClickListener;
import app.filemanager.duplicate.ui.adapter.FileItemAdapter;
import app.filemanager.duplicate.ui.adapter.GroupSelectAllAdapter;
import app.base.ContextViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class FreFileManagerDuplicatePreActivity extends FreBaseActivity<ContextViewModel, ListBinding> {
    public static final int DEFAULT_INDEX;
    /**
     * Created in initView; the null checks on it throw if a method runs before that.
     */
    public MultiTypeAdapter adapter;
    public MediaScanViewModel fileDataProvider;
    public String fileMd5;
    public LoadingDialogHelper loadingDialog;
    /**
     * Files currently checked for deletion. Every listener branch changes this list together with
     * the matching selected flags, so the two must stay in step.
     */
    public final ArrayList<DuplicateFileItem> selectedItems = new ArrayList<>();

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Picks the enabled or disabled look from the view's current enabled state, so it must run
     * after setEnabled, as refreshDeleteButton and initView do.
     */
    public final void applyDeleteButtonStyle() {
        TextView textView = getBinding().titleView;
        if (textView.isEnabled()) {
            CoroutineUtils.setEnabledStyle(textView);
        } else {
            CoroutineUtils.setDisabledStyle(textView);
        }
    }

    /**
     * Recomputes the header's selected flag from the file flags. It needs at least one file
     * after the header, or list.get(0) throws.
     */
    public final void refreshGroupCheckState() {
        MultiTypeAdapter itemsAdapter = this.adapter;
        Intrinsics.checkNotNull(itemsAdapter);
        List<? extends Object> items = itemsAdapter.getItems();
        MultiTypeAdapter sizeAdapter = this.adapter;
        Intrinsics.checkNotNull(sizeAdapter);
        int size = sizeAdapter.getItems().size();
        boolean allSelected = true;
        // The first entry is the group header, the rest are the files of the group
        List<? extends Object> list = items.subList(1, size);
        // If the first copy is checked, the header can never count as all selected, so it is
        // cleared without counting.
        if (((DuplicateFileItem) list.get(0)).selected) {
            MultiTypeAdapter groupAdapter = this.adapter;
            Intrinsics.checkNotNull(groupAdapter);
            ((DuplicateFileGroup) groupAdapter.getItems().get(0)).selected = false;
        } else {
            Iterator<? extends Object> iterator = list.iterator();
            // Example: four files with only the last three checked give selectedCount 3, and 3 + 1
            // equals the list size 4, so the header is set; with two checked it is cleared.
            int selectedCount = 0;
            while (iterator.hasNext()) {
                if (((DuplicateFileItem) iterator.next()).selected) {
                    selectedCount++;
                }
            }
            MultiTypeAdapter groupAdapter = this.adapter;
            Intrinsics.checkNotNull(groupAdapter);
            // "All selected" means every file except the first one is checked
            ((DuplicateFileGroup) groupAdapter.getItems().get(0)).selected = selectedCount + 1 != list.size() ? false : allSelected;
        }
    }

    /**
     * The button is enabled only while selectedItems is non-empty, then restyled to match.
     */
    public final void refreshDeleteButton() {
        boolean enabled = selectedItems.size() != 0;
        getBinding().titleView.setEnabled(enabled);
        applyDeleteButtonStyle();
    }

    @Override
    public void initView() {
        // The file_md5 extra is required; checkNotNull throws when it is absent.
        String stringExtra = getIntent().getStringExtra("file_md5");
        Intrinsics.checkNotNull(stringExtra);
        fileMd5 = stringExtra;
        // The delete button starts disabled because nothing is selected yet.
        getBinding().titleView.setEnabled(false);
        applyDeleteButtonStyle();
        // Each putOpt has its own try, so a failure on one key still lets the other be added
        // before the preview event is sent.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt("source", "feature");
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        try {
            jSONObject.putOpt("type", "duplicate_file");
        } catch (JSONException e3) {
            e3.printStackTrace();
        }
        TrackerFacade.trackWithJson("event_file_preview_click", jSONObject);
        ItemActionListener groupListener = new ItemActionListener() {
            @Override
            public void onItemClick(Object item) {
                // Plain clicks on the header only cast the item and do nothing else.
                DuplicateFileGroup duplicateFileGroup = (DuplicateFileGroup) item;
            }

            @Override
            public void onItemChanged(Object item, int position) {
                DuplicateFileGroup duplicateFileGroup = (DuplicateFileGroup) item;
                MultiTypeAdapter itemsAdapter = FreFileManagerDuplicatePreActivity.this.adapter;
                Intrinsics.checkNotNull(itemsAdapter);
                List<? extends Object> items = itemsAdapter.getItems();
                MultiTypeAdapter sizeAdapter = FreFileManagerDuplicatePreActivity.this.adapter;
                Intrinsics.checkNotNull(sizeAdapter);
                Iterable subList = items.subList(1, sizeAdapter.getItems().size());
                Intrinsics.checkNotNull(duplicateFileGroup);
                // A header that is currently checked means this toggle unchecks the group, so
                // every file is cleared along with the list.
                if (duplicateFileGroup.selected) {
                    Iterator it = subList.iterator();
                    while (it.hasNext()) {
                        ((DuplicateFileItem) it.next()).selected = false;
                    }
                    FreFileManagerDuplicatePreActivity.this.selectedItems.clear();
                } else {
                    // Otherwise the group is selected as a whole; the list is rebuilt from empty
                    // so no file is added twice.
                    FreFileManagerDuplicatePreActivity.this.selectedItems.clear();
                    FreFileManagerDuplicatePreActivity freFileManagerDuplicatePreActivity = FreFileManagerDuplicatePreActivity.this;
                    int index = 0;
                    for (Object next : subList) {
                        int nextIndex = index + 1;
                        // The counter goes negative only after int overflow; throwIndexOverflow
                        // throws, so the throw after it is never reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        DuplicateFileItem duplicateFileItem = (DuplicateFileItem) next;
                        // Keep the first copy, select all the others
                        if (index == 0) {
                            duplicateFileItem.selected = false;
                        } else {
                            duplicateFileItem.selected = true;
                            freFileManagerDuplicatePreActivity.selectedItems.add(duplicateFileItem);
                        }
                        index = nextIndex;
                    }
                }
                // The button is refreshed from selectedItems, then the header flag is recomputed
                // from the file flags just set, before the list redraws. Example: three files end
                // as [false, true, true], so two items are listed and the header becomes checked.
                FreFileManagerDuplicatePreActivity.this.refreshDeleteButton();
                FreFileManagerDuplicatePreActivity.this.refreshGroupCheckState();
                RecyclerView.Adapter recyclerAdapter = FreFileManagerDuplicatePreActivity.this.adapter;
                Intrinsics.checkNotNull(recyclerAdapter);
                recyclerAdapter.notifyDataSetChanged();
            }
        };
        ItemActionListener itemListener = new ItemActionListener() {
            @Override
            public void onItemClick(Object item) {
                DuplicateFileItem duplicateFileItem = (DuplicateFileItem) item;
            }

            @Override
            public void onItemChanged(Object item, int position) {
                DuplicateFileItem duplicateFileItem = (DuplicateFileItem) item;
                Intrinsics.checkNotNull(duplicateFileItem);
                // The flag is read before it is flipped below. A checked file is being unchecked
                // and leaves selectedItems; an unchecked one is being checked, logged as a
                // selection event and added.
                if (duplicateFileItem.selected) {
                    FreFileManagerDuplicatePreActivity.this.selectedItems.remove(duplicateFileItem);
                } else {
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.putOpt("source", "feature");
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                    try {
                        jSONObject.putOpt("type", "duplicate_file");
                    } catch (JSONException e3) {
                        e3.printStackTrace();
                    }
                    TrackerFacade.trackWithJson("event_file_selected_click", jSONObject);
                    FreFileManagerDuplicatePreActivity.this.selectedItems.add(duplicateFileItem);
                }
                // Flipping after the list update keeps list and flag agreeing; flipping first
                // would invert the add or remove choice above.
                duplicateFileItem.selected ^= true;
                FreFileManagerDuplicatePreActivity freFileManagerDuplicatePreActivity = FreFileManagerDuplicatePreActivity.this;
                int defaultIndex = FreFileManagerDuplicatePreActivity.DEFAULT_INDEX;
                // Same refresh order as the group listener: button, header flag, then a full
                // redraw.
                freFileManagerDuplicatePreActivity.refreshDeleteButton();
                FreFileManagerDuplicatePreActivity.this.refreshGroupCheckState();
                RecyclerView.Adapter recyclerAdapter = FreFileManagerDuplicatePreActivity.this.adapter;
                Intrinsics.checkNotNull(recyclerAdapter);
                recyclerAdapter.notifyDataSetChanged();
            }
        };
        // The shared model is read once and kept in fileDataProvider; a null value throws an
        // uninitialized-property exception naming that field.
        MediaScanViewModel companion = MediaScanViewModel.SHARED;
        MediaScanViewModel mediaScanViewModel = MediaScanViewModel.SHARED;
        this.fileDataProvider = mediaScanViewModel;
        if (mediaScanViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileDataProvider");
            throw null;
        }
        // Duplicate group results are observed with this activity as owner and handed to
        // FileMd5ResultObserver, which also receives the activity.
        mediaScanViewModel.duplicateGroups.observe(this, new FileMd5ResultObserver(this));
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        this.adapter = multiTypeAdapter;
        Intrinsics.checkNotNull(multiTypeAdapter);
        // One adapter serves both row kinds: files bind through FileItemAdapter with the item
        // listener, and the header binds through GroupSelectAllAdapter with the group listener.
        FileItemAdapter fileItemAdapter = new FileItemAdapter(itemListener);
        multiTypeAdapter.register(DuplicateFileItem.class, fileItemAdapter);
        MultiTypeAdapter multiTypeAdapter2 = this.adapter;
        Intrinsics.checkNotNull(multiTypeAdapter2);
        GroupSelectAllAdapter groupSelectAllAdapter = new GroupSelectAllAdapter(groupListener);
        multiTypeAdapter2.register(DuplicateFileGroup.class, groupSelectAllAdapter);
        // Orientation 1 is vertical, and the list is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(this.adapter);
        getBinding().titleView.setOnClickListener(new PreActivityDeleteClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_activity_duplicate_preview_file;
    }

    @Override
    public Class<ContextViewModel> getViewModelClass() {
        return ContextViewModel.class;
    }
}
