package traffic.ui2;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;

import com.privevex.server.ctsunion.App;
import com.privevex.server.ctsunion.R;

import i.o.s;

import app.client.android.core.common.ext.view.util.CoroutineUtils;
import app.traffic.settings.TrafficWarnViewModel;

import kotlin.b;
import k.o.c.j_2;
import k.o.c.k_2;

/**
 * UI values for the warning settings screen, derived from the saved limit and unit.
 */
public final class TrafficSettingUiState {

    public final b selectedUnit;

    public final LiveData<Float> warnAlpha;

    public final b warnButtonText;

    public final LiveData<Boolean> warnEnabled;

    public final b warnIcon;

    public final LiveData<Drawable> unitIcon1;

    public final LiveData<Drawable> unitIcon2;

    public final LiveData<Integer> unitTextColor1;

    public final LiveData<Integer> unitTextColor2;

    public final b warnText;

    public final TrafficWarnViewModel viewModel;

    public final long warnBytes;

    public final int warnUnit;

    public TrafficSettingUiState(TrafficWarnViewModel vm, long bytes, int unit) {
        j_2.e(vm, "vm");
        viewModel = vm;
        warnBytes = bytes;
        warnUnit = unit;
        final class WarnText extends k_2 implements k.o.b.a<s<String>> {

            WarnText() {
                super(0);
            }

            @Override
            public final s<String> invoke() {
                // A non-positive limit shows as empty input. That disables the warning control and
                // dims it to 0.4.
                return TrafficSettingUiState.this.warnBytes <= 0L ? new s<>("") : new s<>(String.valueOf(TrafficSettingUiState.this.warnBytes));
            }
        }
        b syl = CoroutineUtils.lazy(new WarnText());

        // Must be assigned before getWarnText() below, which reads this field.
        this.warnText = syl;
        LiveData map = h.a.a.a.a.P(this.getWarnText(), IsEmptyMapper.instance);
        j_2.d(map, "map(inputText) { input -\u2026return@map true\n        }");
        warnEnabled = map;
        map = h.a.a.a.a.P(this.getWarnText(), EmptyAlphaMapper.instance);
        j_2.d(map, "map(inputText) { input -\u2026  return@map 1F\n        }");
        warnAlpha = map;
        final class WarnButtonText extends k_2 implements k.o.b.a<String> {

            WarnButtonText() {
                super(0);
            }

            @Override
            public final String invoke() {
                // With no saved limit the button offers to set an alert; otherwise it offers to
                // update the setting.
                return TrafficSettingUiState.this.warnBytes <= 0L ? "设置警报" : "更新设置";
            }
        }
        syl = CoroutineUtils.lazy(new WarnButtonText());

        warnButtonText = syl;
        final class WarnIcon extends k_2 implements k.o.b.a<Drawable> {

            WarnIcon() {
                super(0);
            }

            @Override
            public final Drawable invoke() {
                App.Companion companion = App.Companion;
                // When App.isValid is set, no lock icon is shown.
                if (App.isValid) {
                    return null;
                }
                TrafficSettingUiState state = TrafficSettingUiState.this;
                return CoroutineUtils.getDrawable(state, R.drawable.traffic_ic_lock);
            }
        }
        syl = CoroutineUtils.lazy(new WarnIcon());

        warnIcon = syl;
        final class SelectedUnit extends k_2 implements k.o.b.a<s<Integer>> {

            SelectedUnit() {
                super(0);
            }

            @Override
            public final s<Integer> invoke() {
                // Any unit other than 2 is treated as 1, so exactly one of the two units is always
                // selected.
                return TrafficSettingUiState.this.warnUnit == 2 ? new s<>(2) : new s<>(1);
            }
        }
        syl = CoroutineUtils.lazy(new SelectedUnit());

        // Must be assigned before the mappers below, which read it through getSelectedUnit().
        selectedUnit = syl;
        // Icon 1 and text colour 1 light up for unit 1. Icon 2 and text colour 2 light up for unit
        // 2.
        map = h.a.a.a.a.P(this.getSelectedUnit(), new UnitIconMapper(this));
        j_2.d(map, "map(selectedUnit) { valu\u2026_mb_unselected)\n        }");
        unitIcon1 = map;
        map = h.a.a.a.a.P(this.getSelectedUnit(), new DataUnitIconMapper(this));
        j_2.d(map, "map(selectedUnit) { valu\u2026_gb_unselected)\n        }");
        unitIcon2 = map;
        map = h.a.a.a.a.P(this.getSelectedUnit(), DurationTextColorMapper.instance);
        j_2.d(map, "map(selectedUnit) { valu\u2026or(\"#99000000\")\n        }");
        unitTextColor1 = map;
        map = h.a.a.a.a.P(this.getSelectedUnit(), UnitTextColorMapper.instance);
        j_2.d(map, "map(selectedUnit) { valu\u2026or(\"#99000000\")\n        }");
        unitTextColor2 = map;
    }

    public final s<String> getWarnText() {
        return (s<String>) warnText.getValue();
    }

    public final s<Integer> getSelectedUnit() {
        return (s<Integer>) selectedUnit.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TrafficSettingUiState)) {
            return false;
        } else {
            TrafficSettingUiState that = (TrafficSettingUiState) obj;
            if (!j_2.a(this.viewModel, that.viewModel)) {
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
        return j.c.a.a.a.c(j.c.a.a.a.h("TrafficSettingUiState(vm=").append(viewModel).append(", warnSet=").append(warnBytes).append(", warnUnit="), warnUnit, ')');
    }
}
