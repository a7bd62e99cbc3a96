/*
 * Reacts to changes of strict_verify_mode and disable_android_id, which it reads as restrictions
 * being lifted. When strict_verify_mode reads false, it starts background services once, guarded
 * by PolicyGate.strictModeApplied under the PolicyGate lock, and then calls initOnce. When
 * disable_android_id reads false, it only calls initOnce.
 */
package app;

import android.content.SharedPreferences;

import com.privevex.server.ctsunion.App;

import app.common.CoroutineUtils;
import app.device.signal.CellSignalMonitor;
import app.device.signal.Logger2;
import app.solrelia.AppContextHolder;
import app.solrelia.LoadMacDataTask;
import app.solrelia.MacVendorLookup;
import app.solrelia.VendorNameFillTask;
import app.network.WifiProtectManager;

import app.core.config.LibraryInitTaskKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final PrefsChangeListener INSTANCE = new PrefsChangeListener();

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Logger2 logger = Logger2.instance;
        logger.debug("mars", "receive sp changed key is " + key);
        // A null key, which Android can pass when the file is cleared, is handled like a
        // strict_verify_mode change. A missing value reads as true, so nothing runs until the
        // value is explicitly false.
        if (key == null || key.equals("strict_verify_mode")) {
            if (!sharedPreferences.getBoolean("strict_verify_mode", true)) {
                PolicyGate policyGate = PolicyGate.INSTANCE;
                logger.debug("mars", "receive strict changed " + policyGate.isStrictVerifyMode());
                synchronized (policyGate) {
                    // Both this check and initOnce lock the same PolicyGate monitor, so the
                    // startup work below runs at most once. The MAC vendor data tasks launch on
                    // the default dispatcher only while the vendor list is still empty.
                    if (!PolicyGate.strictModeApplied) {
                        PolicyGate.strictModeApplied = true;
                        App app = App.Companion.getApp();
                        AppContextHolder.app = app;
                        if (MacVendorLookup.vendors.isEmpty()) {
                            GlobalScope scope = GlobalScope.INSTANCE;
                            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                            CoroutineUtils.launch(scope, dispatcher, null, new LoadMacDataTask(null), 2, null);
                            CoroutineUtils.launch(scope, dispatcher, null, new VendorNameFillTask(null), 2, null);
                        }
                        WifiProtectManager manager = WifiProtectManager.Companion.getInstance();
                        if (manager != null) {
                            manager.init();
                        }
                        LibraryInitTaskKt.startLibrary(App.Companion.getApp().getApplicationContext());
                        App app1 = App.Companion.getApp();
                        CoroutineUtils.launch(GlobalScope.INSTANCE, null, null, new AppStartupTask(app1, null), 3, null);
                        CellSignalMonitor.INSTANCE.start(App.Companion.getApp());
                    }
                }
                // This is called after strictModeApplied is set, so this initOnce call also
                // unregisters this listener.
                policyGate.initOnce();
            }
        } else if ((key == null || key.equals("disable_android_id"))
                && !sharedPreferences.getBoolean("disable_android_id", true)) {
            // Reached only with a non-null key other than strict_verify_mode, once
            // disable_android_id reads false. It runs initOnce but leaves strictModeApplied unset,
            // so the listener stays registered.
            PolicyGate policyGate = PolicyGate.INSTANCE;
            logger.debug("mars", "receive disable android id changed " + policyGate.isAndroidIdDisabled());
            policyGate.initOnce();
        }
    }
}
