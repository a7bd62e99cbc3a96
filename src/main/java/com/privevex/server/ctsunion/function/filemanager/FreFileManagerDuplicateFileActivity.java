package com.privevex.server.ctsunion.function.filemanager;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenralix.policy.MPSharedPreferences;
import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.base.FreBaseActivity;
import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity;

import com.drakeet.multitype.MultiTypeAdapter;

import app.base.ContextViewModel;
import app.ui.binding2.HomeBinding;
import app.core.config.AppGlobals;
import app.media.scan.DuplicateFileGroup;
import app.media.scan.DuplicateFileItem;
import app.media.scan.MediaScanViewModel;
import app.common.CoroutineUtils;
import app.dialog.ExitDialog;
import app.filemanager.DuplicateFileDeleteClickListener;
import app.filemanager.DuplicateFileListObserver;
import app.filemanager.DuplicatePromptDismissListener;
import app.filemanager.ItemActionListener;
import app.filemanager.LoadingDialogHelper;
import app.filemanager.SelectAllClickListener;
import app.filemanager.duplicate.ui.adapter.GroupAdapter;
import app.tracker.TrackerFacade;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;

/**
 * Lists duplicate groups in a two-column grid. Selection is kept in two lists: selectedGroups for
 * whole groups and selectedFiles for the individual copies to delete.
 */
public final class FreFileManagerDuplicateFileActivity extends FreBaseActivity<ContextViewModel, HomeBinding> {
  public static final int DEFAULT_VALUE = 0;

  public MultiTypeAdapter adapter;
  public MediaScanViewModel fileDataProvider;
  public LoadingDialogHelper scanTask;
  public boolean allSelected = false;

  public DuplicateFileGroup pendingGroup;

  public final ArrayList<DuplicateFileGroup> selectedGroups = new ArrayList<>();
  public final ArrayList<DuplicateFileItem> selectedFiles = new ArrayList<>();

  /**
   * Only restyles from the current enabled state, so call it after setEnabled.
   */
  public final void refreshDeleteButton() {
    TextView tv = ((HomeBinding) getBinding()).primaryText;
    if (tv.isEnabled()) {
      CoroutineUtils.applyEnabledState(tv);
    } else {
      CoroutineUtils.applyDisabledState(tv);
    }
  }

