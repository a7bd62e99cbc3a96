/*
 * Refreshes a BasePermissionDialog's card for the current permission state, running against a
 * given activity. It gathers four facts: whether the dialog's permission is granted, whether it
 * was asked for before, whether isActivityValid holds, and whether the permission is in effect.
 * The request record is a boolean per permission name in the permission_sp preferences, written by
 * RequestPermissionClickListener. From these facts it wires the title view to either the settings
 * path or the request path, or it starts prepareLauncher directly. It then rebuilds the detail
 * text from the title and the highlighted permission names.
 */
package app.dialog;

import com.privevex.server.ctsunion.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.zenralix.policy.impl.DeviceProperties;
import com.privevex.server.ctsunion.App;

import app.common.CoroutineUtils;
import app.ui.binding2.CardTextBinding;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class PermissionStateUpdater implements Runnable {
    public final /* synthetic */ BasePermissionDialog page;
    public final /* synthetic */ FragmentActivity activity;

    public PermissionStateUpdater(BasePermissionDialog basePermissionDialog, FragmentActivity fragmentActivity) {
        this.page = basePermissionDialog;
        this.activity = fragmentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean phoneStateGranted;
        BasePermissionDialog basePermissionDialog = this.page;
        FragmentActivity fragmentActivity = this.activity;
        BasePermissionDialog.PermissionInfo permissionInfo = BasePermissionDialog.PHONE_STATE_PERMISSION;
        Intrinsics.checkNotNullParameter(basePermissionDialog, "this$0");
        Intrinsics.checkNotNullParameter(fragmentActivity, "$activity");
        int appendPhoneState = 0;
        // Phone state counts as held only when DeviceProperties.strictDevice is false and
        // READ_PHONE_STATE is granted. This flag is passed on as the single-permission switch, so
        // a held phone state means only the dialog's own permission is requested.
        if (DeviceProperties.strictDevice(App.Companion.getContext()) || ContextCompat.checkSelfPermission(fragmentActivity, "android.permission.READ_PHONE_STATE") != 0) {
            phoneStateGranted = false;
        } else {
            phoneStateGranted = true;
        }
        WeakReference weakReference = new WeakReference(fragmentActivity);
        boolean isPermissionGranted = basePermissionDialog.isPermissionGranted();
        String permission = basePermissionDialog.getPermissionInfo().permission;
        Intrinsics.checkNotNullParameter(fragmentActivity, "context");
        Intrinsics.checkNotNullParameter(permission, "permission");
        SharedPreferences sharedPreferences = fragmentActivity.getSharedPreferences("permission_sp", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        // True once RequestPermissionClickListener has recorded this permission. A missing entry
        // reads as false.
        boolean requestedBefore = sharedPreferences.getBoolean(permission, false);
        boolean isActivityValid = basePermissionDialog.isActivityValid(weakReference);
        boolean isPermissionEffective = basePermissionDialog.isPermissionEffective(basePermissionDialog.getPermissionInfo().permission, fragmentActivity);
        // The first matching case wins. If the permission was asked before, isActivityValid holds
        // and it is still not granted, the settings label is shown. If it is otherwise not
        // granted, the use label with a fresh request is shown. If it is granted but not in
        // effect, the launcher opens at once. If it is granted and in effect, the title view is
        // left unchanged.
        if (isActivityValid && requestedBefore && !isPermissionGranted) {
            ((CardTextBinding) basePermissionDialog.getBinding()).titleText.setText("前往设置");
            ((CardTextBinding) basePermissionDialog.getBinding()).titleText.setOnClickListener(new OpenSettingClickListener(basePermissionDialog));
        } else if (!isPermissionGranted) {
            ((CardTextBinding) basePermissionDialog.getBinding()).titleText.setText("去使用");
            ((CardTextBinding) basePermissionDialog.getBinding()).titleText.setOnClickListener(new RequestPermissionClickListener(basePermissionDialog, phoneStateGranted));
        } else if (!isPermissionEffective) {
            // The window is adjusted before the launcher starts, in the same order the two click
            // listeners use.
            basePermissionDialog.setupDialogWindow();
            ActivityResultLauncher<String> activityResultLauncher = basePermissionDialog.singlePermissionLauncher;
            if (activityResultLauncher != null) {
                basePermissionDialog.prepareLauncher(fragmentActivity, activityResultLauncher);
            } else {
                // Reaching this case without the launcher field set throws a Kotlin
                // uninitialized-property exception.
                Intrinsics.throwUninitializedPropertyAccessException("mToSettingLauncher");
                throw null;
            }
        }
        Intrinsics.checkNotNullParameter(fragmentActivity, "context");
        Intrinsics.checkNotNullParameter("android.permission.READ_PHONE_STATE", "permission");
        SharedPreferences sharedPreferences2 = fragmentActivity.getSharedPreferences("permission_sp", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        boolean phoneStateRequested = sharedPreferences2.getBoolean("android.permission.READ_PHONE_STATE", false);
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        boolean shouldShowRationale = CoroutineUtils.shouldShowRationale(fragmentActivity, "android.permission.READ_PHONE_STATE");
        // Example: if phone state is not held and was never asked for, the flag is 1 and its name
        // is appended to the detail text. If it is not held, was asked before and a rationale is
        // due, the flag stays 0.
        if (!phoneStateGranted && (!phoneStateRequested || !shouldShowRationale)) {
            appendPhoneState = 1;
        }
        TextView detailText = ((CardTextBinding) basePermissionDialog.getBinding()).detailText;
        BasePermissionDialog.PermissionInfo currentInfo = basePermissionDialog.getPermissionInfo();
        Context context = basePermissionDialog.getContext();
        CharSequence title;
        // A dialog with no context gets an empty detail text.
        if (context == null) {
            title = "";
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(basePermissionDialog.getTitle());
            // start marks the end of the title, where the permission names begin.
            int start = builder.length();
            builder.append(currentInfo.des);
            if (appendPhoneState != 0) {
                BasePermissionDialog.PermissionInfo phoneStateInfo = BasePermissionDialog.PHONE_STATE_PERMISSION;
                // Skipped when the dialog's own permission is phone state, so the name is not
                // listed twice.
                if (!Intrinsics.areEqual(currentInfo, phoneStateInfo)) {
                    builder.append("、");
                    builder.append(phoneStateInfo.des);
                }
            }
            builder.append("权限。");
            // highlight the permission names, leaving out the trailing "权限。"
            int end = builder.length() - 3;
            // Example: with a title of length 20 and the names plus separator taking 6 characters,
            // the span covers 20 to 26. The 3 characters of the trailing text stay uncoloured.
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.fre_highlight_text)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            title = builder;
        }
        detailText.setText(title);
    }
}
