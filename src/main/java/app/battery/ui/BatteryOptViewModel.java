/*
 * Activity-scoped state shared by the battery activity and its fragments: click and finish events,
 * plus the result rows, level and estimate text that BatteryInfoObserver fills.
 */
package app.battery.ui;

import app.base.DefaultViewModel;
import app.livedata.SingleLiveEvent;

import java.util.List;

import kotlin.Pair;

public final class BatteryOptViewModel extends DefaultViewModel {
    public final SingleLiveEvent<Integer> batteryLevel = new SingleLiveEvent();
    public final SingleLiveEvent<String> estimateText = new SingleLiveEvent();
    public final SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent();
    /**
     * Set by BatteryInfoObserver on the first reading, so the summary is built once for this view
     * model's life.
     */
    public boolean optimized;
    public final SingleLiveEvent<Boolean> optimizeClickEvent = new SingleLiveEvent();
    public final SingleLiveEvent<List<Pair<String, String>>> resultList = new SingleLiveEvent();
    public final SingleLiveEvent<Boolean> scanClickEvent = new SingleLiveEvent();

    /** The accessors FreBatteryOptActivity observes the events through. */
    public final SingleLiveEvent<Boolean> getOptimizeClickEvent() {
        return optimizeClickEvent;
    }

    public final SingleLiveEvent<Boolean> getFinishEvent() {
        return finishEvent;
    }

    public final SingleLiveEvent<Boolean> getScanClickEvent() {
        return scanClickEvent;
    }
}
