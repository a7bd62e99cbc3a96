/*
 * Opens the shared result screen for a finished network device scan. When run, it wraps the scan
 * activity's collected results in a FreCameraResultProvider. It then starts FreResultActivity with
 * that provider and the NETWORK_DEVICES ad page.
 */
package app.camera.flow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.privevex.server.ctsunion.function.camera.FreCameraResultProvider;
import com.privevex.server.ctsunion.function.camera.FreScanCameraActivity;
import com.privevex.server.ctsunion.function.result.FreResultActivity;

import app.ads.page.AdPage;

import kotlin.jvm.internal.Intrinsics;

/**
 * Being a Runnable, it can be posted to a handler; the results are read at run time, not at
 * construction.
 */
public final class ResultPageStarter implements Runnable {
    public final FreScanCameraActivity activity;
    public final Context context;

    public ResultPageStarter(Context context, FreScanCameraActivity freScanCameraActivity) {
        this.context = context;
        this.activity = freScanCameraActivity;
    }

    @Override
    public final void run() {
        Context context = this.context;
        FreScanCameraActivity freScanCameraActivity = this.activity;
        FreScanCameraActivity.Launcher launcher = FreScanCameraActivity.launcher;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(freScanCameraActivity, "this$0");
        // Uses whatever the activity's results hold when this runs, so results found after posting
        // are still included.
        FreCameraResultProvider freCameraResultProvider = new FreCameraResultProvider(freScanCameraActivity.results);
        AdPage adPage = AdPage.NETWORK_DEVICES;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(freCameraResultProvider, "provider");
        Intrinsics.checkNotNullParameter(adPage, "adsPage");
        Intent flags = new Intent(context, FreResultActivity.class);
        flags.putExtra("adsPageName", adPage);
        flags.putExtra("key_header_provider", freCameraResultProvider);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context, such as an application context. An Activity context keeps the new screen in the
        // current task.
        if (!(context instanceof Activity)) {
            flags.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(flags);
    }
}
