/*
 * Turns the first BatteryInfo the fragment receives into display data on the activity-scoped
 * BatteryOptViewModel: a six-row label/value list, the battery percent and an estimate sentence.
 * The view model's optimized flag makes this happen once per view model, and later readings are
 * dropped.
 */
package app.battery.ui;

import androidx.lifecycle.Observer;

import app.battery.BatteryMonitor.BatteryInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class BatteryInfoObserver implements Observer<BatteryInfo> {
    public final BatteryScanFragment fragment;

    public BatteryInfoObserver(BatteryScanFragment batteryScanFragment) {
        this.fragment = batteryScanFragment;
    }

    @Override
    public final void onChanged(BatteryInfo batteryInfo) {
        BatteryOptViewModel batteryOptViewModel = (BatteryOptViewModel) this.fragment.getActivityViewModel();
        Intrinsics.checkNotNullExpressionValue(batteryInfo, "it");
        Intrinsics.checkNotNullParameter(batteryInfo, "info");
        if (!batteryOptViewModel.optimized) {
            // The flag is set before any work, so a failure further down does not lead to a retry
            // on the next reading.
            batteryOptViewModel.optimized = true;
            Timber.d(Intrinsics.stringPlus("info::", batteryInfo));
            ArrayList arrayList = new ArrayList();
            // Rows are estimated runtime, capacity, remaining charge, temperature, voltage and
            // technology, with "unknown" when technology is null; setScale rounding mode 0 is
            // ROUND_UP to one decimal.
            arrayList.add(new Pair("预计续航", new BigDecimal(batteryInfo.timeToEmpty / 60).setScale(1, 0) + "小时"));
            arrayList.add(new Pair("电池容量", (int) batteryInfo.batteryCapacity + "mAh"));
            arrayList.add(new Pair("剩余电量", (int) batteryInfo.userCapacity + "mAh"));
            arrayList.add(new Pair("电池温度", batteryInfo.temperature + "℃"));
            // Millivolts to volts, rounded half-up to one place: 3856 becomes 3.856, shown as
            // 3.9V.
            arrayList.add(new Pair("电池电压", new BigDecimal(Double.toString(((double) batteryInfo.voltage) / 1000.0d)).setScale(1, RoundingMode.HALF_UP).doubleValue() + "V"));
            String str = batteryInfo.technology;
            arrayList.add(new Pair("电池技术", str == null ? "未知" : str));
            batteryOptViewModel.resultList.setValue(arrayList);
            batteryOptViewModel.batteryLevel.setValue(Integer.valueOf(batteryInfo.batteryPercent));
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("点击延迟续航");
            // Integer arithmetic: 85 percent gives 1020 / 100 = 10, so the text reads "tap to
            // extend runtime 10 minutes".
            stringBuilder.append((batteryInfo.batteryPercent * 12) / 100);
            stringBuilder.append("分钟");
            batteryOptViewModel.estimateText.setValue(stringBuilder.toString());
        }
    }
}
