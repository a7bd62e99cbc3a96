/*
 * Shows the traffic monitoring screen. initView wires a two-tab pager, a function list and a
 * title-bar view to the shared TrafficViewModel, but keeps the content hidden. Each onResume
 * either shows a usage-access dialog (one at a time) or, the first time access is granted, reveals
 * the content and starts loading. The companion's start refuses to open the screen below Android
 * M. onDestroy dismisses any dialog still held.
 */
package com.privevex.server.ctsunion.function.traffic

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import app.tracker.TrackerFacade
import app.ui.binding2.ScrollTabsBaseBinding
import app.ui.binding2.DialogBinding
import app.dialog.ProgressDialog
import app.core.config.AppGlobals
import traffic.ui.DismissClickListener
import traffic.ui.EmptyTrafficRunnable
import traffic.ui.FinishActivityObserver
import traffic.ui.FirstTabTitleObserver
import traffic.ui.SecondTabTitleObserver
import traffic.ui.TrafficListAdapter
import traffic.ui.TrafficListObserver
import traffic.ui.TrafficNetworkMonitorCallback
import traffic.ui.TrafficPagerAdapter
import traffic.ui.NoOpDialogCallback
import traffic.ui.TrafficWarnSettings
import traffic.ui.WarnSettingObserver
import app.traffic.settings.TrafficViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.privevex.server.ctsunion.R
import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FreTrafficActivity : FreBaseTaskRunActivity<TrafficViewModel, ScrollTabsBaseBinding>() {

    /**
     * Set when the first load starts, so later onResume calls, such as returning from the
     * permission dialog's flow, do not load again.
     */
    var loadStarted: Boolean = false
    /**
     * Held so onResume does not stack a second dialog over a showing one, and so onDestroy can
     * dismiss it.
     */
    var permissionDialog: ProgressDialog? = null
    lateinit var mFuncListAdapter: TrafficListAdapter

    override fun closeActivity() {
        finish()
    }

    override fun getViewModelClass(): Class<TrafficViewModel> {
        return TrafficViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fre_traffic_activity
    }

    override fun initView() {
        TrackerFacade.track("event_network_monitor_page_show")

        mFuncListAdapter = TrafficListAdapter(viewModel)
        // Stays invisible until onResume finds usage access granted.
        binding.scrollView.visibility = View.INVISIBLE
        binding.pager.adapter = TrafficPagerAdapter(this)
        binding.pager.registerOnPageChangeCallback(TrafficPageChangeListener())
        TabLayoutMediator(binding.tabBar, binding.pager, NoOpDialogCallback.INSTANCE).attach()
        val swbinding = DialogBinding.inflate(LayoutInflater.from(this@FreTrafficActivity))
        binding.titleBar.setRightView(swbinding.root)
        // Gives the inflated title-bar binding the screen's lifecycle owner so its LiveData
        // bindings can update.
        swbinding.lifecycleOwner = binding.lifecycleOwner
        swbinding.setViewModel(viewModel)
        binding.recyclerView.adapter = mFuncListAdapter
        viewModel.totalTraffic.observe(this, FirstTabTitleObserver(this))
        viewModel.secondaryTraffic.observe(this, SecondTabTitleObserver(this))
        TrafficWarnSettings.warnTrafficLive.observe(this, WarnSettingObserver(this))
        viewModel.functionItems.observe(this, TrafficListObserver(this))
        viewModel.lastRefreshTime.observe(this, FinishActivityObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // Usage stats access is only checked from Android M on; older versions count as granted
        val application = AppGlobals.context
        val usageStatsGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val appOps = application.getSystemService("appops") as AppOpsManager
            // A result of 0 is AppOpsManager.MODE_ALLOWED; every other mode counts as not granted.
            appOps.checkOpNoThrow("android:get_usage_stats", Process.myUid(), application.packageName) == 0
        } else {
            true
        }
        if (!usageStatsGranted) {
            try {
                // "!= true" also covers a null dialog, so a new one is made when none exists or
                // the last one is no longer showing.
                if (permissionDialog?.isShowing() != true) {
                    val dialog = ProgressDialog("为监控流量使用情况需要您授予使用\n情况访问权限")
                    permissionDialog = dialog
                    dialog.provider = TrafficNetworkMonitorCallback(this)
                    dialog.show(supportFragmentManager, "usage-permission")
                    TrackerFacade.track("event_network_monitor_open_page_show")
                }
            } catch (e: Throwable) {
                // A failure while showing the dialog is only printed, so the screen stays open.
                e.printStackTrace()
            }
        } else if (!loadStarted) {
            loadStarted = true
            binding.scrollView.visibility = View.VISIBLE
            // Below M only the function list loads, though start never opens the screen there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewModel.loadTraffic(1)
            }
            val model = viewModel
            model.loadFunctions()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TrackerFacade.track("event_network_monitor_page_close")
        try {
            // Runs after super.onDestroy, and any throw is caught so teardown continues.
            permissionDialog?.dismissSafely()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Gives the base class the empty runnable, 0L and the page tag.
     */
    override fun createRunnableInfo(context: Context): FreBaseTaskRunActivity.RunnableInfo {
        return FreBaseTaskRunActivity.RunnableInfo(
            EmptyTrafficRunnable.INSTANCE,
            0L,
            "network_monitor_page"
        )
    }

    companion object Launcher {
        const val DEFAULT_STATE = 0

        /** The same constant under the name the traffic observers read. */
        const val CLASS_INIT = DEFAULT_STATE

        /** Java callers reach this companion as FreTrafficActivity.launcher. */
        @JvmField
        val launcher: Launcher = this

        fun start(context: Context) {
            // Below M no activity starts: an Activity context gets an alert with one dismissing
            // button, any other context a short toast.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (context is Activity) {
                    AlertDialog.Builder(context).setMessage("该功能不适用于当前系统版本")
                        .setPositiveButton("确定", DismissClickListener.INSTANCE).create().show()
                } else {
                    ToastUtils.showShort("该功能不适用于当前系统版本")
                }
                return
            }
            val intent = Intent(context, FreTrafficActivity::class.java)
            if (context !is Activity) {
                // A non-Activity context has no task to launch into, so the intent asks for a new
                // one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
