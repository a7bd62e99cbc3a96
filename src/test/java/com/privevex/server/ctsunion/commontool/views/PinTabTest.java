package com.privevex.server.ctsunion.commontool.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.privevex.server.ctsunion.commontool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinTabTest {

    /** Digits typed on the keypad make the PIN (one dot each); backspace drops the last, and does nothing on an empty PIN. */
    @Test
    public void typingAPin() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PinTab tab = new PinTab(activity);
        activity.setContentView(tab);
        TextView code = tab.findViewById(R.id.pin_code_text);

        tab.findViewById(R.id.pin_key_backspace).performClick();
        assertEquals("", tab.pin);

        tab.findViewById(R.id.pin_key_1).performClick();
        tab.findViewById(R.id.pin_key_9).performClick();
        tab.findViewById(R.id.pin_key_0).performClick();
        tab.findViewById(R.id.pin_key_5).performClick();
        assertEquals("1905", tab.pin);
        assertEquals("\u25cf\u25cf\u25cf\u25cf", code.getText().toString());

        tab.findViewById(R.id.pin_key_backspace).performClick();
        assertEquals("190", tab.pin);
        assertEquals("\u25cf\u25cf\u25cf", code.getText().toString());
    }
}
