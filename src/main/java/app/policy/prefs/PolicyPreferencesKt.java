/*
 * Static helper that opens an editor by forwarding to PolicyPreferences.edit and returning its
 * result.
 */
package app.policy.prefs;

import android.content.SharedPreferences;

import com.zenralix.policy.PolicyPreferences;

public final class PolicyPreferencesKt {
    public static SharedPreferences.Editor edit(PolicyPreferences preferences) {
        return preferences.edit();
    }
}
