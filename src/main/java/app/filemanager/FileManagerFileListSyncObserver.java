/*
 * Passes every emitted list unchanged to the activity's loadFiles.
 */
package app.filemanager;

import androidx.lifecycle.Observer;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FileManagerFileListSyncObserver implements Observer {

    public final FreFileManagerActivity activity;

    public FileManagerFileListSyncObserver(FreFileManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        FreFileManagerActivity activity = this.activity;
        List list = (List) o;
        FreFileManagerActivity.Companion companion = FreFileManagerActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // This null check runs before loadFiles, so a null value throws here and loadFiles is not
        // called.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        activity.loadFiles(list);
    }
}
