/*
 * Callback that starts the camera scan through FreScanCameraActivity.launcher with location
 * "finish_page", handing it a ResultFinishAction bound to the same result activity.
 */
package app.result.viewmodel;

import com.privevex.server.ctsunion.function.camera.FreScanCameraActivity;
import com.privevex.server.ctsunion.function.result.FreResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultScanLauncher extends Lambda<Unit> implements Function0<Unit> {
    public final FreResultActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // Unlike ResultChannelAction, this does not finish the page itself; finishing is left to
        // the ResultFinishAction passed to the launcher.
        FreScanCameraActivity.launcher.start(this.activity, "finish_page", new ResultFinishAction(this.activity));
        return Unit.INSTANCE;
    }

    public ResultScanLauncher(FreResultActivity freResultActivity) {
        super(0);
        this.activity = freResultActivity;
    }
}
