package com.privevex.server.ctsunion.commontool.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.privevex.server.ctsunion.commontool.R;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import app.lock.tabs.PatternHashRunnable;
import app.lock.tabs.PatternResetRunnable;
import app.lock.tabs.PatternTouchListener;
import app.pattern.PatternHashListener;

/**
 * The pattern tab of the app lock. A drawn pattern becomes computedHash (SHA-1 of its dot ids);
 * with no requiredHash (a new pattern) or a matching one, the hash goes to the hash listener.
 * Each drawing is cleared again a moment later.
 */
public class PatternTab extends RelativeLayout {
    /** Read by the tab's listeners before they touch the tab. */
    public static final int CLASS_CONSTANT = 0;
    /** How long a drawn pattern stays on screen, in milliseconds. */
    private static final long RESET_DELAY_MILLIS = 500L;

    /** The hash a drawing must match; empty while a new pattern is being set. */
    public String requiredHash = "";
    /** The hash of the last pattern drawn; empty until one is drawn. */
    public String computedHash = "";
    private PatternHashListener hashListener;

    public PatternTab(Context context) {
        this(context, null);
    }

    public PatternTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.att_view_pattern_tab, this, true);
        PatternLockView lockView = findViewById(R.id.pattern_lock_view);
        lockView.setOnTouchListener(new PatternTouchListener(this));
        lockView.addPatternLockListener(new PatternLockViewListener() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onProgress(List<PatternLockView.Dot> progressPattern) {
            }

            @Override
            public void onComplete(List<PatternLockView.Dot> pattern) {
                onPatternDrawn(pattern);
            }

            @Override
            public void onCleared() {
            }
        });
    }

    public PatternHashListener getHashListener() {
        return hashListener;
    }

    public void setHashListener(PatternHashListener listener) {
        this.hashListener = listener;
    }

    private void onPatternDrawn(List<PatternLockView.Dot> pattern) {
        computedHash = sha1(pattern);
        if (requiredHash.length() == 0 || requiredHash.equals(computedHash)) {
            post(new PatternHashRunnable(this));
        }
        postDelayed(new PatternResetRunnable(this), RESET_DELAY_MILLIS);
    }

    /** SHA-1 of the dot ids (0 to 8, in drawing order) as lowercase hex. */
    private static String sha1(List<PatternLockView.Dot> pattern) {
        StringBuilder ids = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            ids.append(dot.getId());
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(ids.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
