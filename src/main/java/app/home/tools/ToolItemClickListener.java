/*
 * Sends taps on the home tool grid to an action chosen by the tapped item's integer tag. Tag 1
 * runs the fragment's security check, 2 opens the risky-number check, 3 logs an event and opens
 * the traffic monitor, and 4 runs the fragment's channel card action. Any other tag, or a null
 * item or tag, does nothing.
 */
package app.home.tools;

import android.content.Context;
import android.view.View;

import app.tracker.TrackerFacade;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privevex.server.ctsunion.function.main.FreToolBottomFunAdapter;
import com.privevex.server.ctsunion.function.phonenumber.FrePhoneNumberActivity;
import com.privevex.server.ctsunion.function.traffic.FreTrafficActivity;

public final class ToolItemClickListener implements OnItemClickListener {
    public final FreToolBottomFunAdapter adapter;
    public final HomeFragment fragment;

    public ToolItemClickListener(final FreToolBottomFunAdapter adapter, final HomeFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        // The item is read from the stored adapter by position n, not from the adapter passed to
        // the callback; a null item gives a null tag.
        final FreToolBottomFunBean item = (FreToolBottomFunBean) ((BaseQuickAdapter) this.adapter).getItem(n);
        final Integer tag = item == null ? null : item.tag;
        // Tag 1 falls to the else branch; the nested checks here handle 2, 3 and 4.
        if (tag == null || tag != 1) {
            if (tag != null && tag == 2) { //风险号码检测
                final Context context = this.fragment.getContext();
                // Tags 2 and 3 need a context, so while the fragment is detached getContext() is
                // null and the tap is ignored.
                if (context != null) {
                    FrePhoneNumberActivity.start(context, "home");
                }
            }
            else if (tag != null && tag == 3) { //网络流量
                final Context context2 = this.fragment.getContext();
                if (context2 != null) {
                    TrackerFacade.trackWithProperty("event_network_monitor_click", "location", "home");
                    FreTrafficActivity.Launcher.start(context2);
                }
            }
            else if (tag != null && tag == 4) {
                this.fragment.onChannelCardClick();
            }
        }
        else {
            this.fragment.onSecurityCheckClick();
        }
    }
}
