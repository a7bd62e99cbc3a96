package com.privevex.server.ctsunion.commontool.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.privevex.server.ctsunion.commontool.R;

import app.lock.tabs.FingerprintClickListener;

/**
 * The fingerprint tab of the app lock: a hint whose click opens the system settings, where
 * fingerprints are enrolled.
 */
public class FingerprintTab extends RelativeLayout {
    /** Read by the tab's listeners before they touch the tab. */
    public static final int CLASS_CONSTANT = 0;

    public FingerprintTab(Context context) {
        this(context, null);
    }

    public FingerprintTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.att_view_fingerprint_tab, this, true);
        findViewById(R.id.fingerprint_settings_text).setOnClickListener(new FingerprintClickListener(this));
    }
}
