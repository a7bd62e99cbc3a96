/*
 * Runs the home screen: a bottom-navigation pager driven by HomeTabsController, first-launch
 * routing, a double-back exit and a one-time permission prompt. On the very first launch, initView
 * stores a flag in the "fre_splash" preferences and opens a signal or speed-up screen, depending
 * on whether the active network is WiFi. On every launch, initView also wires up the tab pager,
 * the stay-ad lifecycle observer and the tab-selected callbacks. onResume then decides, on the
 * first resume of each instance only, whether the permission explanation dialog appears. The
 * "fre_splash" preferences file is shared by initView and onResume.
 */
package com.privevex.server.ctsunion.function.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.ads.page.AdPage
import app.common.gone
import app.common.hasPermission
import app.common.visible
import app.device.signal.ReportKeyEventUtils
import app.device.signal.ReportState
import app.home.tools.ActivityHelper
import app.home.tools.BottomNavListener
import app.home.tools.FreMainObserver
import app.home.tools.HomeTabsController
import app.home.tools.MainViewModel
import app.home.tools.PermissionRequestObserver
import app.media.scan.MediaScanViewModel
import app.speedup.MemoryCleanPrefs
import app.ui.binding2.BottomNavPagerBinding
import com.zenralix.policy.impl.DeviceProperties
import com.privevex.server.ctsunion.App
import com.privevex.server.ctsunion.R
import com.privevex.server.ctsunion.base.FreBaseActivity
import com.privevex.server.ctsunion.dialog.FrePermissionDialog
import com.privevex.server.ctsunion.function.accspeed.FreAccSpeedActivity
import com.privevex.server.ctsunion.function.accspeed.FreAccSpeedResultProvider
import com.privevex.server.ctsunion.function.exit.FreAppExitActivity
import com.privevex.server.ctsunion.function.result.FreResultActivity
import com.privevex.server.ctsunion.function.signal.FreSignalOptingActivity
import com.privevex.server.ctsunion.function.signal.SignalOptResultProvider
import app.common.CommonPrefs
import java.util.Objects

class FreMainActivity : FreBaseActivity<MainViewModel, BottomNavPagerBinding>() {

