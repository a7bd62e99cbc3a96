package app.phone.query;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.privevex.server.ctsunion.base.FreBaseActivity;
import com.privevex.server.ctsunion.function.phonenumber.FrePhoneNumberActivity;

import app.common.CoroutineUtils;
import app.ui.binding2.ContentTitleBarBinding;

/**
 * Shows fourthText with the given number appended to a fixed prefix.
 */
public final class PhoneInputObserver implements Observer {
    public final FrePhoneNumberActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FreBaseActivity freBaseActivity = this.activity;
        String str = (String) obj;
        int defaultValue = FrePhoneNumberActivity.DEFAULT_VALUE2;
        // A null value leaves fourthText as it was, whether hidden or showing.
        if (str != null) {
            TextView textView = ((ContentTitleBarBinding) freBaseActivity.getBinding()).fourthText;
            CoroutineUtils.showView(textView);
            ((ContentTitleBarBinding) freBaseActivity.getBinding()).fourthText.setText("点击输入：" + str);
        }
    }

    public PhoneInputObserver(FrePhoneNumberActivity activity) {
        this.activity = activity;
    }
}
