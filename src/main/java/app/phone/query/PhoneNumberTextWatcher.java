/*
 * After each edit to the text it watches, it trims the text to 11 characters, sets firstText's
 * enabled state, calls the activity's refreshSubmitButton and picks a text size based on whether
 * the field is empty. Only afterTextChanged does any work; the other two callbacks are required by
 * TextWatcher and left empty.
 */
package app.phone.query;

import android.text.Editable;
import android.text.TextWatcher;

import com.privevex.server.ctsunion.function.phonenumber.FrePhoneNumberActivity;

import app.ui.binding2.ContentTitleBarBinding;

/**
 * Enables firstText (the query button) only once the input holds 11 characters, and keeps the
 * field at that length.
 */
public final class PhoneNumberTextWatcher implements TextWatcher {
    public final FrePhoneNumberActivity activity;

    public PhoneNumberTextWatcher(FrePhoneNumberActivity freePhoneNumberActivity) {
        this.activity = freePhoneNumberActivity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        if (editable != null) {
            FrePhoneNumberActivity freePhoneNumberActivity = this.activity;
            // A phone number has at most 11 digits; extra input is cut off.
            if (editable.length() >= 11) {
                FrePhoneNumberActivity.bindingOf(freePhoneNumberActivity).firstText.setEnabled(true);
                // Deleting inside afterTextChanged makes Android call this method again; that pass
                // sees length 11, re-enables firstText and deletes nothing, so the recursion
                // stops. Example: a 13-character paste loses the characters at positions 11 and
                // 12.
                editable.delete(11, editable.length());
            } else {
                FrePhoneNumberActivity.bindingOf(freePhoneNumberActivity).firstText.setEnabled(false);
            }
            int defaultValue = FrePhoneNumberActivity.DEFAULT_VALUE2;
            freePhoneNumberActivity.refreshSubmitButton();
            // Typed text is shown at 16sp, and an empty field at 14sp.
            if (editable.length() > 0) {
                ((ContentTitleBarBinding) freePhoneNumberActivity.getBinding()).inputField.setTextSize(16.0f);
            } else {
                ((ContentTitleBarBinding) freePhoneNumberActivity.getBinding()).inputField.setTextSize(14.0f);
            }
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
