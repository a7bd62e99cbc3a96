/*
 * Callback that finishes its bound FreResultActivity and returns Unit; ResultScanLauncher passes
 * one to the camera scan launcher.
 */
package app.result.viewmodel;

import com.privevex.server.ctsunion.function.result.FreResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultFinishAction extends Lambda<Unit> implements Function0<Unit> {
    public final FreResultActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public ResultFinishAction(FreResultActivity freResultActivity) {
        // super(0) gives the Lambda arity zero, as Function0 requires.
        super(0);
        this.activity = freResultActivity;
    }
}
