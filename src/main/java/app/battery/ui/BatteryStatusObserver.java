/*
 * Shows status text in the scan fragment's footer, making the footer visible first.
 */
package app.battery.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.common.CoroutineUtils;
import app.ui.binding2.LottieListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryStatusObserver implements Observer<String> {
    public final BatteryScanFragment fragment;

    public BatteryStatusObserver(BatteryScanFragment batteryScanFragment) {
        this.fragment = batteryScanFragment;
    }

    @Override
    public final void onChanged(String str) {
        BatteryScanFragment batteryScanFragment = this.fragment;
        Intrinsics.checkNotNullParameter(batteryScanFragment, "this$0");
        // Runs only while isSaving is false; during saving each update is dropped and the footer
        // keeps whatever it showed before.
        if (!batteryScanFragment.isSaving) {
            TextView textView = ((LottieListBinding) batteryScanFragment.getBinding()).footerText;
            Intrinsics.checkNotNullExpressionValue(textView, "");
            CoroutineUtils.makeVisible(textView);
            textView.setText(str);
        }
    }
}
