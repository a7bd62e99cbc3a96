/*
 * Shows a diagnostics dialog from the settings screen, but only for the channel codes listed
 * below. A click gathers several kinds of data into one StringBuffer, one Label:value line each:
 * screen metrics, the hard-coded version name and code, the channel, identifiers from DeviceInfo,
 * Build fields, PolicyManager values and any stored attribution. The buffer is shown in an
 * AlertDialog built on the settings activity, and the Android ID is also written to the debug log.
 */
package app.setting.click;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import attribution.AttributionCache;
import attribution.AttributionHelper.Attribution;
import app.net.header.DeviceInfo;
import com.zenralix.policy.PolicyManager;
import com.privevex.server.ctsunion.App;
import com.privevex.server.ctsunion.function.setting.FreSettingActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

/**
 * 设备信息
 */
public final class DeviceInfoListener implements View.OnClickListener {

    public final FreSettingActivity activity;

    public DeviceInfoListener(FreSettingActivity freSettingActivity) {
        this.activity = freSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // The settings activity is the Context for resources, DeviceInfo, the attribution cache
        // and the dialog, so the checks below throw if it is null.
        AppCompatActivity ctx = this.activity;
        int i = FreSettingActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(ctx, "this$0");

        Intrinsics.checkNotNullParameter(ctx, "ctx");
        App.Companion companion = App.Companion;
        // The dialog shows only for channel codes "0", "A0", "B0" and "P0", or a code that passes
        // the case-insensitive StringsKt.contains check for "test". For any other channel the click does nothing.
        boolean z = App.code.equals("0") || App.code.equals("A0") || App.code.equals("B0") || App.code.equals("P0") || StringsKt.contains(App.code, "test", true);
        // Example: code A0 shows the dialog, code Test1 shows it through the case-insensitive
        // match, and code A1 leaves the click with no effect.
        if (z) {
            StringBuffer stringBuffer = new StringBuffer();
            // Width, height and density come from the activity's current resources, so they
            // reflect the present configuration; after a rotation, for instance, width and height
            // swap.
            DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
            Intrinsics.checkNotNullExpressionValue(displayMetrics, "ctx.resources.displayMetrics");
            stringBuffer.append("ScreenWidth:");
            stringBuffer.append(displayMetrics.widthPixels);
            stringBuffer.append("\n");
            stringBuffer.append("ScreenHeight:");
            stringBuffer.append(displayMetrics.heightPixels);
            stringBuffer.append("\n");
            stringBuffer.append("ScreenDensity:");
            stringBuffer.append(displayMetrics.density);
            stringBuffer.append("\n");
            stringBuffer.append("DensityDPI:");
            stringBuffer.append(displayMetrics.densityDpi);
            stringBuffer.append("\n");
            stringBuffer.append("VersionName:");
            stringBuffer.append("1.0.220110.1597");
            stringBuffer.append("\n");
            stringBuffer.append("VersionCode:");
            stringBuffer.append(1);
            stringBuffer.append("\n");
            stringBuffer.append("Channel:");
            stringBuffer.append(App.code);
            stringBuffer.append("\n");
            stringBuffer.append("GoogleADID:");
            stringBuffer.append(DeviceInfo.getAndroidIdOrEmpty(ctx));
            stringBuffer.append("\n");
            stringBuffer.append("UserDimen:");
            stringBuffer.append(DeviceInfo.getDeviceUniqueId(ctx));
            stringBuffer.append("\n");
            stringBuffer.append("AndroidID:");
            stringBuffer.append(DeviceInfo.getAndroidIdOrEmpty(ctx));
            stringBuffer.append("\n");
            stringBuffer.append("Build.MANUFACTURER:");
            stringBuffer.append(Build.MANUFACTURER);
            stringBuffer.append("\n");
            stringBuffer.append("Build.MODEL:");
            stringBuffer.append(Build.MODEL);
            stringBuffer.append("\n");
            stringBuffer.append("Build.PRODUCT:");
            stringBuffer.append(Build.PRODUCT);
            stringBuffer.append("\n");
            stringBuffer.append("Build.VERSION.RELEASE:");
            stringBuffer.append(Build.VERSION.RELEASE);
            stringBuffer.append("\n");
            stringBuffer.append("Build.VERSION.SDK_INT:");
            stringBuffer.append(Build.VERSION.SDK_INT);
            stringBuffer.append("\n");
            stringBuffer.append("policy version code:");
            stringBuffer.append(PolicyManager.get().getVersion());
            stringBuffer.append("\n");
            stringBuffer.append("Re:");
            // Both PolicyManager flags are read from the page_default preference and fall back to
            // true when the key is absent, so a missing entry shows true.
            stringBuffer.append(PolicyManager.get().getPreference("page_default").getBoolean("key_is_verify", true));
            stringBuffer.append("\n");
            stringBuffer.append("pause_lazarus:");
            stringBuffer.append(PolicyManager.get().getPreference("page_default").getBoolean("key_pause_lazarus", true));
            stringBuffer.append("\n");
            // With no stored attribution a single line with the text null is written; otherwise
            // three lines give the media source, site id and campaign id.
            Attribution readStoredAttribution = AttributionCache.readStoredAttribution(ctx);
            if (readStoredAttribution != null) {
                stringBuffer.append("Attribution media source:");
                stringBuffer.append(readStoredAttribution.mediaSource);
                stringBuffer.append("\n");
                stringBuffer.append("Attribution media adSiteId:");
                stringBuffer.append(readStoredAttribution.adSiteId);
                stringBuffer.append("\n");
                stringBuffer.append("Attribution media adCampaignId:");
                stringBuffer.append(readStoredAttribution.adCampaignId);
                stringBuffer.append("\n");
            } else {
                stringBuffer.append("Attribution media source:");
                stringBuffer.append("null");
                stringBuffer.append("\n");
            }
            // setMessage takes the StringBuffer as a CharSequence, so the text is exactly the
            // lines built above, each ending in a newline; show() both creates and displays the
            // dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setMessage(stringBuffer);
            builder.show();
            // The Android ID is logged only after the dialog is shown, and only through Timber, so
            // whether it appears depends on which trees are planted.
            Timber.d(Intrinsics.stringPlus("androidId:", DeviceInfo.getAndroidIdOrEmpty(ctx)));
        }
    }
}