    /**
     * initView fills in this controller's binding, activity and navigation flag; they must be set
     * before the pager adapter and the navigation listener are built from them.
     */
    private val tabController = HomeTabsController()
    /**
     * This flag belongs to the instance, so a recreated activity runs the onResume permission
     * check again.
     */
    private var isFirstResume = true

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mTabChangeAdLoader: ActivityHelper

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // 不调用 super，不恢复之前保存的状态
    }


    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fre_activity_main
    }

    override fun initListeners() {
        // Both observers get this activity so they can act on it when the view model's loading and
        // error LiveData change, and delivery follows this activity's lifecycle.
        this.getViewModel().loadingState.observe(this, PermissionRequestObserver(this))

        this.getViewModel().errorState.observe(this, FreMainObserver(this))
    }


    override fun onBackPressed() {
        var isExit = false
        // ReportState.lastReportTime holds the time of the previous back press. Example: a press
        // at 10,000 ms stores that time and shows the toast. A second press at 11,500 ms gives
        // 1,500 ≤ 2,000 and opens the exit screen. A second press at 12,500 ms instead stores the
        // new time and shows the toast again.
        if (System.currentTimeMillis() - ReportState.lastReportTime <= 2000) {
            val intent = Intent(this, FreAppExitActivity::class.java)
            // CLEAR_TOP removes activities above an existing exit-screen instance in the task
            // instead of stacking another one.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            this.startActivity(intent)
            isExit = true
        } else {
            ReportState.lastReportTime = System.currentTimeMillis()
            Toast.makeText(this, "再次点击退出应用", Toast.LENGTH_SHORT).show()
        }
        if (isExit) {
            // This activity is closed only after the exit screen has been started.
            this.closeActivity()
        }
    }

    override fun initView() {
        val sharedPreferences = getSharedPreferences("fre_splash", MODE_PRIVATE)
        val hasOpenApp = sharedPreferences.getBoolean("has_open_app", false)
        if (!hasOpenApp) {
            val sharedPreferences = getSharedPreferences("fre_splash", MODE_PRIVATE)
            val edit = sharedPreferences.edit()
            // commit writes synchronously, so the flag is stored before the first-launch event is
            // reported and the follow-up screen starts. Later launches skip this whole block.
            edit.putBoolean("has_open_app", true).commit()
            //用户首次安装打开APP应用启动事件上报
            ReportKeyEventUtils.reportKeyEvent("4", this)
            // anzhi 渠道不自动打开优化页面
            if ("ctsunion" != "anzhi") {
                val systemService = getSystemService(CONNECTIVITY_SERVICE)
                // Throws with this message if the system returns no connectivity service, before
                // the cast below.
                Objects.requireNonNull(
                    systemService,
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                val connectivityManager = systemService as ConnectivityManager
                // 检查网络连接类型是否为WiFi
                val isWifiConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    connectivityManager.getNetworkCapabilities(
                        connectivityManager.activeNetwork
                    )?.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) ?: false
                } else {
                    val networkInfo = connectivityManager.activeNetworkInfo
                    networkInfo != null && networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_WIFI
                }
                if (isWifiConnected) {
                    // 连接到WiFi
                    val maxSaveSignalTime = 3600000 //多长时间不需要再点击优化信号
                    val currentTime = System.currentTimeMillis()
                    val lastSignalOptTime =
                        CommonPrefs.getLong("SIGNAL_OPTING_TIME", 0L)
                    // With no stored time, the default 0 makes the difference far larger than an
                    // hour, so a first run opens the optimizing screen. A stored time 30 minutes
                    // old gives 1,800,000 ≤ 3,600,000, so the result page is shown instead.
                    if (currentTime - lastSignalOptTime <= maxSaveSignalTime) {
                        val signalOptResultProvider = SignalOptResultProvider()
                        val resultIntent = Intent(this, FreResultActivity::class.java)
                        // FreResultActivity receives the ad page name and a header provider as
                        // extras. The provider type must be Parcelable or Serializable for
                        // putExtra to accept it.
                        resultIntent.putExtra("adsPageName", AdPage.SIGNAL_BOOST)
                        resultIntent.putExtra("key_header_provider", signalOptResultProvider)
                        this.startActivity(resultIntent)
                    } else {
                        val signalOptIntent = Intent(this, FreSignalOptingActivity::class.java)
                        this.startActivity(signalOptIntent)
                    }
                } else {
                    // Off WiFi, or with no network, the choice depends on memory-clean history: a
                    // recent clean shows the accelerate result page with a fixed header, otherwise
                    // the speed-up screen runs.
                    val isHasCleaned: Boolean =
                        MemoryCleanPrefs.isCleanedRecently(this)
                    if (isHasCleaned) {
                        //您已经优化过了
                        val accSpeedResultProvider = FreAccSpeedResultProvider("您已经优化过了")
                        val resultIntent = Intent(this, FreResultActivity::class.java)
                        resultIntent.putExtra("adsPageName", AdPage.ACCELERATE)
                        resultIntent.putExtra("key_header_provider", accSpeedResultProvider)
                        this.startActivity(resultIntent)
                    } else {
                        val accIntent = Intent(this, FreAccSpeedActivity::class.java)
                        this.startActivity(accIntent)
                    }
                }
            }
        }
        // The observer is registered before its callback is read below. When that callback is
        // present, it joins the tab-selected callbacks so that tab changes reach it.
        val lifecycleEventObserver = FreMainStayAdLifecycle(this)
        this.lifecycle.addObserver(lifecycleEventObserver)
        val binding = this.getBinding()
        tabController.mBinding = binding
        tabController.mActivity = this
        tabController.mHideNavigation = App.hideNavigation
        // Swiping is disabled, so pages change only through the bottom navigation listener.
        binding.viewPager.isUserInputEnabled = false
        // A null tint list keeps the menu icons in their own colors.
        tabController.mBinding.navigation.itemIconTintList = null
        // The same hide flag is passed to the pager adapter, so the bar, its divider and the pages
        // stay consistent.
        if (tabController.mHideNavigation) {
            tabController.mBinding.navigation.gone()
            tabController.mBinding.vBottomSplit.gone()
        } else {
            tabController.mBinding.navigation.visible()
            tabController.mBinding.vBottomSplit.visible()
        }
        tabController.mBinding.viewPager.adapter = tabController.TabPagerAdapter(
            tabController.mActivity.supportFragmentManager,
            tabController.mActivity.lifecycle,
            tabController.mHideNavigation
        )
        tabController.mBinding.navigation.setOnNavigationItemSelectedListener(
            BottomNavListener(tabController)
        )
        val stayAdCallback = lifecycleEventObserver.callback
        if (stayAdCallback != null) {
            tabController.mTabSelectedCallbacks.add(stayAdCallback)
        }
        mTabChangeAdLoader = ActivityHelper(this)
        tabController.mTabSelectedCallbacks.add { _, _ ->
            mTabChangeAdLoader
        }

        // Event "2" is reported on every initView call, unlike "4", which is sent only on first
        // launch.
        ReportKeyEventUtils.reportKeyEvent("2", this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For this request code, the storage permission is checked directly; resultCode is not
        // used.
        if (requestCode == 4097) {
            if (ContextCompat.checkSelfPermission(
                    this@FreMainActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                MediaScanViewModel.SHARED.checkAndroidDirStale()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
            val sharedPreferences = getSharedPreferences("fre_splash", MODE_PRIVATE)
            val showPermissionDialog =
                sharedPreferences.getBoolean("permission_des_dialog", false)
            // All three permissions must be granted; REQUIRED_PERMISSIONS lists the same three.
            val isPermissionGranted = (hasPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)

            // The dialog is considered only when it has not been marked as shown and at least one
            // permission is missing.
            if (!showPermissionDialog && !isPermissionGranted) {
                // On a strict device with storage already granted, the flag is set without showing
                // the dialog, so later launches skip this check.
                if (DeviceProperties.strictDevice(App.getInstance()) && ContextCompat.checkSelfPermission(
                        this@FreMainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val sharedPreferences1 = getSharedPreferences("fre_splash", MODE_PRIVATE)
                    sharedPreferences1.edit().putBoolean("permission_des_dialog", true)
                        .commit()
                } else {
                    // Reusing a fragment found by this tag avoids adding a second dialog; if none
                    // exists, or it has another type, a new dialog is created.
                    var freDialog = supportFragmentManager.findFragmentByTag("fre_permission_dialog")
                    if (freDialog == null || freDialog !is FrePermissionDialog) {
                        freDialog = FrePermissionDialog(null)
                    }
                    freDialog.show(this, "fre_permission_dialog")
                }
            }
        }
    }

    companion object {

        @JvmField
        val REQUIRED_PERMISSIONS: Array<out String> = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        @JvmField
        val STORAGE_PERMISSIONS: Array<out String> = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
