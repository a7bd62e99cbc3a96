/*
 * Follow-up step for the preview screen's delete, run as a no-argument function. For each passed
 * item it reports the parent folder as changed and the file as deleted through AppPrefsProvider,
 * then blanks the item's path. Finally it posts PreviewFreeRunnable to the UI thread with the
 * activity and the byte total.
 */
package com.privevex.server.ctsunion.function.filemanager;

import android.app.Activity;
import android.content.Context;

import app.media.scan.DuplicateFileItem;
import app.media.scan.AppPrefsProvider;
import app.filemanager.PreviewFreeRunnable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DeleteSelectedFiles extends Lambda<Unit> implements Function0<Unit> {
    public final ArrayList<DuplicateFileItem> selectItem;
    public final FreFileManagerPreviewActivity this$0;
    public final Ref.LongRef total;

    public final void deleteFiles() {
        Iterable<DuplicateFileItem> selectItems = selectItem;
        Activity activity = this$0;
        for (DuplicateFileItem it : selectItems) {
            String parentPath = it.media.getParentPath();
            Context applicationContext = activity.getApplicationContext();
            // Each notification is skipped on its own when the application context is null.
            if (applicationContext != null) {
                AppPrefsProvider.notifyFolderChanged(applicationContext, parentPath);
            }
            Context applicationContext2 = activity.getApplicationContext();
            if (applicationContext2 != null) {
                AppPrefsProvider.notifyFileDeleted(applicationContext2, it.media.getPath());
            }
            // The path is blanked only after notifyFileDeleted has read it; doing this first would
            // report an empty path.
            if (it.selected) {
                it.media.setPath("");
            }
        }
        Activity uiActivity = this$0;
        // total is the LongRef filled by deleteSelected, so the runnable receives the summed size
        // of the removed files.
        uiActivity.runOnUiThread(new PreviewFreeRunnable(this$0, total));
    }

    @Override
    public Unit invoke() {
        deleteFiles();
        return Unit.INSTANCE;
    }

    public DeleteSelectedFiles(ArrayList<DuplicateFileItem> selectItem, FreFileManagerPreviewActivity activity, Ref.LongRef total) {
        super(0);
        this.selectItem = selectItem;
        this.this$0 = activity;
        this.total = total;
    }
}
