/*
 * Specialises BasePermissionDialog for WRITE_EXTERNAL_STORAGE, with a title tied to clearing phone
 * junk. Unlike the location and phone-state fragments, its lookup searches the given fragment's
 * child fragment manager rather than an activity's. A found instance that is showing is dismissed
 * first, so the caller always receives it closed. The permission checks follow the same pattern as
 * the other permission fragments.
 */
package app.dialog;

import com.privevex.server.ctsunion.R;
import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.privevex.server.ctsunion.App;

import app.common.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

/**
 * 存储权限
 */
public final class StoragePermissionFragment extends BasePermissionDialog {
    public static StoragePermissionFragment getOrCreate(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "fragment.childFragmentManager");
        // Searches only the host fragment's children under the tag write_storage.
        Fragment findFragmentByTag = childFragmentManager.findFragmentByTag("write_storage");
        StoragePermissionFragment storagePermissionFragment = null;
        // A tag match of another type is ignored, which leaves the reference null and leads to a
        // new instance.
        if (findFragmentByTag instanceof StoragePermissionFragment) {
            StoragePermissionFragment storagePermissionFragment2 = (StoragePermissionFragment) findFragmentByTag;
            if (storagePermissionFragment2.isShowing()) {
                storagePermissionFragment2.dismissSafely();
            }
            storagePermissionFragment = storagePermissionFragment2;
        }
        if (storagePermissionFragment != null) {
            return storagePermissionFragment;
        }
        // The new fragment is built but not added to the child manager.
        StoragePermissionFragment storagePermissionFragment3 = new StoragePermissionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragment_tag", "write_storage");
        storagePermissionFragment3.setArguments(bundle);
        return storagePermissionFragment3;
    }

    @Override // app.dialog.BasePermissionDialog
    public final BasePermissionDialog.PermissionInfo getPermissionInfo() {
        return BasePermissionDialog.STORAGE_PERMISSION;
    }

    @Override // app.dialog.BasePermissionDialog
    public final boolean isActivityValid(WeakReference<FragmentActivity> weakReference) {
        Intrinsics.checkNotNullParameter(weakReference, "activity");
        FragmentActivity fragmentActivity = weakReference.get();
        // True only while the activity exists and a rationale is due for storage. This is one of
        // the three conditions for the settings label.
        return fragmentActivity != null && CoroutineUtils.shouldShowRationale(fragmentActivity, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override // app.dialog.BasePermissionDialog
    public final boolean isPermissionGranted() {
        Context context = getContext();
        // A fragment with no context counts as not granted. 0 means PERMISSION_GRANTED.
        return context != null && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    @Override // app.dialog.BasePermissionDialog
    public final String getTitle() {
        // The app name followed by a sentence about clearing junk. PermissionStateUpdater appends
        // the highlighted permission names after it.
        return Intrinsics.stringPlus(CoroutineUtils.getAppContext(App.Companion).getResources().getString(R.string.fre_app_name), "可以帮您清理手机垃圾，若您需要继续，请授予本应用获取");
    }
}
