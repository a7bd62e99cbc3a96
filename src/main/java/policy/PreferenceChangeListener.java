package policy;

import android.content.SharedPreferences;

import app.net.header.MatrixUtils;

/**
 * Listens to the default page: when strict_verify_mode or disable_android_id changes, the
 * manager's flag and the matrix setting follow, the same way the manager's constructor sets them.
 */
public class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PolicyManagerImpl manager;

    public PreferenceChangeListener(PolicyManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (key == null || "strict_verify_mode".equals(key)) {
            manager.strictVerifyMode = preferences.getBoolean("strict_verify_mode", true);
            MatrixUtils.setStrictVerifyMode(manager.context, manager.strictVerifyMode);
            manager.logDebug("PolicyManagerImpl setStrictVerifyMode:" + manager.strictVerifyMode);
        }
        if (key == null || "disable_android_id".equals(key)) {
            manager.disableAndroidId = preferences.getBoolean("disable_android_id", false);
            MatrixUtils.setDisableAndroidId(manager.context, manager.disableAndroidId);
            manager.logDebug("PolicyManagerImpl setDisableAndroidID:" + manager.disableAndroidId);
        }
    }
}
