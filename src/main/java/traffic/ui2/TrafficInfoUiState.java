/*
 * Builds the display values for one traffic-usage card from a fixed used-byte count, a duration
 * type and a network type. Each display value is a Lazy that is deferred until first read. The
 * warning limit and unit are therefore pulled from TrafficWarnSettings at that moment, not at
 * construction. Some values chain: percentVisibility reads usedPercent, and usedDescription reads
 * percentVisibility. Equality and hashing use only the four constructor inputs and never the
 * derived values.
 */
package traffic.ui2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.privevex.server.ctsunion.R;

import app.common.CoroutineUtils;
import app.common.FileSizeFormatter;
import traffic.ui.TrafficWarnSettings;
import app.traffic.settings.TrafficViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrafficInfoUiState {

    public final Lazy colorValue;

    public final Lazy dateText;

    /** The pager tab's title, the same text as dateText ("本月…" / "当日…"). */
    public final Lazy tabTitle;

    public final Lazy noticeVisibility;

    public final Lazy percentVisibility;

    public final TrafficViewModel viewModel;

    /**
     * Bytes used in the period. Every derived text, percentage, icon and color is computed from
     * this value.
     */
    public final long usedTrafficBytes;

    /**
     * A value of 1 selects the "本月" prefix in dateText. A value of 2 suppresses the percentage and
     * the notice, and forces the default icon and color.
     */
    public final int durationType;

    /**
     * A value of 2 has the same suppressing effect as durationType 2 on the percentage, notice,
     * icon and color.
     */
    public final int netType;

    public final Lazy unitText;

    public final Lazy usedDescription;

    public final Lazy usedIcon;

    public final Lazy usedPercent;

    public final Lazy valueText;

    public TrafficInfoUiState(TrafficViewModel vm, long usedBytes, int duration, int type) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        viewModel = vm;
        usedTrafficBytes = usedBytes;
        durationType = duration;
        netType = type;
        // Returns -1 as a "no percentage" marker when netType or durationType is 2 or no warning
        // limit is set. It returns 0 when nothing is used. Otherwise it returns used bytes as a
        // percent of the limit, clamped to 100.
        final class UsedPercent extends Lambda<Integer> implements Function0<Integer> {

            UsedPercent() {
                super(0);
            }

            @Override
            public final Integer invoke() {
                TrafficInfoUiState state = TrafficInfoUiState.this;
                if (state.netType == 2) {
                    return -1;
                } else if (state.durationType == 2) {
                    return -1;
                } else {
                    TrafficWarnSettings wset = TrafficWarnSettings.INSTANCE;
                    long warnTraffic = TrafficWarnSettings.getWarnTraffic();
                    if (warnTraffic <= 0L) {
                        return -1;
                    } else if (TrafficInfoUiState.this.usedTrafficBytes <= 0L) {
                        return 0;
                    } else {
                        // A getWarnUnit() of 2 scales the limit by 2^30 bytes; any other unit
                        // scales it by 2^20. Example: limit 500 in unit 1 gives 524288000 bytes,
                        // and 262144000 bytes used gives 50.
                        long warnBytes = warnTraffic * (long) (TrafficWarnSettings.getWarnUnit() == 2 ? 1073741824 : 1048576);

                        // The division is done in float and truncated by the int cast, so 0.9%
                        // yields 0. Usage above the limit would exceed 100 and is clamped below.
                        int percent = (int) ((float) TrafficInfoUiState.this.usedTrafficBytes / (float) warnBytes * 100);
                        return percent <= 100 ? percent : 100;
                    }
                }
            }
        }
        Lazy usedByte = CoroutineUtils.lazy(new UsedPercent());

        usedPercent = usedByte;
        final class PercentVisibility extends Lambda<Integer> implements Function0<Integer> {

            PercentVisibility() {
                super(0);
            }

            @Override
            public final Integer invoke() {
                // Maps usedPercent to a View visibility: 0 (VISIBLE) for any percent including 0,
                // and 8 (GONE) only for the -1 marker.
                int p = ((Number) TrafficInfoUiState.this.usedPercent.getValue()).intValue();
                return p >= 0 ? 0 : 8;
            }
        }
        usedByte = CoroutineUtils.lazy(new PercentVisibility());

        percentVisibility = usedByte;
        // The slow icon appears only when no warning limit is set, neither type is 2, and usage
        // exceeds 10 * 1024^3 = 10737418240 bytes. Every other case gets traffic_ic_info.
        final class UsedIcon extends Lambda<Drawable> implements Function0<Drawable> {

            UsedIcon() {
                super(0);
            }

            @Override
            public final Drawable invoke() {
                TrafficInfoUiState state = TrafficInfoUiState.this;
                if (state.netType == 2) {
                    return CoroutineUtils.getDrawable(state, R.drawable.traffic_ic_info);
                } else if (state.durationType == 2) {
                    return CoroutineUtils.getDrawable(state, R.drawable.traffic_ic_info);
                } else {
                    TrafficWarnSettings wset = TrafficWarnSettings.INSTANCE;
                    return TrafficWarnSettings.getWarnTraffic() <= 0L ? TrafficInfoUiState.this.usedTrafficBytes > (long) 10 * (long) 1024 * (long) 1024 * (long) 1024 ? CoroutineUtils.getDrawable(TrafficInfoUiState.this, R.drawable.traffic_ic_info_slow) : CoroutineUtils.getDrawable(TrafficInfoUiState.this, R.drawable.traffic_ic_info) : CoroutineUtils.getDrawable(TrafficInfoUiState.this, R.drawable.traffic_ic_info);
                }
            }
        }
        Lazy usedByte1 = CoroutineUtils.lazy(new UsedIcon());

        usedIcon = usedByte1;
        final class ValueText extends Lambda<String> implements Function0<String> {

            ValueText() {
                super(0);
            }

            @Override
            public final String invoke() {
                String[] parts = FileSizeFormatter.formatSize(TrafficInfoUiState.this.usedTrafficBytes, false);
                boolean bool = false;

                // When formatSize returns fewer than two parts, both valueText and unitText fall
                // back to an empty string.
                if (parts.length < 2) {
                    bool = true;
                }

                return bool ? "" : parts[0];
            }
        }
        Lazy usedByte2 = CoroutineUtils.lazy(new ValueText());

        valueText = usedByte2;
        final class UnitText extends Lambda<String> implements Function0<String> {

            UnitText() {
                super(0);
            }

            @Override
            public final String invoke() {
                String[] parts = FileSizeFormatter.formatSize(TrafficInfoUiState.this.usedTrafficBytes, false);
                boolean bool = false;

                // Same length guard as valueText. parts[1] holds the unit half of the formatted
                // size.
                if (parts.length < 2) {
                    bool = true;
                }

                return bool ? "" : parts[1];
            }
        }
        Lazy usedByte3 = CoroutineUtils.lazy(new UnitText());

        unitText = usedByte3;
        // Falls back to "已使用" when the percentage is hidden or the limit reads as unset. Otherwise
        // it builds "已用<percent>%，剩<remaining>". Example: with a 524288000-byte limit and
        // 262144000 bytes used, the result is "已用50%，剩" plus the formatted 262144000.
        final class UsedDescription extends Lambda<String> implements Function0<String> {

            UsedDescription() {
                super(0);
            }

            @Override
            public final String invoke() {
                long used;
                int percent;
                String leftText;
                int visibility = ((Number) TrafficInfoUiState.this.percentVisibility.getValue()).intValue();
                if (visibility != 0) {
                    return "已使用";
                } else {
                    TrafficWarnSettings wset = TrafficWarnSettings.INSTANCE;
                    long warnTraffic = TrafficWarnSettings.getWarnTraffic();
                    if (warnTraffic <= 0L) {
                        return "已使用";
                    } else {
                        long warnBytes = warnTraffic * (long) (TrafficWarnSettings.getWarnUnit() == 2 ? 1073741824 : 1048576);
                        used = TrafficInfoUiState.this.usedTrafficBytes;
                        percent = (int) ((float) used / (float) warnBytes * 100);
                        int prec = percent <= 100 ? percent : 100;
                        // Remaining bytes before the limit. If the value is zero or negative (at
                        // or over the limit), the text shows "0B" instead of formatting a
                        // non-positive size.
                        used = warnBytes - used;
                        if (used > 0L) {
                            String[] leftProcess = FileSizeFormatter.formatSize(used, false);
                            String unit = Intrinsics.stringPlus(leftProcess[0], leftProcess[1]);
                            leftText = unit == null ? "0B" : unit;
                        } else {
                            leftText = "0B";
                        }

                        return "已用" + prec + "%，剩" + leftText;
                    }
                }
            }
        }
        Lazy usedByte4 = CoroutineUtils.lazy(new UsedDescription());

        usedDescription = usedByte4;
        // Returns 8 (GONE) when netType or durationType is 2, otherwise 0 (VISIBLE). Unlike the
        // percentage, it ignores the warning limit.
        final class NoticeVisibility extends Lambda<Integer> implements Function0<Integer> {

            NoticeVisibility() {
                super(0);
            }

            @Override
            public final Integer invoke() {
                TrafficInfoUiState state = TrafficInfoUiState.this;
                return (state.netType == 2) ? 8 : ((state.durationType == 2) ? 8 : 0);
            }
        }
        Lazy usedByte5 = CoroutineUtils.lazy(new NoticeVisibility());

        noticeVisibility = usedByte5;
        // durationType 1 prefixes the formatted size with "本月". Any other value, including 2,
        // prefixes it with "当日".
        final class DateText extends Lambda<String> implements Function0<String> {

            DateText() {
                super(0);
            }

            @Override
            public final String invoke() {
                String[] special = FileSizeFormatter.formatSize(TrafficInfoUiState.this.usedTrafficBytes, false);
                String usedBytes = Intrinsics.stringPlus(special[0], special[1]);
                return TrafficInfoUiState.this.durationType == 1 ? Intrinsics.stringPlus("本月", usedBytes) : Intrinsics.stringPlus("当日", usedBytes);
            }
        }
        Lazy usedByte6 = CoroutineUtils.lazy(new DateText());

        dateText = usedByte6;
        // tabTitle shares the very same Lazy instance as dateText, so both always yield one value.
        tabTitle = usedByte6;
        // Mirrors UsedIcon's decision: "#FFFF2500" only when no limit is set, neither type is 2,
        // and usage exceeds 10737418240 bytes. Every other case gets "#FF007A4F".
        final class ColorValue extends Lambda<Integer> implements Function0<Integer> {

            ColorValue() {
                super(0);
            }

            @Override
            public final Integer invoke() {
                TrafficInfoUiState state = TrafficInfoUiState.this;
                return (state.netType == 2) ? Color.parseColor("#FF007A4F") : ((state.durationType == 2) ? Color.parseColor("#FF007A4F") : ((TrafficWarnSettings.INSTANCE.getWarnTraffic() <= 0L) ? ((TrafficInfoUiState.this.usedTrafficBytes > (long) 10 * (long) 1024 * (long) 1024 * (long) 1024) ? Color.parseColor("#FFFF2500") : Color.parseColor("#FF007A4F")) : Color.parseColor("#FF007A4F")));
            }
        }
        Lazy usedByte7 = CoroutineUtils.lazy(new ColorValue());

        colorValue = usedByte7;
    }

    /**
     * Compares only the constructor inputs and excludes the Lazy fields. Two states with equal
     * inputs are equal even if their derived values were read under different warning settings.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TrafficInfoUiState)) {
            return false;
        } else {
            TrafficInfoUiState that = (TrafficInfoUiState) obj;
            if (!Intrinsics.areEqual(this.viewModel, that.viewModel)) {
                return false;
            } else if (this.usedTrafficBytes != that.usedTrafficBytes) {
                return false;
            } else {
                if (this.durationType != that.durationType) {
                    return false;
                } else {
                    return this.netType == that.netType;
                }
            }
        }
    }

    /**
     * Combines the same four inputs that equals compares, with a multiplier of 31, keeping
     * hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        int result = viewModel.hashCode();
        result = result * 31 + Long.hashCode(usedTrafficBytes);
        result = result * 31 + durationType;
        return result * 31 + netType;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("TrafficInfoUiState(vm=").append(viewModel).append(", usedTrafficBytes=").append(usedTrafficBytes).append(", durationType=").append(durationType).append(", netType=").append(this.netType).append(')').toString();
    }
}
