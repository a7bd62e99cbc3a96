/*
 * Shows a result page whose title, views, stub visibility and tracking parameters come from a
 * FreResultProvider passed in the launching intent, and lists follow-up items below it. start puts
 * the provider and an AdPage into the intent. initView reads them back, builds the header and
 * optional views, starts the view model's data load and feeds results to the list through
 * ResultListObserver. Tapping an item runs that feature's checks (Wi-Fi, network, permissions,
 * recent-run windows), tracks a click, and then opens the feature or another result page,
 * finishing this one in most branches. Back in the title bar tracks a close event and then
 * finishes.
 */
package com.privevex.server.ctsunion.function.result

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.privevex.server.ctsunion.R
import com.privevex.server.ctsunion.base.FreBaseActivity
import com.privevex.server.ctsunion.function.accspeed.FreAccSpeedActivity
import com.privevex.server.ctsunion.function.accspeed.FreAccSpeedResultProvider
import com.privevex.server.ctsunion.function.ash.FreAshRemovalActivity
import com.privevex.server.ctsunion.function.battery.FreBatteryOptActivity
import com.privevex.server.ctsunion.function.norrebex.FreNorreBexActivity
import com.privevex.server.ctsunion.function.networkevaluation.FreNetworkEvaluationResultProvider
import com.privevex.server.ctsunion.function.networkevaluation.NetworkEvaluationActivity
import com.privevex.server.ctsunion.function.phonenumber.FrePhoneNumberActivity
import com.privevex.server.ctsunion.function.signal.FreSignalOptingActivity
import com.privevex.server.ctsunion.function.signal.SignalOptResultProvider
import com.privevex.server.ctsunion.function.traffic.FreTrafficActivity
import app.tracker.TrackerFacade
import app.ui.binding2.ListTitleBinding
import app.dialog.ConfirmDialog
import app.dialog.DevicesInfoPermissionFragment
import app.dialog.DialogItem
import app.dialog.LocationPermissionFragment
import app.dialog.TipDialog
import app.ads.page.AdPage
import app.speedup.MemoryCleanPrefs
import app.network.wifi.WifiHelper
import app.result.viewmodel.ResultChannelAction
import app.result.viewmodel.ResultItem
import app.result.viewmodel.ResultItemType
import app.result.viewmodel.ResultListObserver
import app.result.viewmodel.ResultOptimizeAction
import app.result.viewmodel.ResultScanLauncher
import app.result.viewmodel.ResultViewModel
import app.result.viewmodel.loadData
import app.network.evaluation.EvaluationCache
import app.network.evaluation.WifiStateViewModel
import app.common.gone
import app.common.isNetworkConnected
import app.common.show
import app.common.visible
import app.device.signal.ReportKeyEventUtils
import app.common.CommonPrefs
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * The viewModel and binding used below come from FreBaseActivity, typed here to ResultViewModel
 * and ListTitleBinding.
 */
class FreResultActivity : FreBaseActivity<ResultViewModel, ListTitleBinding>() {
    /**
     * Assigned only in initView from the intent extra, so closeActivity and the click branches
     * depend on initView having run first.
     */
    private lateinit var mHeaderProvider: FreResultProvider
    /**
     * Stays null when the intent has no "adsPageName" extra, and then both ad-page calls at the
     * end of initView are skipped.
     */
    private var adsPage: AdPage? = null

