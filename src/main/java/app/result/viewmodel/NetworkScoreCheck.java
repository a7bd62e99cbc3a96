/*
 * Check registered under NETWORK_SCORE_EVALUATION in ResultViewModel: it is true only when a
 * current Wi-Fi connection is reported and EvaluationCache says that network was evaluated
 * recently.
 */
package app.result.viewmodel;

import com.privevex.server.ctsunion.App;
import com.privevex.server.ctsunion.function.network.FreIWifiInfo;

import app.network.evaluation.EvaluationCache;
import app.network.evaluation.WifiStateViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetworkScoreCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public static final NetworkScoreCheck INSTANCE = new NetworkScoreCheck();

    public NetworkScoreCheck() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        boolean evaluated;
        FreIWifiInfo currentWifiInfo = WifiStateViewModel.getCurrentWifiInfo();
        // With no current Wi-Fi info there is nothing to look up, so the result is false and the
        // cache is never queried.
        if (currentWifiInfo == null) {
            evaluated = false;
        } else {
            EvaluationCache evaluationCache = EvaluationCache.instance;
            App.Companion companion = App.Companion;
            // The cache is asked about this specific network, with the application instance as
            // context.
            evaluated = EvaluationCache.isRecentlyEvaluated(companion.getInstance(), currentWifiInfo);
        }
        return Boolean.valueOf(evaluated);
    }
}
