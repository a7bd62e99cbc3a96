package com.privevex.server.ctsunion.function.phonenumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.privevex.server.ctsunion.function.tips.FreMobileTipsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.home.tools.PhoneTipsClickListener;
import app.ui.binding2.ContentTitleBarBinding;

@RunWith(RobolectricTestRunner.class)
public class FrePhoneNumberActivityTest {

    private FrePhoneNumberActivity activity;

    private ContentTitleBarBinding open() {
        Context app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(FrePhoneNumberActivity.class,
                new Intent(app, FrePhoneNumberActivity.class).putExtra("source", "home")).setup().get();
        // The clipboard is read 600 ms after the page starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        return activity.getBinding();
    }

    private static String query(ContentTitleBarBinding screen, String number) {
        screen.inputField.setText(number);
        screen.firstText.performClick();
        return screen.thirdText.getText().toString();
    }

    /**
     * A copied 11-digit number is offered and fills the field when tapped; the query shows the
     * number's region and carrier. Every number is read as a +86 one, so a UK mobile finds neither
     * and shows "未知". An empty or short field leaves the query button off (Enter does nothing);
     * a non-numeric 11-character text is not caught by the query.
     */
    @Test
    public void queryShowsRegionAndCarrier() {
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("n", "13800138000"));
        ContentTitleBarBinding screen = open();

        assertEquals(View.VISIBLE, screen.fourthText.getVisibility());
        assertEquals("点击输入：13800138000", screen.fourthText.getText().toString());
        screen.fourthText.performClick();
        assertEquals("13800138000", screen.inputField.getText().toString());
        assertTrue(screen.firstText.isEnabled());
        screen.firstText.performClick();
        assertEquals("Beijing China Mobile", screen.thirdText.getText().toString());
        assertEquals("13800138000", screen.secondText.getText().toString());

        assertEquals("Changzhou, Jiangsu China Telecom", query(screen, "18912345678"));
        assertEquals("未知", query(screen, "07911123456"));

        screen.thirdText.setText("");
        screen.inputField.setText("");
        assertFalse(screen.firstText.isEnabled());
        activity.onKeyUp(KeyEvent.KEYCODE_ENTER,
                new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("", screen.thirdText.getText().toString());
        screen.inputField.setText("1380013");
        assertFalse(screen.firstText.isEnabled());

        screen.inputField.setText("138-0013-80");
        assertTrue(screen.firstText.isEnabled());
        screen.firstText.performClick();
        assertEquals("未知", screen.thirdText.getText().toString());
    }

    /** On a Chinese device the region is written in Chinese and the carrier by its Chinese name. */
    @Test
    @Config(qualifiers = "zh-rCN")
    public void chineseDeviceShowsChineseNames() {
        assertEquals("江苏省常州市 中国电信", query(open(), "18912345678"));
    }

    /** The home screen's tips icon opens the tips page, which its button closes. */
    @Test
    public void tipsOpenFromHome() {
        // The icon sits on the home screen, an activity.
        View icon = new View(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        PhoneTipsClickListener.INSTANCE.onClick(icon);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FreMobileTipsActivity.class.getName(), next.getComponent().getClassName());
        FreMobileTipsActivity tips = Robolectric.buildActivity(FreMobileTipsActivity.class, next).setup().get();
        tips.getBinding().title.performClick();
        assertTrue(tips.isFinishing());
    }
}
