/*
 * Builds, once per process, the catalogue of result-page items and the per-type checks. The static
 * block fills itemsByType, and LinkedHashMap keeps the insertion order. registerChecks then fills
 * checksByType with a Boolean check for five item types. Each ViewModel instance owns only the
 * results LiveData, whose lists ResultListObserver hands to the adapter. Two descriptions are
 * styled text built by SpanHelper.buildHighlightText.
 */
package app.result.viewmodel;

import com.privevex.server.ctsunion.R;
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
     * Companion is declared before the maps and the static block, and static initializers run in
     * textual order, so it exists by the time the block calls buildHighlightText.
     */
    public static final SpanHelper Companion = new SpanHelper(null);
    /**
     * Maps an item type to a no-argument Boolean check; only the types put by registerChecks have
     * one.
     */
    public static final Map<ResultItemType, Function0<Boolean>> checksByType = new LinkedHashMap();
    /**
     * The static block's insertion order is the iteration order; a type put twice keeps its first
     * position.
     */
    public static final LinkedHashMap<ResultItemType, ResultItem> itemsByType = new LinkedHashMap<>();
    public final MutableLiveData<List<ResultItem>> results = new MutableLiveData<>();

    public static final class SpanHelper {
        public SpanHelper(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Puts the five checks and is called once, at the end of the static block. A repeated call
         * would overwrite the same keys with the same singletons.
         */
        public static final void registerChecks(SpanHelper spanHelper) {
            Map checks = ResultViewModel.checksByType;
            checks.put(ResultItemType.HARDWARE_ACC, NorreBexCleanCheck.INSTANCE);
            checks.put(ResultItemType.ACC_SPEED, AccSpeedCheck.INSTANCE);
            checks.put(ResultItemType.SUPER_POWER_SAVE, SuperPowerSaveCheck.INSTANCE);
            checks.put(ResultItemType.SIGNAL_ENHANCEMENT, SignalEnhancementCheck.INSTANCE);
            checks.put(ResultItemType.NETWORK_SCORE_EVALUATION, NetworkScoreCheck.INSTANCE);
        }

        /**
         * Returns str + str3 + str2 with the span over str3 only. Example: with a 6-character str,
         * str3 "21" and str2 "%", start = 6 and the total length is 9, so end = 9 − 1 = 8 and the
         * colour covers positions 6 to 8. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
         * inserted at either edge stays unstyled.
         */
        public final CharSequence buildHighlightText(ForegroundColorSpan foregroundColorSpan, String str, String str2, String str3) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
            int length = spannableStringBuilder.length();
            spannableStringBuilder.append(str3);
            spannableStringBuilder.append(str2);
            spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length() - str2.length(), 33);
            return spannableStringBuilder;
        }
    }

    // Items take icon, title and description resource ids; signal and camera items are left out for the "anzhi" channel.
    static {
        boolean verified;
        // The two string literals differ, so this branch runs and both items are added.
        if (!Objects.equals("ctsunion", "anzhi")) {
            ResultItemType resultItemType = ResultItemType.SIGNAL_ENHANCEMENT;
            App.Companion companion = App.Companion;
            // The highlight colour needs a Context, which is taken from
            // App.Companion.getInstance() at class initialization.
            itemsByType.put(resultItemType, new ResultItem(R.drawable.fre_result_ic_signal, R.string.fre_result_title_signal, R.string.fre_result_des_signal, resultItemType, Companion.buildHighlightText(new ForegroundColorSpan(ContextCompat.getColor(companion.getInstance(), R.color.fre_highlight_text)), "平均增强信号", "%", "21")));
            itemsByType.put(ResultItemType.CAMERA_DETECTION, new ResultItem(R.drawable.fre_result_ic_camera, R.string.fre_result_title_camera, R.string.fre_result_des_camera, ResultItemType.CAMERA_DETECTION, null, 16));
        }
        itemsByType.put(ResultItemType.NETWORK_SCORE_EVALUATION, new ResultItem(R.drawable.fre_result_ic_network_evaluation, R.string.fre_result_title_evaluation, R.string.fre_result_des_evaluation, ResultItemType.NETWORK_SCORE_EVALUATION, null, 16));
        itemsByType.put(ResultItemType.PHONE_NUMBER_QUERY, new ResultItem(R.drawable.fre_result_ic_phone_number, R.string.fre_result_title_phone_number, R.string.fre_result_des_phone_number, ResultItemType.PHONE_NUMBER_QUERY, null, 16));
        itemsByType.put(ResultItemType.TRAFFIC_STATE, new ResultItem(R.drawable.fre_result_ic_traffic, R.string.fre_result_title_traffic, R.string.fre_result_des_traffic, ResultItemType.TRAFFIC_STATE, null, 16));
        itemsByType.put(ResultItemType.CHANNEL, new ResultItem(R.drawable.fre_result_ic_channel, R.string.fre_result_title_channel, R.string.fre_result_des_channel, ResultItemType.CHANNEL, null, 16));
        itemsByType.put(ResultItemType.ACC_SPEED, new ResultItem(R.drawable.fre_result_ic_acc, R.string.fre_result_title_acc, R.string.fre_result_des_acc, ResultItemType.ACC_SPEED, null, 16));
        App.Companion companion2 = App.Companion;
        verified = App.verified;
        // HARDWARE_ACC gets an item only when App.verified is false at class initialization; its
        // check is registered either way.
        if (!verified) {
            itemsByType.put(ResultItemType.HARDWARE_ACC, new ResultItem(R.drawable.fre_result_ic_hardware_acc, R.string.fre_result_title_hardware_acc, R.string.fre_result_des_hardware_acc, ResultItemType.HARDWARE_ACC, null, 16));
        }
        itemsByType.put(ResultItemType.DASHING_DRAIN_AWAY_WATER, new ResultItem(R.drawable.fre_result_ic_drainage, R.string.fre_result_title_ash, R.string.fre_result_des_ash, ResultItemType.DASHING_DRAIN_AWAY_WATER, null, 16));
        ResultItemType resultItemType2 = ResultItemType.SUPER_POWER_SAVE;
        itemsByType.put(resultItemType2, new ResultItem(R.drawable.fre_result_ic_power_save, R.string.fre_result_title_power_save, R.string.fre_result_des_power_save, resultItemType2, Companion.buildHighlightText(new ForegroundColorSpan(ContextCompat.getColor(companion2.getInstance(), R.color.fre_highlight_text)), "预计可增加续航", "分钟", "72")));
        SpanHelper.registerChecks(Companion);
    }
}
