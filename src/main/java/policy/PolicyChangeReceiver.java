/*
 * Serves as the final receiver of an ordered broadcast. When it runs, it sends a plain
 * action_policy_change broadcast that is limited to the app's own package.
 */
package policy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PolicyChangeReceiver extends BroadcastReceiver {
    public PolicyChangeReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent changeIntent = new Intent();
        changeIntent.setAction("action_policy_change");
        changeIntent.setPackage(context.getPackageName());
        context.sendBroadcast(changeIntent);
    }
}
