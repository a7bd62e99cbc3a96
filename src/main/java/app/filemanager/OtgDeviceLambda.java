/*
 * Looks for an OTG storage among the paths StorageUtils.getStorages returns. If it finds one, it
 * makes three preference writes: it sets "was_otg_handled_2" to true, saves the trimmed path under
 * "otg_real_path_2", and adds that path to the included_folders set. Every step reads
 * activity.context, a late-initialised property that throws if it is not yet set. When no
 * candidate is found, nothing is written.
 */
package app.filemanager;

import android.content.Context;

import app.media.scan.FileScanPrefs;
import app.media.scan.AppPrefsProvider;
import app.settings2.AppPreferences;
import app.toast.ContextUtils;
import app.device.signal.StorageUtils;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerActivity;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class OtgDeviceLambda extends Lambda<Unit> implements Function0<Unit> {

    public final FreFileManagerActivity activity;

    public OtgDeviceLambda(FreFileManagerActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        this.handleOtg();
        return Unit.INSTANCE;
    }

    public final void handleOtg() {
        Context context = this.activity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }

        String[] storages = StorageUtils.getStorages(context);
        FreFileManagerActivity activity = this.activity;
        String otgStorage = null;

        // the OTG device is the first storage that is neither the internal storage nor the SD card
        for (String storage : storages) {
            // Only the storage entry has its trailing slashes stripped, so "/mnt/a/" matches an
            // internal path returned as "/mnt/a". The internal and SD paths are compared exactly
            // as returned.
            String trimmed = StringsKt.trimEnd(storage, '/');
            Context internalContext = activity.context;
            if (internalContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }

            if (!Intrinsics.areEqual(trimmed, ContextUtils.getInternalStoragePath(internalContext))) {
                String trimmedAgain = StringsKt.trimEnd(storage, '/');
                Context sdCardContext = activity.context;
                if (sdCardContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }

                if (!Intrinsics.areEqual(trimmedAgain, ContextUtils.getSdCardPath(sdCardContext))) {
                    // The untrimmed entry is stored here. It is trimmed again when it is saved
                    // below.
                    otgStorage = storage;
                    break;
                }
            }
        }

        // If the array is empty, or every entry matches the internal or SD path, otgStorage stays
        // null and no preference changes.
        if (otgStorage != null) {
            Context handledContext = activity.context;
            if (handledContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }

            AppPrefsProvider.getConfig(handledContext).prefs.edit().putBoolean("was_otg_handled_2", true).apply();
            // The saved path and the added folder both use the trimEnd(..., '/') form that the
            // comparisons above used.
            String otgPath = StringsKt.trimEnd(otgStorage, '/');
            Context pathContext = activity.context;
            if (pathContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }

            AppPreferences preferences = AppPrefsProvider.getConfig(pathContext);
            preferences.prefs.edit().putString("otg_real_path_2", otgPath).apply();
            Context foldersContext = activity.context;
            if (foldersContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }

            FileScanPrefs scanPrefs = AppPrefsProvider.getConfig(foldersContext);
            // The path is added to a new HashSet copy rather than to the set returned by
            // getIncludedFolders. Because it is a set, a path already included is not added twice.
            HashSet<String> includedFolders = new HashSet<>(scanPrefs.getIncludedFolders());
            includedFolders.add(otgPath);
            // The key is removed and rewritten in the same editor, and both changes are committed
            // together by apply.
            scanPrefs.prefs.edit().remove("included_folders").putStringSet("included_folders", includedFolders).apply();
        }
    }
}
