/*
 * Holds the input state of the traffic warning settings screen, seeded from a stored limit and
 * unit. Two MutableLiveData sources, the warning text and the selected unit, are created inside
 * Lazy wrappers. The other LiveData fields are derived from them with Transformations.map, so
 * writing a new value to either source updates its dependents. The button text and lock icon are
 * Lazy values computed only from the constructor inputs and App.isValid.
 */
package traffic.ui2;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.privevex.server.ctsunion.App;
import com.privevex.server.ctsunion.R;

import androidx.lifecycle.MutableLiveData;

import app.common.CoroutineUtils;
import app.traffic.settings.TrafficWarnViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrafficSettingUiState {

    public final Lazy selectedUnit;

    public final LiveData<Float> warnAlpha;

    public final Lazy warnButtonText;

    public final LiveData<Boolean> warnEnabled;

    public final Lazy warnIcon;

    public final LiveData<Drawable> unitIcon1;

    public final LiveData<Drawable> unitIcon2;

    public final LiveData<Integer> unitTextColor1;

    public final LiveData<Integer> unitTextColor2;

    public final Lazy warnText;

    public final TrafficWarnViewModel viewModel;

    /**
     * The stored limit amount. A value of zero or below leaves the text empty and the button
     * reading "设置警报".
     */
    public final long warnBytes;

    /**
     * A value of 2 preselects unit option 2; any other value preselects option 1.
     */
    public final int warnUnit;

    public TrafficSettingUiState(TrafficWarnViewModel vm, long bytes, int unit) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        viewModel = vm;
        warnBytes = bytes;
        warnUnit = unit;
        final class WarnText extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {

            WarnText() {
                super(0);
            }

            @Override
            public final MutableLiveData<String> invoke() {
                // The text holds the decimal value of warnBytes, or "" when it is zero or less. An
                // empty text makes warnEnabled false and warnAlpha 0.4.
                return TrafficSettingUiState.this.warnBytes <= 0L ? new MutableLiveData<>("") : new MutableLiveData<>(String.valueOf(TrafficSettingUiState.this.warnBytes));
            }
        }
        Lazy syl = CoroutineUtils.lazy(new WarnText());

        this.warnText = syl;
        // getWarnText() forces the Lazy, so this call must stay after warnText is assigned above.
        // The mapped LiveData then follows every later change to the text.
        LiveData map = Transformations.map(this.getWarnText(), IsEmptyMapper.instance);
        Intrinsics.checkNotNullExpressionValue(map, "map(inputText) { input -\u2026return@map true\n        }");
        warnEnabled = map;
        map = Transformations.map(this.getWarnText(), EmptyAlphaMapper.instance);
        Intrinsics.checkNotNullExpressionValue(map, "map(inputText) { input -\u2026  return@map 1F\n        }");
        warnAlpha = map;
        final class WarnButtonText extends Lambda<String> implements Function0<String> {

            WarnButtonText() {
                super(0);
            }

            @Override
            public final String invoke() {
                // The label depends only on whether a positive limit was stored, not on what the
                // user has since typed.
                return TrafficSettingUiState.this.warnBytes <= 0L ? "设置警报" : "更新设置";
            }
        }
        syl = CoroutineUtils.lazy(new WarnButtonText());

        warnButtonText = syl;
        final class WarnIcon extends Lambda<Drawable> implements Function0<Drawable> {

            WarnIcon() {
                super(0);
            }

            @Override
            public final Drawable invoke() {
                App.Companion companion = App.Companion;
                // The result is null when App.isValid is true, so anything reading warnIcon must
                // accept a missing drawable.
                if (App.isValid) {
                    return null;
                }
                TrafficSettingUiState state = TrafficSettingUiState.this;
                return CoroutineUtils.getDrawable(state, R.drawable.traffic_ic_lock);
            }
        }
        syl = CoroutineUtils.lazy(new WarnIcon());

        warnIcon = syl;
        final class SelectedUnit extends Lambda<MutableLiveData<Integer>> implements Function0<MutableLiveData<Integer>> {

            SelectedUnit() {
                super(0);
            }

            @Override
            public final MutableLiveData<Integer> invoke() {
                // Collapses every unit other than 2 to 1, so the unit LiveData starts at either 1
                // or 2.
                return TrafficSettingUiState.this.warnUnit == 2 ? new MutableLiveData<>(2) : new MutableLiveData<>(1);
            }
        }
        syl = CoroutineUtils.lazy(new SelectedUnit());

        selectedUnit = syl;
        // Same ordering rule as above: getSelectedUnit() needs selectedUnit to be assigned first.
        // Option 1 (unitIcon1, unitTextColor1) is highlighted for value 1 and option 2 for value
        // 2. Any other value leaves both unselected.
        map = Transformations.map(this.getSelectedUnit(), new UnitIconMapper(this));
        Intrinsics.checkNotNullExpressionValue(map, "map(selectedUnit) { valu\u2026_mb_unselected)\n        }");
        unitIcon1 = map;
        map = Transformations.map(this.getSelectedUnit(), new DataUnitIconMapper(this));
        Intrinsics.checkNotNullExpressionValue(map, "map(selectedUnit) { valu\u2026_gb_unselected)\n        }");
        unitIcon2 = map;
        map = Transformations.map(this.getSelectedUnit(), DurationTextColorMapper.instance);
        Intrinsics.checkNotNullExpressionValue(map, "map(selectedUnit) { valu\u2026or(\"#99000000\")\n        }");
        unitTextColor1 = map;
        map = Transformations.map(this.getSelectedUnit(), UnitTextColorMapper.instance);
        Intrinsics.checkNotNullExpressionValue(map, "map(selectedUnit) { valu\u2026or(\"#99000000\")\n        }");
        unitTextColor2 = map;
    }

    /**
     * Writing into the returned LiveData drives warnEnabled and warnAlpha through the mappings set
     * up in the constructor.
     */
    public final MutableLiveData<String> getWarnText() {
        return (MutableLiveData<String>) warnText.getValue();
    }

    /**
     * Writing 1 or 2 here switches both unit icons and both text colors together.
     */
    public final MutableLiveData<Integer> getSelectedUnit() {
        return (MutableLiveData<Integer>) selectedUnit.getValue();
    }

    /**
     * Only vm, warnBytes and warnUnit take part. The LiveData fields and their current values are
     * ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TrafficSettingUiState)) {
            return false;
        } else {
            TrafficSettingUiState that = (TrafficSettingUiState) obj;
            if (!Intrinsics.areEqual(this.viewModel, that.viewModel)) {
                return false;
            } else if (this.warnBytes != that.warnBytes) {
                return false;
            } else {
                return this.warnUnit == that.warnUnit;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = viewModel.hashCode();
        result = result * 31 + Long.hashCode(warnBytes);
        return result * 31 + warnUnit;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("TrafficSettingUiState(vm=").append(viewModel).append(", warnSet=").append(warnBytes).append(", warnUnit=").append(warnUnit).append(')').toString();
    }
}
