package com.privevex.server.ctsunion.function.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.privevex.server.ctsunion.function.accspeed.FreAccSpeedResultProvider;
import com.privevex.server.ctsunion.function.ash.FreAshRemovalActivity;
import com.privevex.server.ctsunion.function.battery.FreBatteryOptActivity;
import com.privevex.server.ctsunion.function.signal.SignalOptResultProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.page.AdPage;
import app.common.CommonPrefs;
import app.result.viewmodel.ResultItem;
import app.result.viewmodel.ResultItemType;
import app.ui.binding2.BaseBoldTextBinding;

@RunWith(RobolectricTestRunner.class)
public class FreResultActivityTest {

    private static FreResultActivity start(FreResultProvider provider, AdPage page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreResultActivity.class)
                .putExtra("adsPageName", page).putExtra(FreResultActivity.KEY_HEADER_PROVIDER, provider);
        FreResultActivity activity = Robolectric.buildActivity(FreResultActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static List<ResultItem> shown(FreResultActivity activity) {
        return ((FreResultAdapter) activity.getBinding().recyclerView.getAdapter()).getData();
    }

    /**
     * Each provider gives the page its title and header; the list recommends at most six other
     * tools, none of the page's own type nor one run within the hour; a row opens its tool and
     * closes the page.
     */
    @Test
    public void headerFromTheProviderAndRecommendationsOpenTheirTools() {
        CommonPrefs.putLong("SIGNAL_OPTING_TIME", System.currentTimeMillis());
        FreResultActivity acc = start(new FreAccSpeedResultProvider("您已经优化过了"), AdPage.ACCELERATE);
        BaseBoldTextBinding header = DataBindingUtil.getBinding(acc.getBinding().bottomFrame.getChildAt(0));
        assertEquals("您已经优化过了", header.titleText.getText().toString());
        List<ResultItem> items = shown(acc);
        assertFalse(items.isEmpty());
        assertTrue(items.size() <= 6);
        int target = -1;
        for (int i = 0; i < items.size(); i++) {
            ResultItemType type = items.get(i).type;
            assertFalse(type == ResultItemType.ACC_SPEED || type == ResultItemType.SIGNAL_ENHANCEMENT);
            if (type == ResultItemType.ASH || type == ResultItemType.BATTERY) {
                target = i;
            }
        }
        // Seven tools are left to recommend and six are shown, so ash removal or battery is there.
        assertTrue(target >= 0);
        RecyclerView list = acc.getBinding().recyclerView;
        list.scrollToPosition(target);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(target).itemView.performClick();
        Intent next = shadowOf(acc).getNextStartedActivity();
        assertNotNull(next);
        Class<?> tool = items.get(target).type == ResultItemType.ASH ? FreAshRemovalActivity.class : FreBatteryOptActivity.class;
        assertEquals(tool.getName(), next.getComponent().getClassName());
        assertTrue(acc.isFinishing());

        SignalOptResultProvider signal = new SignalOptResultProvider();
        FreResultActivity signalPage = start(signal, AdPage.SIGNAL_BOOST);
        assertEquals(signal.getTitle(signalPage), signalPage.getBinding().titleBar.binding.textView.getText().toString());
        for (ResultItem item : shown(signalPage)) {
            assertFalse(item.type == ResultItemType.SIGNAL_ENHANCEMENT);
        }
    }
}
