package com.privevex.server.ctsunion.commontool.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privevex.server.ctsunion.commontool.R;

import app.common.CoroutineUtils;
import app.lock.tabs.PinBackspaceListener;
import app.lock.tabs.PinKey0Listener;
import app.lock.tabs.PinKey1Listener;
import app.lock.tabs.PinKey2Listener;
import app.lock.tabs.PinKey3Listener;
import app.lock.tabs.PinKey4Listener;
import app.lock.tabs.PinKey5Listener;
import app.lock.tabs.PinKey6Listener;
import app.lock.tabs.PinKey7Listener;
import app.lock.tabs.PinKey8Listener;
import app.lock.tabs.PinKey9Listener;

/**
 * The PIN tab of the app lock: a keypad of ten digits and a backspace, and a line that shows one
 * dot per digit typed so far.
 */
public class PinTab extends RelativeLayout {
    /** Read by the tab's listeners before they touch the tab. */
    public static final int CLASS_CONSTANT = 0;

    /** The digits typed so far. */
    public String pin = "";

    public PinTab(Context context) {
        this(context, null);
    }

    public PinTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.att_view_pin_tab, this, true);
        findViewById(R.id.pin_key_0).setOnClickListener(new PinKey0Listener(this));
        findViewById(R.id.pin_key_1).setOnClickListener(new PinKey1Listener(this));
        findViewById(R.id.pin_key_2).setOnClickListener(new PinKey2Listener(this));
        findViewById(R.id.pin_key_3).setOnClickListener(new PinKey3Listener(this));
        findViewById(R.id.pin_key_4).setOnClickListener(new PinKey4Listener(this));
        findViewById(R.id.pin_key_5).setOnClickListener(new PinKey5Listener(this));
        findViewById(R.id.pin_key_6).setOnClickListener(new PinKey6Listener(this));
        findViewById(R.id.pin_key_7).setOnClickListener(new PinKey7Listener(this));
        findViewById(R.id.pin_key_8).setOnClickListener(new PinKey8Listener(this));
        findViewById(R.id.pin_key_9).setOnClickListener(new PinKey9Listener(this));
        findViewById(R.id.pin_key_backspace).setOnClickListener(new PinBackspaceListener(this));
        updatePinCode();
    }

    /** Appends one digit key's text to the PIN, as the backspace key does with key feedback. */
    public void addNumber(String number) {
        pin = pin + number;
        updatePinCode();
        CoroutineUtils.onPinKeyClicked(this);
    }

    /** Shows one dot for each digit of the PIN. */
    public void updatePinCode() {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < pin.length(); i++) {
            dots.append('\u25cf');
        }
        ((TextView) findViewById(R.id.pin_code_text)).setText(dots.toString());
    }
}
