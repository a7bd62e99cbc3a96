/*
 * Drives the signal-boost flow under Robolectric on a simulated dual-SIM device. Setup registers
 * two active subscriptions, each with its own TelephonyManager. Each test grants or withholds
 * permissions, builds the activity and feeds LTE cell info. It then advances the main looper and
 * reads the pager's card fragments and the boost button. One test follows the started intents from
 * the signal page through the optimising page to the result page. The others check that the button
 * follows the shown card and that nothing is read without the permission.
 */
package com.privevex.server.ctsunion.function.signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.privevex.server.ctsunion.App;
import com.privevex.server.ctsunion.function.result.FreResultActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.common.CommonPrefs;
import app.core.config.AppGlobals;
import app.signal.state.SignalInfoState;
import app.signal.ui.SignalCardAdapter;
import app.ui.binding2.ItemDetailBinding;
import app.ui.binding2.SignalBoostBinding;

@RunWith(RobolectricTestRunner.class)
public class FreSignalActivityTest {
    /**
     * Set in device() and shared by every test; sim1 and sim2 must be the same instances
     * registered for subscriptions 1 and 2, since the tests later feed cell info through their
     * shadows.
     */
    private Application app;
    private TelephonyManager sim1;
    private TelephonyManager sim2;

    /** Two SIMs (slot 0: subscription 1, slot 1: subscription 2), each with its own TelephonyManager. */
    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        // Drains whatever was posted to the main looper while the application started, before the
        // globals and services are prepared.
        shadowOf(Looper.getMainLooper()).idle();
        AppGlobals.setContext(app);
        SubscriptionManager subscriptions = app.getSystemService(SubscriptionManager.class);
        // Slot and subscription differ by one: slot 0 holds subscription 1 and slot 1 holds
        // subscription 2. The cards follow slots, so card 1 is slot 0, which the single-SIM test
        // depends on.
        shadowOf(subscriptions).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setCarrierName("中国移动").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).setCarrierName("中国联通").buildSubscriptionInfo());
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        sim1 = telephonyFor(1);
        sim2 = telephonyFor(2);
        // Makes createForSubscriptionId(1) and createForSubscriptionId(2) on the shadowed manager
        // return sim1 and sim2, so cell info set on those shadows reaches the per-SIM reading.
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(1, sim1);
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(2, sim2);
    }

    private TelephonyManager telephonyFor(int subscription) {
        // Reaches TelephonyManager's hidden (Context, int) constructor by reflection to get a
        // manager bound to one subscription id.
        return ReflectionHelpers.callConstructor(TelephonyManager.class,
                ClassParameter.from(Context.class, app), ClassParameter.from(int.class, subscription));
    }

    private static List<CellInfo> lte(int dbm) {
        // One registered LTE cell whose RSRP is the given value; the card shows it as strength, so
        // lte(-50) ends up as "-50dbm".
        return Collections.singletonList(CellInfoLteBuilder.newBuilder().setRegistered(true)
                .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(dbm).build()).build());
    }

    private static void run(long millis) {
        // Advances the clock in 50 ms steps; a length that isn't a multiple of 50 rounds up to the
        // next step, e.g. run(120) idles three times for 150 ms.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static String text(Object lazy) {
        // Some UI-state strings are Kotlin lazy delegates (the $delegate fields); this forces the
        // value and casts it, so a lazy holding anything but a String throws ClassCastException.
        return (String) ((kotlin.Lazy<?>) lazy).getValue();
    }

    /**
     * The SIMs report -50 and -95 dBm: two cards (slot 1 first) with carrier, type, strength and
     * verdict; boosting opens the optimising page and closes this one; the three stages end on the
     * result page and store the time that sends the next start within the hour straight there.
     */
    @Test
    public void twoSimsThroughTheBoostToTheResultPage() {
        // Both permissions are granted here; the last test grants none and gets no SIM at all.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        Intent start = new Intent(app, FreSignalActivity.class).putExtra("netType", 1);
        FreSignalActivity activity = Robolectric.buildActivity(FreSignalActivity.class, start).setup().get();
        // The cell info is set only after the activity is set up, so the card values come from
        // readings taken during the following 500 ms run.
        shadowOf(sim1).setAllCellInfo(lte(-50));
        shadowOf(sim2).setAllCellInfo(lte(-95));
        run(500);

        SignalBoostBinding binding = (SignalBoostBinding) activity.getBinding();
        SignalCardAdapter cards = (SignalCardAdapter) binding.viewPager.getAdapter();
        assertEquals(2, cards.getItemCount());
        // The first card is checked through its view binding (descView carrier, priceView network
        // type, footerView strength, titleView verdict), the second through its state object.
        ItemDetailBinding first = (ItemDetailBinding) cards.fragments.get(0).getBinding();
        assertEquals("中国移动", first.descView.getText().toString());
        assertEquals("4G", first.priceView.getText().toString());
        assertEquals("-50dbm", first.footerView.getText().toString());
        // -50 dBm earns the normal verdict while -95 dBm gets the weak one.
        assertEquals("当前信号正常，可以保证正常上网、游戏", first.titleView.getText().toString());
        SignalInfoState second = cards.fragments.get(1).uiState;
        assertEquals("中国联通", second.getOperatorName());
        assertEquals("-95dbm", text(second.signalStrength$delegate));
        assertEquals("信号较弱，可能无法正常上网、游戏", text(second.signalDescription$delegate));

        // Card 1 is shown and holds a SIM, so the button is on.
        assertTrue(binding.boostButton.isEnabled());
        binding.boostButton.performClick();
        run(100);
        // getNextStartedActivity pops the intent, so a second call would return the next start,
        // not this one.
        Intent opting = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreSignalOptingActivity.class.getName(), opting.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Robolectric doesn't start the next activity itself, so the optimising page is built from
        // the captured intent.
        FreSignalOptingActivity optimising = Robolectric.buildActivity(FreSignalOptingActivity.class, opting).setup().get();
        // Sixteen seconds of looper time lets all three stages finish before the result page is
        // looked for.
        run(16_000);
        Intent result = shadowOf(optimising).getNextStartedActivity();
        assertEquals(FreResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getParcelableExtra("key_header_provider") instanceof SignalOptResultProvider);
        assertTrue(optimising.isFinishing());
        // The stored SIGNAL_OPTING_TIME must fall within the last minute, i.e. it was written
        // during this run.
        assertTrue(System.currentTimeMillis() - CommonPrefs.getLong("SIGNAL_OPTING_TIME", 0L) < 60_000L);

        // With that time stored, starting the optimising page again goes straight to the result
        // page; start is given the application, so the intent is read from the application's
        // shadow.
        FreSignalOptingActivity.Companion.start(app);
        assertEquals(FreResultActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** With a SIM in slot 2 only, the boost follows the card shown: off on card 1, on on card 2. */
    @Test
    public void theBoostFollowsTheShownCard() {
        // Replaces device()'s two subscriptions with one in slot 1, leaving slot 0 empty.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).setCarrierName("中国联通").buildSubscriptionInfo());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        Intent start = new Intent(app, FreSignalActivity.class).putExtra("netType", 1);
        FreSignalActivity activity = Robolectric.buildActivity(FreSignalActivity.class, start).setup().get();
        shadowOf(sim2).setAllCellInfo(lte(-95));
        run(500);

        SignalBoostBinding binding = (SignalBoostBinding) activity.getBinding();
        // The pager opens on card 1, whose slot is empty, so the button is off.
        assertFalse(binding.boostButton.isEnabled());
        // Switches without smooth scrolling so the page changes at once; the 100 ms run then lets
        // the button update.
        binding.viewPager.setCurrentItem(1, false);
        run(100);
        assertTrue(binding.boostButton.isEnabled());
    }

    /**
     * Without the phone-state permission no SIM can be read: both cards say no card was found, show
     * "-" as strength, and the boost stays off.
     */
    @Test
    public void withoutThePermissionNoSimIsShown() {
        // No permission is granted here, so READ_PHONE_STATE is missing and no subscription can be
        // read.
        Intent start = new Intent(app, FreSignalActivity.class).putExtra("netType", 1);
        FreSignalActivity activity = Robolectric.buildActivity(FreSignalActivity.class, start).setup().get();
        run(500);

        SignalBoostBinding binding = (SignalBoostBinding) activity.getBinding();
        SignalCardAdapter cards = (SignalCardAdapter) binding.viewPager.getAdapter();
        ItemDetailBinding first = (ItemDetailBinding) cards.fragments.get(0).getBinding();
        // An empty card's title and description name the card's number, and its strength falls
        // back to "-".
        assertEquals("未检测到卡1", first.titleView.getText().toString());
        assertEquals("-", first.footerView.getText().toString());
        assertEquals("未检测到卡2", text(cards.fragments.get(1).uiState.signalDescription$delegate));
        assertFalse(binding.boostButton.isEnabled());
    }
}
