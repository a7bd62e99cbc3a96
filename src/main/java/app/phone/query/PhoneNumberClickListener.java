/*
 * Reaches the screen's views and state through the activity's getBinding and getViewModel, cast to
 * ContentTitleBarBinding and PhoneNumberViewModel, so it only works on an activity built with
 * those types. A phoneNumber that was never set reads as null, which setText shows as an empty
 * field.
 */
package app.phone.query;

import android.view.View;
import android.widget.TextView;

import com.privevex.server.ctsunion.base.FreBaseActivity;
import com.privevex.server.ctsunion.function.phonenumber.FrePhoneNumberActivity;

import app.common.CoroutineUtils;
import app.ui.binding2.ContentTitleBarBinding;

/**
 * Copies the view model's phone number into the input field, then hides fourthText, the view
 * PhoneInputObserver shows.
 */
public final class PhoneNumberClickListener implements View.OnClickListener {
    public final FrePhoneNumberActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FreBaseActivity freBaseActivity = this.activity;
        int defaultValue = FrePhoneNumberActivity.DEFAULT_VALUE2;
        ((ContentTitleBarBinding) freBaseActivity.getBinding()).inputField.setText(((PhoneNumberViewModel) freBaseActivity.getViewModel()).phoneNumber.getValue());
        TextView textView = ((ContentTitleBarBinding) freBaseActivity.getBinding()).fourthText;
        // Hiding after the copy removes the prompt once it has been used; PhoneInputObserver shows
        // it again on the next non-null number.
        CoroutineUtils.hideView(textView);
    }

    public PhoneNumberClickListener(FrePhoneNumberActivity activity) {
        this.activity = activity;
    }
}
