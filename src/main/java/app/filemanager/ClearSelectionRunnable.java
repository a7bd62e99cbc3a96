/*
 * Runnable that finishes a file-freeing pass in the file manager: it empties the activity's
 * selection, refreshes the selection state, reloads data and views, then toasts the freed size.
 */
package app.filemanager;

import android.content.Context;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerActivity;

import app.common.CoroutineUtils;
import app.toast.ContextUtils;

import kotlin.jvm.internal.Ref;

public final class ClearSelectionRunnable implements Runnable {

  public final FreFileManagerActivity activity;

  public final Ref.LongRef total;

  public ClearSelectionRunnable(FreFileManagerActivity freFileManagerActivity, Ref.LongRef total) {
    this.activity = freFileManagerActivity;
    this.total = total;
  }

  @Override
  public final void run() {
    activity.selectedItems.clear();
    activity.refreshSelectionState();
    activity.reloadData();
    FreFileManagerActivity.updateViews(activity);
    Context context = activity.context;
    // total is a shared LongRef that is read only when run executes, so the toast shows whatever
    // total the caller had summed by then; a fixed suffix follows the formatted size.
    ContextUtils.showToast(context, CoroutineUtils.formatSize(total.element) + " \u7a7a\u95f4\u5df2\u7ecf\u91ca\u653e");
  }
}
