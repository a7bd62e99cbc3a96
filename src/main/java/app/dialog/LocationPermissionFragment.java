/*
 * Specialises BasePermissionDialog for ACCESS_FINE_LOCATION, and its title ties the request to
 * scanning nearby Wi-Fi. It also changes the settings route. prepareLauncher launches the
 * single-permission launcher with the key "gps", which is the key createSettingsIntent turns into
 * the system location-source settings screen. launchSettingsRequest launches with "setting", and
 * any key other than "gps" gets the base class intent. The lookup by the tag location follows the
 * same pattern as the other permission fragments.
 */
package app.dialog;

import com.privevex.server.ctsunion.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.privevex.server.ctsunion.App;

import app.common.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

/**
 * WiFi列表权限
 */
public final class LocationPermissionFragment extends BasePermissionDialog {
    public static LocationPermissionFragment getOrCreate(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        // Looks only in the activity's support fragment manager. A fragment of another type under
        // this tag leads to a new instance.
        Fragment findFragmentByTag = fragmentActivity.getSupportFragmentManager().findFragmentByTag("location");
        if (findFragmentByTag instanceof LocationPermissionFragment) {
            return (LocationPermissionFragment) findFragmentByTag;
        }
        // The new fragment is built but not added to the manager.
        LocationPermissionFragment locationPermissionFragment = new LocationPermissionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragment_tag", "location");
        locationPermissionFragment.setArguments(bundle);
        return locationPermissionFragment;
    }

    @Override // app.dialog.BasePermissionDialog
    public final BasePermissionDialog.PermissionInfo getPermissionInfo() {
        return BasePermissionDialog.LOCATION_PERMISSION;
    }

    @Override // app.dialog.BasePermissionDialog
    public final void launchSettingsRequest(Context context, ActivityResultLauncher<String> activityResultLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activityResultLauncher, "launcher");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activityResultLauncher, "launcher");
        // If this "setting" key reaches createSettingsIntent, it does not match "gps" and takes
        // the base class branch.
        activityResultLauncher.launch("setting", null);
    }

    @Override // app.dialog.BasePermissionDialog
    public final void prepareLauncher(Context context, ActivityResultLauncher<String> activityResultLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activityResultLauncher, "launcher");
        // PermissionStateUpdater calls this when the permission is granted but
        // isPermissionEffective reports it is not in effect. The "gps" key asks for the
        // location-source settings screen.
        activityResultLauncher.launch("gps", null);
    }

    @Override // app.dialog.BasePermissionDialog
    public final boolean isActivityValid(WeakReference<FragmentActivity> weakReference) {
        Intrinsics.checkNotNullParameter(weakReference, "activity");
        FragmentActivity fragmentActivity = weakReference.get();
        // True only while the activity exists and a rationale is due for fine location. It is one
        // of the three conditions for showing the settings label.
        return fragmentActivity != null && CoroutineUtils.shouldShowRationale(fragmentActivity, "android.permission.ACCESS_FINE_LOCATION");
    }

    @Override // app.dialog.BasePermissionDialog
    public final boolean isPermissionGranted() {
        Context context = getContext();
        // A fragment with no context counts as not granted. 0 means PERMISSION_GRANTED.
        return context != null && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    @Override // app.dialog.BasePermissionDialog
    public final Intent createSettingsIntent(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Intrinsics.areEqual accepts null, so a null key also falls through to the base
        // implementation.
        if (Intrinsics.areEqual(str, "gps")) {
            return new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        }
        return super.createSettingsIntent(context, str);
    }

    @Override // app.dialog.BasePermissionDialog
    public final String getTitle() {
        // The app name followed by a sentence about scanning for free Wi-Fi.
        // PermissionStateUpdater appends the highlighted permission names after it.
        return Intrinsics.stringPlus(CoroutineUtils.getAppContext(App.Companion).getResources().getString(R.string.fre_app_name), "可以帮您扫描附近的免费Wi-Fi，若您需要继续，请授予本应用获取");
    }
}
