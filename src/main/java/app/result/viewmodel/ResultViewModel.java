package app.result.viewmodel;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.privevex.server.ctsunion.App;

import app.base.BaseViewModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResultViewModel extends BaseViewModel {
    /**
     * Static initializers run in text order. Declaring Companion first means it exists when the
     * static block calls buildHighlightText.
     */
    public static final SpanHelper Companion = new SpanHelper(null);
    /**
     * Static and shared by every instance. A type with no entry has no check, and get returns null
     * for it.
     */
    public static final Map<ResultItemType, Function0<Boolean>> checksByType = new LinkedHashMap();
    /**
     * LinkedHashMap keeps insertion order, so the order of puts in the static block is the
     * iteration order.
     */
    public static final LinkedHashMap<ResultItemType, ResultItem> itemsByType = new LinkedHashMap<>();
    public final MutableLiveData<List<ResultItem>> results = new MutableLiveData<>();

    public static final class SpanHelper {
        public SpanHelper(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Each check is true when its feature ran recently. HARDWARE_ACC is registered even when
         * its item is left out.
         */
        public static final void registerChecks(SpanHelper spanHelper) {
            Map checks = ResultViewModel.checksByType;
            checks.put(ResultItemType.HARDWARE_ACC, NorreBexCleanCheck.INSTANCE);
            checks.put(ResultItemType.ACC_SPEED, AccSpeedCheck.INSTANCE);
            checks.put(ResultItemType.SUPER_POWER_SAVE, SuperPowerSaveCheck.INSTANCE);
            checks.put(ResultItemType.SIGNAL_ENHANCEMENT, SignalEnhancementCheck.INSTANCE);
            checks.put(ResultItemType.NETWORK_SCORE_EVALUATION, NetworkScoreCheck.INSTANCE);
        }

        public final CharSequence buildHighlightText(ForegroundColorSpan foregroundColorSpan, String str, String str2, String str3) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
            int length = spannableStringBuilder.length();
            spannableStringBuilder.append(str3);
            spannableStringBuilder.append(str2);
            // The text is str, then str3, then str2, and only str3 gets the span; flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE. Example: "平均增强信号" (6 chars) + "21" + "%" puts the span
            // over 6 to 8.
            spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length() - str2.length(), 33);
            return spannableStringBuilder;
        }
    }

    // Items take icon, title and description resource ids; signal and camera items are left out for the "anzhi" channel.
    static {
        boolean verified;
        // The two literals differ, so this branch always runs and both items are added.
        if (!Objects.equals("ctsunion", "anzhi")) {
            ResultItemType resultItemType = ResultItemType.SIGNAL_ENHANCEMENT;
            App.Companion companion = App.Companion;
            // The description is built once at class load using the application context, so its
            // color is fixed from then on.
            itemsByType.put(resultItemType, new ResultItem(2131231038, 2131821322, 2131821312, resultItemType, Companion.buildHighlightText(new ForegroundColorSpan(ContextCompat.getColor(companion.getInstance(), 2131100150)), "平均增强信号", "%", "21")));
            itemsByType.put(ResultItemType.CAMERA_DETECTION, new ResultItem(2131230902, 2131821316, 2131821306, ResultItemType.CAMERA_DETECTION, null, 16));
        }
        itemsByType.put(ResultItemType.NETWORK_SCORE_EVALUATION, new ResultItem(2131230919, 2131821318, 2131821308, ResultItemType.NETWORK_SCORE_EVALUATION, null, 16));
        itemsByType.put(ResultItemType.PHONE_NUMBER_QUERY, new ResultItem(2131230923, 2131821320, 2131821310, ResultItemType.PHONE_NUMBER_QUERY, null, 16));
        itemsByType.put(ResultItemType.TRAFFIC_STATE, new ResultItem(2131230920, 2131821323, 2131821313, ResultItemType.TRAFFIC_STATE, null, 16));
        itemsByType.put(ResultItemType.CHANNEL, new ResultItem(2131230916, 2131821317, 2131821307, ResultItemType.CHANNEL, null, 16));
        itemsByType.put(ResultItemType.ACC_SPEED, new ResultItem(2131230914, 2131821314, 2131821304, ResultItemType.ACC_SPEED, null, 16));
        App.Companion companion2 = App.Companion;
        verified = App.verified;
        // When App.verified is true, the HARDWARE_ACC item is skipped.
        if (!verified) {
            itemsByType.put(ResultItemType.HARDWARE_ACC, new ResultItem(2131230917, 2131821319, 2131821309, ResultItemType.HARDWARE_ACC, null, 16));
        }
        itemsByType.put(ResultItemType.DASHING_DRAIN_AWAY_WATER, new ResultItem(2131230918, 2131821315, 2131821305, ResultItemType.DASHING_DRAIN_AWAY_WATER, null, 16));
        ResultItemType resultItemType2 = ResultItemType.SUPER_POWER_SAVE;
        itemsByType.put(resultItemType2, new ResultItem(2131230921, 2131821321, 2131821311, resultItemType2, Companion.buildHighlightText(new ForegroundColorSpan(ContextCompat.getColor(companion2.getInstance(), 2131100150)), "预计可增加续航", "分钟", "72")));
        SpanHelper.registerChecks(Companion);
    }
}
