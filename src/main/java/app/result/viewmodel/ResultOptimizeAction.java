package app.result.viewmodel;

import app.network.wifi.WifiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared instance. Each call fetches the WifiHelper singleton and switches Wi-Fi on.
 */
public final class ResultOptimizeAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ResultOptimizeAction INSTANCE = new ResultOptimizeAction();

    public ResultOptimizeAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        WifiHelper wifiHelper = WifiHelper.instance;
        WifiHelper wifiHelper2 = WifiHelper.getInstance();
        wifiHelper2.enableWifi();
        return Unit.INSTANCE;
    }
}