    /**
     * Built when the activity is constructed, but it is attached to the RecyclerView and the
     * lifecycle only in initView.
     */
    @JvmField
    val adapter: FreResultAdapter = FreResultAdapter(object : FreResultAdapter.OnItemClickListener {
        override fun onItemClick(item: ResultItem) {
            val activity = this@FreResultActivity
            // Drops taps that arrive once the activity is finishing or destroyed, so no dialog or
            // activity is started from a dead host.
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            when (item.type) {
                // ensureWifiReady has already shown its own dialog when it returns false, so
                // returning here just leaves the user on this page.
                ResultItemType.WIFI_OPT -> if (!ensureWifiReady(activity)) {
                    return
                } else {
                    TrackerFacade.trackWithProperty("event_network_optimize_click", "location", "finish_page")
                    // When currentWifiInfo is null nothing is launched, yet finish() below still
                    // runs.
                    WifiStateViewModel.currentWifiInfo?.let {
                        // A recent evaluation of this Wi-Fi reopens this activity with the stored
                        // evaluation result instead of running the evaluation again.
                        if (EvaluationCache.isRecentlyEvaluated(activity, it)) {
                            // 展示网络质量评估结果页
                            val provider = FreNetworkEvaluationResultProvider()
                            FreResultActivity.start(activity, provider, AdPage.SECURITY_CHECK)
                        } else {
                            // 跳转到网络质量评估流程
                            with(Intent(activity, NetworkEvaluationActivity::class.java)) {
                                // If a NetworkEvaluationActivity is already in the task, the
                                // activities above it are cleared instead of stacking a second
                                // copy.
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                putExtra("key_wifi_entity", it)
                                startActivity(this)
                            }
                        }
                    }
                    finish()
                }
                ResultItemType.VIRUS_SCAN -> {
                    // When location is already granted the scan starts at once; otherwise it is
                    // handed to the permission fragment's callback.
                    requestLocationPermission {
                        ResultScanLauncher(activity).invoke()
                    }
                }
                ResultItemType.SIGNAL_ENHANCEMENT -> {
                    // When neither network type is available, isNetworkAvailable shows a tip
                    // dialog and the page stays open.
                    if (isNetworkAvailable(activity)) {
                        TrackerFacade.trackWithProperty("event_network_optimize_click", "location", "finish_page")
                        // The window is 60*60*1000 = 3,600,000 ms, one hour. A tap 30 minutes
                        // after the last run gives 1,800,000 ≤ 3,600,000, so the stored result
                        // page is shown. After two hours the optimizing flow runs again. A missing
                        // pref reads as 0, so the difference is the full epoch time and the flow
                        // runs.
                        val throttleSignal = System.currentTimeMillis() - CommonPrefs.getLong("SIGNAL_OPTING_TIME", 0L) <= 60 * 60 * 1000
                        if (throttleSignal) {
                            // 跳转信号增强结果页
                            val provider = SignalOptResultProvider()
                            FreResultActivity.start(activity, provider, AdPage.SIGNAL_BOOST)
                        } else {
                            startActivity(Intent(activity, FreSignalOptingActivity::class.java))
                        }
                        finish()
                    }
                }
                ResultItemType.ASH -> {
                    TrackerFacade.trackWithProperty("event_clear_dust_click", "location", "finish_page")
                    startActivity(Intent(activity, FreAshRemovalActivity::class.java))
                    finish()
                }
                ResultItemType.BATTERY -> {
                    TrackerFacade.trackWithProperty("event_battery_saving_click", "location", "finish_page")
                    startActivity(Intent(activity, FreBatteryOptActivity::class.java))
                    finish()
                }
                ResultItemType.ACC_SPEED -> {
                    TrackerFacade.trackWithProperty("event_accelerate_click", "location", "finish_page")
                    // A recent memory clean shows the accelerate result page through this same
                    // activity instead of cleaning again.
                    if (MemoryCleanPrefs.isCleanedRecently(activity)) {
                        // 展示加速结果页
                        start(activity,
                            FreAccSpeedResultProvider("您已经优化过了"),
                            AdPage.ACCELERATE
                        )
                    } else {
                        startActivity(Intent(activity, FreAccSpeedActivity::class.java))
                    }
                    finish()
                }
                ResultItemType.DEEP_ACC -> {
                    // This branch has no connectivity or permission check. The "finish_page"
                    // argument tags where the launch came from.
                    FreNorreBexActivity.start(activity, "finish_page")
                    finish()
                }
                // Both Wi-Fi readiness and location permission are needed, and this branch does
                // not finish the page.
                ResultItemType.HOTSPOT_MANAGER -> if (!ensureWifiReady(activity)) {
                    return
                } else {
                    requestLocationPermission {
                        ResultChannelAction(activity).invoke()
                    }
                }
                ResultItemType.TRAFFIC -> {
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.READ_PHONE_STATE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // The callback is empty, so granting the permission does not go on to the
                        // traffic page, and the page stays open for another tap.
                        DevicesInfoPermissionFragment.getOrCreate(activity)
                            .also { it.resultCallback = { } }
                            .requestPermission(activity, "deviceInfo")
                    } else {
                        TrackerFacade.trackWithProperty("event_network_optimize_click", "location", "finish_page")
                        // Below API 23 only a dialog is shown. finish() below runs after either
                        // branch.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            AlertDialog.Builder(activity).apply {
                                setTitle("该功能不适用于当前系统版本")
                                setPositiveButton("确定") { dialog, _ ->
                                    dialog.dismiss()
                                }
                            }.create().show()
                        } else {
                            // 流量详情页
                            startActivity(Intent(activity, FreTrafficActivity::class.java))
                        }
                        finish()
                    }
                }
                ResultItemType.PHONE_NUMBER -> {
                    if (isNetworkAvailable(activity)) {
                        TrackerFacade.trackWithProperty("event_mobile_number_query_click", "location", "finish_page")
                        Intent(activity, FrePhoneNumberActivity::class.java).apply {
                            putExtra("source", "finish_page")
                            startActivity(this)
                        }
                        finish()
                    }
                }
                else -> {
                }
            }
        }
    })

    override fun initListeners() {
        // Registers the results observer, which initView also does for this activity.
        viewModel.results.observe(this, ResultListObserver(this))
    }

    override fun initView() {
        // The `!!` and cast require start to have put a FreResultProvider. A missing extra throws
        // NullPointerException, and any other Parcelable type throws ClassCastException.
        mHeaderProvider =
            (intent.getParcelableExtra<Parcelable>(KEY_HEADER_PROVIDER)!! as FreResultProvider)
        adsPage = intent.getSerializableExtra("adsPageName") as AdPage?

        when (mHeaderProvider.type) {
            // Only these two provider types report the key event.
            ResultItemType.SIGNAL_ENHANCEMENT, ResultItemType.ACC_SPEED -> ReportKeyEventUtils.reportKeyEvent(
                "5", this@FreResultActivity)
            else -> {
            }
        }
        binding.titleBar.setTitle(mHeaderProvider.getTitle(this))
        // The content view is always added. The top and bottom views are optional and are added
        // only when the provider returns one.
        binding.bottomFrame.addView(mHeaderProvider.createContentView(this))
        mHeaderProvider.createTopView(this)?.let {
            binding.titleBar.setRightView(it)
        }
        // The bottom container and its padding view are shown only when a bottom view exists.
        // Otherwise they keep the layout's own visibility.
        mHeaderProvider.createBottomView(this)?.let {
            binding.flBottomContent.addView(it)
            binding.flBottomContent.show()
            binding.bottomPaddingView.show()
        }

        if (mHeaderProvider.showStubView()) {
            binding.stubView.visible()
        } else {
            binding.stubView.gone()
        }
        
        binding.recyclerView.adapter = adapter
        // The adapter must be a LifecycleObserver for this call, and it then receives this
        // activity's lifecycle events.
        lifecycle.addObserver(adapter)
        viewModel.results.observe(this@FreResultActivity, ResultListObserver(this@FreResultActivity))
        val provider = mHeaderProvider
        // The provider is copied to a local val before launching. The load runs in viewModelScope,
        // so it is tied to the view model's lifetime, not to this activity's.
        viewModel.viewModelScope.launch {
            viewModel.loadData(provider)
        }
        // putOpt skips null values, so a null page id leaves out the "source" key.
        val params = JSONObject().apply {
            try {
                putOpt("source", mHeaderProvider.getPageId())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Provider params are merged after "source", so a param whose key is also "source"
        // replaces the page id in the event.
        mHeaderProvider.getParams().forEach {
            try {
                params.putOpt(it.key, it.value)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        TrackerFacade.trackWithJson("event_finish_page_show", params)
        // The title bar's back action is routed through closeActivity, so the close event is
        // tracked.
        binding.titleBar.setOnBackCallBack { closeActivity() }
        adsPage?.getNativeAdPage()
        adsPage?.getNativeAdPageB()
    }

    /**
     * Tracks the close event with the same "source" page id as the show event, then finishes.
     */
    override fun closeActivity() {
        val json = JSONObject()
        val source = mHeaderProvider.getPageId()
        try {
            json.putOpt("source", source)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        TrackerFacade.trackWithJson("event_finish_page_close", json)
        finish()
    }

    /**
     * Checks in order: the Wi-Fi switch first, then connectivity. At most one dialog is shown, and
     * the result is true only when both checks pass. The context parameter is used only for the
     * connectivity check, while dialogs are shown on this activity.
     */
    fun ensureWifiReady(context: Context): Boolean{
        // 检查Wifi开关
        if (!WifiHelper.getInstance().isWifiEnabled) {
            // Only the confirm button carries an action, ResultOptimizeAction.INSTANCE. The cancel
            // button just closes.
            ConfirmDialog(
                "该功能需要打开WiFi",
                DialogItem("我知道了", R.drawable.fre_dialog_btn_cancel_bg, R.color.fre_dialog_btn_text_cancel),
                DialogItem(
                    "打开WiFi",
                    R.drawable.fre_dialog_btn_confirm_bg,
                    R.color.fre_dialog_btn_text_confirm,
                    ResultOptimizeAction.INSTANCE
                )
            ).show(this, "wifi_open")
            return false
        }

        // 检查Wifi连接
        if (!isNetworkConnected(context)) {
            TipDialog("该功能需联网使用", "我知道了", null).show(this, "wifi_disconnect_dialog")
            return false
        }

        return true
    }

    /**
     * Runs suc directly when ACCESS_FINE_LOCATION is held. Otherwise suc is handed to the
     * permission fragment, and that fragment decides when the callback is invoked.
     */
    fun requestLocationPermission(suc: () -> Unit) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            LocationPermissionFragment.getOrCreate(this@FreResultActivity)
                .also { it.resultCallback = { suc() } }
                .requestPermission(this@FreResultActivity, "location_permission_dialog")
        } else {
            suc()
        }
    }

    /**
     * Tests whether the Wi-Fi or mobile network type reports itself available, not whether a
     * connection is active. It returns true if either does, and otherwise shows a tip dialog and
     * returns false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mNetWork = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        val mMobNetWork = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        // Devices without a radio for a network type report no info for it
        if (mNetWork?.isAvailable != true && mMobNetWork?.isAvailable != true) {
            TipDialog(null, "我知道了", null, 1).show(this, "network_dialog")
            return false
        }
        return true
    }

    override fun getLayoutId(): Int = R.layout.fre_activity_opt_result
    override fun getViewModelClass(): Class<ResultViewModel> = ResultViewModel::class.java

    companion object {
        /** Read (and discarded) by ResultListObserver, as R8 left a read of this class's companion. */
        const val DEFAULT_VALUE = 0

        /** The intent extra that carries the page's FreResultProvider. */
        const val KEY_HEADER_PROVIDER = "key_header_provider"

        /**
         * JvmStatic lets Java callers use FreResultActivity.start directly.
         */
        @JvmStatic
        fun start(context: Context, provider: FreResultProvider, adsPage: AdPage) {
            with(Intent(context, FreResultActivity::class.java)) {
                putExtra("adsPageName",adsPage);
                putExtra(KEY_HEADER_PROVIDER, provider)
                // A non-Activity context such as an Application or Service has no task, so
                // starting an activity from it needs FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(this)
            }
        }
    }
}
