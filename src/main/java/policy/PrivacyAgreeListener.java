package policy;

import android.content.SharedPreferences;

import app.net.header.MatrixUtils;

/**
 * Listens to "matrix_preference": when the privacy consent flag changes, the manager's enabled
 * flag follows it, the same way the manager's constructor sets it.
 */
public class PrivacyAgreeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PolicyManagerImpl manager;

    public PrivacyAgreeListener(PolicyManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (key == null || MatrixUtils.KEY_PERMISSION_GRANTED.equals(key)) {
            manager.enabled = MatrixUtils.isPermissionGranted(manager.context);
            manager.logDebug("PolicyManagerImpl enabled:" + manager.enabled);
        }
    }
}
