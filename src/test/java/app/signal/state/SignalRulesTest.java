/*
 * Checks two signal rules. CellInfoListener turns a cell's technology into a network type and
 * records the SIM's carrier. SignalInfoState picks a drawable from a SimInfo and a card type.
 * Drawables are compared by the resource id the shadow says they were created from.
 */
package app.signal.state;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.SubscriptionInfo;

import com.privevex.server.ctsunion.App;
import com.privevex.server.ctsunion.R;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellInfoGsmBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellInfoNrBuilder;
import org.robolectric.shadows.CellInfoWcdmaBuilder;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import app.core.config.AppGlobals;
import app.device.signal.CellSignalMonitor;
import app.device.signal.CellSignalMonitor.SimInfo;

@RunWith(RobolectricTestRunner.class)
public class SignalRulesTest {

    /**
     * Before each test AppGlobals gets the application context, and pending main-looper work is
     * drained.
     */
    @Before
    public void device() {
        AppGlobals.setContext(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a SIM with id 1 and a carrier name, then hands the listener one cell. The listener
     * puts a SimInfo into holder, and its netType is returned.
     */
    private static String typeOf(CellInfo cell) {
        SubscriptionInfo sim = SubscriptionInfoBuilder.newBuilder().setId(1).setCarrierName("中国移动").buildSubscriptionInfo();
        AtomicReference<SimInfo> holder = new AtomicReference<>();
        new CellSignalMonitor.CellInfoListener(holder, sim).onCellInfoChanged(Collections.singletonList(cell));
        // Delivers the update time the listener posted: CellSignalMonitor's LiveData outlives the test.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("中国移动", holder.get().carrier);
        return holder.get().netType;
    }

    /** The cell's technology names the network type: GSM 2G, WCDMA 3G, LTE 4G, NR 5G. */
    @Test
    public void networkTypeFromTheCell() {
        // Each cell is marked registered.
        assertEquals("2G", typeOf(CellInfoGsmBuilder.newBuilder().setRegistered(true).build()));
        assertEquals("3G", typeOf(CellInfoWcdmaBuilder.newBuilder().setRegistered(true).build()));
        assertEquals("4G", typeOf(CellInfoLteBuilder.newBuilder().setRegistered(true).build()));
        assertEquals("5G", typeOf(CellInfoNrBuilder.newBuilder().setRegistered(true).build()));
    }

    /**
     * Reads the lazily created signalIcon through its Kotlin delegate field, then asks the
     * drawable's shadow for its source resource id.
     */
    private static int icon(SimInfo info, int cardType) {
        return shadowOf((android.graphics.drawable.Drawable) new SignalInfoState(null, info, cardType).signalIcon$delegate.getValue())
                .getCreatedFromResId();
    }

    /**
     * Above -60 dBm is strong, down to -90 medium, below weak (SIM and Wi-Fi alike); an absent
     * card, no reading and "no service" each have their own icon.
     */
    @Test
    public void iconFromTheStrength() {
        // Card types 1 and 2 share these thresholds: -59 is strong, -60 and -89 are medium, and
        // -90 is weak.
        assertEquals(R.drawable.sim_signal_strong, icon(new SimInfo(-59, "4G", "x", 0, true), 1));
        assertEquals(R.drawable.sim_signal_medium, icon(new SimInfo(-60, "4G", "x", 0, true), 1));
        assertEquals(R.drawable.sim_signal_medium, icon(new SimInfo(-89, "4G", "x", 0, true), 2));
        assertEquals(R.drawable.sim_signal_weak, icon(new SimInfo(-90, "4G", "x", 0, true), 2));
        // When the last argument is false, the invalid-card icon wins even at a strong -50.
        assertEquals(R.drawable.sim_card_invalid, icon(new SimInfo(-50, "4G", "x", 0, false), 1));
        assertEquals(R.drawable.sim_signal_none, icon(null, 1));
        // A third argument of "无服务" gives the no-signal icon despite -50.
        assertEquals(R.drawable.sim_signal_none, icon(new SimInfo(-50, "4G", "无服务", 0, true), 1));
        // Card type 3 switches to the Wi-Fi drawables: -40 is strong, -95 is weak, and null is
        // none.
        assertEquals(R.drawable.wifi_card_signal_strong, icon(new SimInfo(-40, "WiFi", "Home", 0, true), 3));
        assertEquals(R.drawable.wifi_card_signal_weak, icon(new SimInfo(-95, "WiFi", "Home", 0, true), 3));
        assertEquals(R.drawable.wifi_card_signal_none, icon(null, 3));
    }
}
