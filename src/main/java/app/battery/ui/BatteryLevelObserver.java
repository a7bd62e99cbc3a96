/*
 * Shows a new battery level on the scan fragment. The Lottie animation is moved to level/100 of
 * its length, so 73 gives 0.73. When isSaving is set, the bold headline shows "current level:
 * 73%"; otherwise it shows "battery status: needs optimizing".
 */
package app.battery.ui;

import com.privevex.server.ctsunion.R;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.lifecycle.Observer;

import app.common.CoroutineUtils;
import app.ui.binding2.LottieListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryLevelObserver implements Observer<Integer> {
    public final BatteryScanFragment fragment;

    public BatteryLevelObserver(BatteryScanFragment batteryScanFragment) {
        this.fragment = batteryScanFragment;
    }

    @Override
    public final void onChanged(Integer num) {
        BatteryScanFragment batteryScanFragment = this.fragment;
        Intrinsics.checkNotNullParameter(batteryScanFragment, "this$0");
        ((LottieListBinding) batteryScanFragment.getBinding()).animationView.setProgress(((float) num.intValue()) / 100.0f);
        Intrinsics.checkNotNullExpressionValue(num, "it");
        int intValue = num.intValue();
        // getContext is null while the fragment is detached, so the text update is skipped then,
        // though the animation progress above is still set.
        Context context = batteryScanFragment.getContext();
        if (context != null) {
            if (batteryScanFragment.isSaving) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("当前电量：");
                // Level number in a larger bold font
                CoroutineUtils.setSpans(spannableStringBuilder, String.valueOf(intValue), new Object[]{new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.battery_level_text_size)), new StyleSpan(1)}, 33);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; spans with that flag do not spread
                // to text appended at their end, such as this percent sign.
                spannableStringBuilder.append("%");
                ((LottieListBinding) batteryScanFragment.getBinding()).boldText.setText(spannableStringBuilder);
            } else {
                ((LottieListBinding) batteryScanFragment.getBinding()).boldText.setText("电池状态：待优化");
            }
        }
    }
}
