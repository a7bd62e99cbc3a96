/*
 * Decides whether storage must be rescanned by comparing the newest MediaStore ids with those
 * DirectoriesHandler saved in CommonPrefs after the last scan. With read permission granted, it
 * stores the _id of the newest row by _id in lastLoadTime and the _id of the row with the latest
 * datetaken in lastScanTime. Without permission, both fields keep whatever they held before. If
 * both match the saved values nothing happens; otherwise scanStorage runs.
 */
package app.media.scan;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import app.common.CommonPrefs;
import app.common.CoroutineUtils;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class SdcardLoader extends Lambda<Unit> implements Function0<Unit> {
    public final MediaScanViewModel viewModel;

    public SdcardLoader(MediaScanViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        loadIfChanged();
        return Unit.INSTANCE;
    }

    public final void loadIfChanged() {
        Context context = this.viewModel.context;
        // Throws NullPointerException if the view model has no context.
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(context, "<this>");
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            MediaScanViewModel model = this.viewModel;
            Context context2 = model.context;
            Intrinsics.checkNotNull(context2);
            Uri contentUri = MediaStore.Files.getContentUri("external");
            Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(\"external\")");
            Intrinsics.checkNotNullParameter(context2, "<this>");
            Intrinsics.checkNotNullParameter(contentUri, "uri");
            // Stays 0 when the cursor is null or empty, or when the query throws.
            long lastId = 0L;
            try {
                // Only the row with the highest _id is read.
                Cursor query = context2.getContentResolver().query(contentUri, new String[]{"_id"}, null, null, "_id DESC");
                if (query != null) {
                    long id = 0L;
                    try {
                        if (query.moveToFirst()) {
                            id = CoroutineUtils.getLongValue(query, "_id");
                        }
                    } catch (Throwable th) {
                        // Closes the cursor before rethrowing; the normal path closes it just
                        // below.
                        CloseableKt.closeFinally(query, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(query, null);
                    lastId = id;
                }
            } catch (Exception ignored) {
            }
            model.lastLoadTime = lastId;
            MediaScanViewModel model2 = this.viewModel;
            Context context3 = model2.context;
            Intrinsics.checkNotNull(context3);
            Uri contentUri2 = MediaStore.Files.getContentUri("external");
            Intrinsics.checkNotNullExpressionValue(contentUri2, "getContentUri(\"external\")");
            Intrinsics.checkNotNullParameter(context3, "<this>");
            Intrinsics.checkNotNullParameter(contentUri2, "uri");
            long lastDateId = 0L;
            try {
                // Sorted by datetaken instead of _id, but again the _id of the first row is
                // stored, not its date.
                Cursor query2 = context3.getContentResolver().query(contentUri2, new String[]{"_id"}, null, null, "datetaken DESC");
                if (query2 != null) {
                    long id = 0L;
                    try {
                        if (query2.moveToFirst()) {
                            id = CoroutineUtils.getLongValue(query2, "_id");
                        }
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(query2, th2);
                        throw th2;
                    }
                    CloseableKt.closeFinally(query2, null);
                    lastDateId = id;
                }
            } catch (Exception ignored) {
            }
            model2.lastScanTime = lastDateId;
        }
        CommonPrefs commonPrefs = CommonPrefs.INSTANCE;
        // Both default to -1 when nothing has been saved yet. That differs from the 0 stored above
        // when no row is found, so a first run with permission scans.
        long lastMediaId = CommonPrefs.getLong("last_media_id", -1L);
        long lastMediaDateId = CommonPrefs.getLong("last_media_date_id", -1L);
        Timber.d("lastMediaId:" + lastMediaId + " lastMediaDateId:" + lastMediaDateId);
        MediaScanViewModel model3 = this.viewModel;
        // Storage is only rescanned when the newest media ids changed since the last scan
        if (model3.lastLoadTime == lastMediaId && model3.lastScanTime == lastMediaDateId) {
            Timber.d("not load sdcard data");
            return;
        }
        Timber.d("loadSDcardData");
        try {
            // Failures inside scanStorage are printed, not passed to the caller.
            MediaScanViewModel.scanStorage(this.viewModel);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
