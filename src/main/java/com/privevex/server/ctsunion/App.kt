package com.privevex.server.ctsunion

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import app.BackgroundServices
import app.PolicyGate
import app.ProcessObserver
import app.bootstrap.BaseApplication
import app.common.ActivityTracker
import app.core.config.startLibrary
import app.tracker.TrackerFacade
import app.tracker.util.TrackLogger
import com.zenralix.policy.InitParameter
import com.zenralix.policy.PolicyManager
import policy.PolicyManagerImpl
import java.util.HashSet

class App : BaseApplication() {
    companion object {
        lateinit var mApplication: App

        @JvmField
        var verified = false

        @JvmField
        var code: String = "A0"

        /** Java reads it as the field App.instance: a lateinit property exposes its backing field. */
        lateinit var instance: App

        /** True for a debuggable build; set in onCreate from the application's flags. */
        @JvmField
        var debugMode = false

        /** When set, the traffic settings show no lock icon. */
        @JvmField
        var isValid = false

        /** When set, the main screen hides its bottom navigation. */
        @JvmField
        var hideNavigation = false

        @JvmStatic
        fun getApp(): App = mApplication

        /** Named apart from the getter of [instance], which Java reaches as App.Companion.getInstance(). */
        @JvmStatic
        @JvmName("getAppInstance")
        fun getInstance(): App = mApplication

        @JvmStatic
        fun getApplication(): App = mApplication

        @JvmStatic
        fun get(): App = mApplication

        @JvmStatic
        fun getAppContext(): Context = mApplication.applicationContext

        /** Java reaches it as App.Companion.getContext(). */
        val context: Context
            get() = mApplication
    }

    init {
        // Assigned when the framework constructs the Application, so mApplication is set before
        // onCreate runs.
        mApplication = this
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        debugMode = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // One policy manager per process: creating it makes it the one PolicyManager.get() returns.
        PolicyManagerImpl(this, InitParameter(null, debugMode, false))
        // Tracking, the policy-change receiver, attribution and the alive report read the policy, and
        // updateBlackList below needs the tracker.
        BackgroundServices.start(this)
        loadPreferences()
        updateBlackList()
        // Runs the consent-dependent setup once strict verify mode is relaxed (see PolicyGate).
        PolicyManager.get().getPreference("page_default")
            .registerOnSharedPreferenceChangeListener(PolicyGate.prefListener)
        // Consent was given in an earlier run: the library starts now, as it did at that consent.
        if (PolicyGate.policyShown) {
            startLibrary(this)
        }
        // Brings the splash back after a long stay in the background.
        ActivityTracker.instance.state.observeForever(ProcessObserver.INSTANCE)
    }

    fun findProcessName(context: Context): String? {
        // From API 28 the framework gives the process name directly. Older releases scan the
        // running processes for the entry whose pid matches this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        } else {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val running = manager.runningAppProcesses
            if (running != null && running.size > 0) {
                for (info in running) {
                    if (info.pid == android.os.Process.myPid()) {
                        return info.processName
                    }
                }
            }
        }
        // Null when the list is null or empty, or when no entry has this pid.
        return null
    }

    fun loadPreferences() {
        // verified is true until the preference is written as false.
        verified = PolicyManager.get().getPreference("page_default").getBoolean("key_is_verify", true)

        //自启动守护
        PolicyManager.get().getPreference("page_default").getBoolean("key_pause_lazarus", true)
    }

    fun updateBlackList() {
        if (TrackerFacade.getTracker() != null) {
            val blackList = PolicyManager.get().getPreference("page_default").getStringSet("key_event_black_list", HashSet())
            // Changes to policyBlacklist are serialized with any other code that synchronizes on the
            // TrackerFacade class.
            synchronized(TrackerFacade::class.java) {
                TrackerFacade.tracker?.apply {
                    // A missing or empty set clears every ignored event. A non-empty set is added
                    // to the entries already there.
                    if (null == blackList || blackList.isEmpty()) {
                        policyBlacklist.clear()
                    } else {
                        TrackLogger.log("updateIgnoreEvents blackList" + blackList.toString())
                        policyBlacklist.addAll(blackList)
                    }
                }
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
    }
}