  public final void checkDeleteView() {
    Timber.d("checkDeleteView");
    // The delete button depends only on selected groups, not on how many files are selected.
    boolean enabled = selectedGroups.size() != 0;
    ((HomeBinding) getBinding()).primaryText.setEnabled(enabled);

    refreshDeleteButton();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // fileDataProvider is the shared MediaScanViewModel instance, so this reload acts on state
    // that outlives the activity.
    this.fileDataProvider.loadDuplicateMedia();
    if (this.scanTask != null) {
      this.scanTask.dismiss();
      // The activity reference is cleared before the helper is dropped, so it keeps no link back
      // to this activity.
      this.scanTask.activityRef.clear();
      this.scanTask = null;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    try {
      // Re-sync the group returned from the preview screen
      DuplicateFileGroup group = this.pendingGroup;
      if (group != null) {
        // ArrayList.remove drops only the first match. Each item is removed before it is re-added,
        // so selectedFiles keeps at most one copy of it.
        this.selectedGroups.remove(group);
        Timber.d("duplicateFileData remove");
        boolean selected = false;
        for (DuplicateFileItem item : group.items) {
          this.selectedFiles.remove(item);
          if (item.selected) {
            selected = true;
            this.selectedFiles.add(item);
          }
        }

        // The group counts as selected when at least one of its items is still selected after the
        // preview.
        group.selected = selected;
        if (group.selected) {
          this.selectedGroups.add(group);
        }
      }

      // Cleared so a later resume does not re-sync the same group again.
      this.pendingGroup = null;
      if (this.adapter != null) {
        this.adapter.notifyDataSetChanged();
      }

      this.checkDeleteView();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public void closeActivity() {
    FreBaseTaskRunActivity.BackClickListener listener =
            new FreBaseTaskRunActivity.BackClickListener() {
              @Override
              public void onContinue() {
                TrackerFacade.track("event_return_break_continue_click");
              }

              @Override
              public void onClose() {
                TrackerFacade.track("event_return_break_close_click");
                JSONObject jsonObject = new JSONObject();
                try {
                  jsonObject.putOpt("type", "duplicate_file");
                } catch (JSONException e) {
                  e.printStackTrace();
                }

                TrackerFacade.trackWithJson("event_file_page_close", jsonObject);
                finish();
              }
            };
    TrackerFacade.trackWithProperty("event_return_break_show", "source", "file_page");
    new ExitDialog().showBackDialog(listener, this.getSupportFragmentManager());
  }

  @Override
  public int getLayoutId() {
    return R.layout.fre_activity_duplicate_file;
  }

  @Override
  public void initView() {
    ((HomeBinding) this.getBinding()).primaryText.setEnabled(false);
    this.refreshDeleteButton();

    MPSharedPreferences pref = AppGlobals.getPreferences();
    // The prompt shows until this preference is true. The key must stay spelled exactly as stored,
    // or saved values are not found.
    if (!pref.getBoolean("is_prompt_dupliate_file", false)) {
      ((HomeBinding) this.getBinding()).contentLayout.setVisibility(View.VISIBLE);
    } else {
      ((HomeBinding) this.getBinding()).contentLayout.setVisibility(View.GONE);
    }

    ((HomeBinding) this.getBinding())
            .titleView
            .setOnClickListener(new DuplicatePromptDismissListener(pref, this));
    HomeBinding binding = (HomeBinding) this.getBinding();
    SelectAllClickListener selectAllListener = new SelectAllClickListener(this);
    binding.iconView.setOnClickListener(selectAllListener);
    ItemActionListener itemListener =
            new ItemActionListener() {
              @Override
              public void onItemClick(Object o) {
                DuplicateFileGroup group = (DuplicateFileGroup) o;
                Intrinsics.checkNotNull(group);
                // Deselecting a group clears every item, including the kept first copy, which was
                // never added.
                if (group.selected) {
                  selectedGroups.remove(group);
                  for (DuplicateFileItem item : group.items) {
                    item.selected = false;
                  }

                  selectedFiles.removeAll(group.items);
                } else {
                  JSONObject properties = new JSONObject();
                  try {
                    properties.putOpt("source", "feature");
                  } catch (JSONException e) {
                    e.printStackTrace();
                  }

                  try {
                    properties.putOpt("type", "duplicate_file");
                  } catch (JSONException e) {
                    e.printStackTrace();
                  }

                  TrackerFacade.trackWithJson("event_file_selected_click", properties);
                  selectedGroups.add(group);
                  // Keep the first file of the group, select the other copies
                  int index = 0;
                  for (DuplicateFileItem item : group.items) {
                    if (index > 0) {
                      item.selected = true;
                      selectedFiles.add(item);
                    } else {
                      selectedFiles.remove(item);
                    }

                    index++;
                  }
                }

                // allSelected compares counts only.
                allSelected = adapter.getItems().size() == selectedGroups.size();
                checkDeleteView();
                getBinding().setExpanded(allSelected);
                // The toggle comes last because both branches above read the old selected value.
                group.selected = !group.selected;
                adapter.notifyDataSetChanged();
              }

              @Override
              public void onItemChanged(Object o, int position) {
                // Remembered so onResume can re-sync this group's selection once the preview
                // screen returns.
                pendingGroup = (DuplicateFileGroup) o;
                DuplicateFileGroup group = (DuplicateFileGroup) o;
                Intrinsics.checkNotNull(group);
                String fileMd5 = group.groupKey;
                group = (DuplicateFileGroup) o;
                Intrinsics.checkNotNull(group);
                boolean checked = group.selected;
                Context context = FreFileManagerDuplicateFileActivity.this;
                Intrinsics.checkNotNullParameter(context, "ctx");
                Intrinsics.checkNotNullParameter(fileMd5, "file_md5");
                Intent intent = new Intent(context, FreFileManagerDuplicatePreActivity.class);
                intent.putExtra("file_md5", fileMd5);
                intent.putExtra("is_checked", checked);
                startActivityForResult(intent, 0);
              }
            };

    adapter = new MultiTypeAdapter();

    Intrinsics.checkNotNull(adapter);
    adapter.register(DuplicateFileGroup.class, new GroupAdapter(itemListener));
    // Two columns per row.
    GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
    ((HomeBinding) this.getBinding()).recyclerView.setLayoutManager(layoutManager);
    ((HomeBinding) this.getBinding()).recyclerView.setAdapter(this.adapter);
    this.getBinding().setExpanded(this.allSelected);

    this.fileDataProvider = MediaScanViewModel.SHARED;
    // The observer is registered before loading, so the list the load produces reaches it.
    this.fileDataProvider.duplicateGroups.observe(this, new DuplicateFileListObserver(this));
    this.fileDataProvider.loadDuplicateMedia();
    ((HomeBinding) this.getBinding()).primaryText.setOnClickListener(new DuplicateFileDeleteClickListener(this));
    JSONObject properties = new JSONObject();
    try {
      properties.putOpt("source", "feature");
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      properties.putOpt("type", "duplicate_file");
    } catch (JSONException e) {
      e.printStackTrace();
    }

    TrackerFacade.trackWithJson("event_file_page_show", properties);
  }

  @Override
  public Class<ContextViewModel> getViewModelClass() {
    return ContextViewModel.class;
  }
}
