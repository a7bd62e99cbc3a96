/*
 * Specialises BasePermissionDialog for the phone-state permission, READ_PHONE_STATE. It supplies
 * the permission info and the dialog's title text, and it checks whether the permission is held
 * and whether the system would show a rationale for it. getOrCreate first looks for an existing
 * fragment under the tag devices_info in the activity's fragment manager. If there is none, it
 * builds a new fragment and stores that tag in its arguments under fragment_tag.
 */
package app.dialog;

import com.privevex.server.ctsunion.R;
import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.privevex.server.ctsunion.App;

import app.common.CoroutineUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

/**
 * 手机设备信息权限
 */
public final class DevicesInfoPermissionFragment extends BasePermissionDialog {
    public static final Companion Companion = new Companion(null);
    /**
     * Title override. When it is null, getTitle builds the default text from the app name.
     */
    public final String initialDescription;

    /**
     * A non-null string replaces the default title that getTitle returns.
     */
    public DevicesInfoPermissionFragment(String str) {
        this.initialDescription = str;
    }

    /**
     * A fragment with the default title; the framework also recreates it through this one.
     */
    public DevicesInfoPermissionFragment() {
        this(null);
    }

    /**
     * The fragment added under tag devices_info, or a new one with the default title.
     */
    public static DevicesInfoPermissionFragment getOrCreate(FragmentActivity activity) {
        return Companion.getOrCreate(Companion, activity, null, 2);
    }

    @Override // app.dialog.BasePermissionDialog
    public final PermissionInfo getPermissionInfo() {
        return BasePermissionDialog.PHONE_STATE_PERMISSION;
    }

    @Override // app.dialog.BasePermissionDialog
    public final String getTitle() {
        String str = this.initialDescription;
        if (str != null) {
            return str;
        }
        // The default title is the app name from R.string.fre_app_name followed by a fixed
        // sentence about managing data use. PermissionStateUpdater appends the highlighted
        // permission names and the closing text after it.
        return Intrinsics.stringPlus(CoroutineUtils.getAppContext(App.Companion).getResources().getString(R.string.fre_app_name), "可以帮您管理流量使用，若您需要继续，请授予本应用获取");
    }

    @Override // app.dialog.BasePermissionDialog
    public final boolean isActivityValid(WeakReference<FragmentActivity> weakReference) {
        Intrinsics.checkNotNullParameter(weakReference, "activity");
        FragmentActivity fragmentActivity = weakReference.get();
        // True only while the activity still exists and the system reports that a rationale should
        // be shown for READ_PHONE_STATE. PermissionStateUpdater combines this with the
        // earlier-request record to choose the settings path over a fresh request.
        return fragmentActivity != null && CoroutineUtils.shouldShowRationale(fragmentActivity, "android.permission.READ_PHONE_STATE");
    }

    @Override // app.dialog.BasePermissionDialog
    public final boolean isPermissionGranted() {
        Context context = getContext();
        // A fragment with no context counts as not granted. 0 is
        // PackageManager.PERMISSION_GRANTED.
        return context != null && ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // the description argument is not applied; a new fragment gets the default title
        public static DevicesInfoPermissionFragment getOrCreate(Companion companion, FragmentActivity fragmentActivity, String description, int mask) {
            Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
            // Looks only in the activity's support fragment manager. A fragment of another type
            // under the same tag is ignored, and a new instance is returned instead.
            Fragment findFragmentByTag = fragmentActivity.getSupportFragmentManager().findFragmentByTag("devices_info");
            if (findFragmentByTag instanceof DevicesInfoPermissionFragment) {
                return (DevicesInfoPermissionFragment) findFragmentByTag;
            }
            // The new fragment is only built here; it is not added to any fragment manager.
            DevicesInfoPermissionFragment devicesInfoPermissionFragment = new DevicesInfoPermissionFragment(null);
            Bundle bundle = new Bundle();
            // Stores under fragment_tag the same tag that the lookup above searches for.
            bundle.putString("fragment_tag", "devices_info");
            devicesInfoPermissionFragment.setArguments(bundle);
            return devicesInfoPermissionFragment;
        }
    }
}
