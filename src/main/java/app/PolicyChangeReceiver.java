/*
 * On every broadcast it receives, reports an event_policy_changed tracking event carrying the
 * policy library's version split into two 32-bit halves. It then has the App reload its
 * preferences and its blacklist, in that order.
 */
package app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenralix.policy.PolicyManager;
import com.privevex.server.ctsunion.App;

import app.tracker.TrackerFacade;

import org.json.JSONException;
import org.json.JSONObject;

public final class PolicyChangeReceiver extends BroadcastReceiver {

    public final App app;

    public PolicyChangeReceiver(final App app) {
        this.app = app;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final long version = PolicyManager.get().getVersion();
        final JSONObject params = new JSONObject();
        // The cast keeps the low 32 bits as policy_version, and the shift keeps the high 32 bits
        // as policy_group. For example, version 0x0000000300000007 gives 7 and 3.
        final int v1 = (int)version;
        try {
            params.putOpt("policy_version", v1);
        } catch (final JSONException e) {
            e.printStackTrace();
        }
        final int v2 = (int)(version >> 32);
        try {
            params.putOpt("policy_group", v2);
        } catch (final JSONException e) {
            e.printStackTrace();
        }
        TrackerFacade.trackWithJson("event_policy_changed", params);
        app.loadPreferences();
        app.updateBlackList();
    }
}
