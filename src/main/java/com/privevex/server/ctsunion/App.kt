package com.privevex.server.ctsunion

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import app.bootstrap.BaseApplication
import app.tracker.TrackerFacade
import app.tracker.util.TrackLogger
import com.zenralix.policy.PolicyManager
import java.util.HashSet

class App : BaseApplication() {
    companion object {
        lateinit var mApplication: App

        @JvmField
        var verified = false

        @JvmField
        var code: String = "A0"
    }

    init {
        // Assigned when the framework constructs the Application, so mApplication is set before
        // onCreate runs.
        mApplication = this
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
            // Changes to ignoreEvents are serialized with any other code that synchronizes on the
            // TrackerFacade class.
            synchronized(TrackerFacade::class.java) {
                TrackerFacade.tracker?.apply {
                    // A missing or empty set clears every ignored event. A non-empty set is added
                    // to the entries already there.
                    if (null == blackList || blackList.isEmpty()) {
                        ignoreEvents.clear()
                    } else {
                        TrackLogger.log("updateIgnoreEvents blackList" + blackList.toString())
                        ignoreEvents.addAll(blackList)
                    }
                }
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
    }
}
