/*
 * Ends the scan screen once the observed LiveData emits a device list.
 */
package app.camera.flow;

import androidx.lifecycle.Observer;

import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity;
import com.privevex.server.ctsunion.function.camera.FreScanCameraActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ScanFinishObserver implements Observer {
    public final FreScanCameraActivity activity;

    public ScanFinishObserver(FreScanCameraActivity freScanCameraActivity) {
        activity = freScanCameraActivity;
    }

    /**
     * The list contents are not used; any emission, including null, triggers the delayed exit.
     */
    @Override
    public final void onChanged(Object obj) {
        FreBaseTaskRunActivity freScanCameraActivity = activity;
        ArrayList arrayList = (ArrayList) obj;
        FreScanCameraActivity.Launcher launcher = FreScanCameraActivity.launcher;
        Intrinsics.checkNotNullParameter(freScanCameraActivity, "this$0");
        // runDelayedExit is declared on FreBaseTaskRunActivity, which is why the activity is held
        // through that type here.
        freScanCameraActivity.runDelayedExit();
    }
}
