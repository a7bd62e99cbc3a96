/*
 * Zero-argument callback for a failed traffic-warning save: it posts false to the view model's
 * loading flag and then shows a short failure toast.
 */
package app.traffic.settings;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetFailureToast extends Lambda<Unit> implements Function0<Unit> {

    public final TrafficWarnViewModel viewModel;

    public SetFailureToast(TrafficWarnViewModel trafficWarnViewModel) {
        super(0);
        this.viewModel = trafficWarnViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // postValue lets this run off the main thread; the flag reaches observers on a later
        // main-thread pass.
        this.viewModel.loadingState.postValue(Boolean.FALSE);
        ToastUtils.showShort("设置失败");
        return Unit.INSTANCE;
    }
}
