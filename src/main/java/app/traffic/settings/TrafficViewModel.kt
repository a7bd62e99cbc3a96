/*
 * Backs a traffic screen. It queries this month's and today's device data usage for mobile or WiFi
 * on a background coroutine and posts the byte sums to two LiveData fields. selectedNetType drives
 * the derived icon, background and colour LiveData. It also gates the camera-scan and
 * channel-detection tools behind Bluetooth, WiFi, network and location checks; when location
 * permission is missing it asks for it and, on grant, re-runs the same entry method from the top.
 * loadFunctions posts a shuffled list of at most six recommended tools, leaving out those that
 * shouldFilter reports as recently used.
 */
package app.traffic.settings

import android.bluetooth.BluetoothAdapter
import app.core.config.AppGlobals
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.base.DefaultViewModel
import app.battery.ui.BatteryOptUtil
import app.common.getContext
import app.device.signal.LocationHelper
import app.dialog.ConfirmDialog
import app.dialog.DialogItem
import app.dialog.LocationPermissionFragment
import app.dialog.TipDialog
import app.network.evaluation.EvaluationCache
import app.network.evaluation.WifiStateViewModel
import app.result.viewmodel.ResultItemType
import app.speedup.MemoryCleanPrefs
import app.common.CommonPrefs
import app.wifi.WifiHelper
import com.blankj.utilcode.util.SPUtils
import com.privevex.server.ctsunion.App
import com.privevex.server.ctsunion.R
import com.privevex.server.ctsunion.function.camera.FreScanCameraActivity
import com.privevex.server.ctsunion.function.channel.FreChannelActivity
import func.model.FuncItemData
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.drakeet.support.toast.ToastCompat
import traffic.ui.AppUsageHelper
import traffic.ui2.TrafficInfoUiState

class TrafficViewModel : DefaultViewModel() {
    @JvmField
    val totalTraffic = MutableLiveData<TrafficInfoUiState?>()

    @JvmField
    val secondaryTraffic = MutableLiveData<TrafficInfoUiState?>()
    val functionItems = MutableLiveData<List<FuncItemData>>()

    // 1 表示移动网络，其余表示 WiFi
    @JvmField
    val selectedNetType = MutableLiveData(1)
    /**
     * Recomputed whenever selectedNetType changes. Only the value 1 picks the mobile drawable and
     * every other value falls back to the WiFi one, and the same split applies to the three
     * mappings below.
     */
    @JvmField
    val iconDrawable = Transformations.map(selectedNetType) { type ->
        ContextCompat.getDrawable(
            getContext(this),
            if (type == 1) R.drawable.ic_traffic_mobile_gradient
            else R.drawable.ic_traffic_wifi_gradient
        )
    }

    @JvmField
    val backgroundDrawable = Transformations.map(selectedNetType) { type ->
        ContextCompat.getDrawable(
            getContext(this),
            if (type == 1) R.drawable.shape_float_card_mobile
            else R.drawable.shape_float_card_wifi
        )
    }

    @JvmField
    val tintColor = Transformations.map(selectedNetType) { type ->
        if (type == 1) Color.parseColor("#2C4354")
        else Color.parseColor("#008755")
    }

    @JvmField
    val overlayColor = Transformations.map(selectedNetType) { type ->
        if (type == 1) Color.parseColor("#0D2E5B")
        else Color.parseColor("#00C87C")
    }

    /**
     * Null when the context from getContext is not a FragmentActivity, which makes the methods
     * below that rely on it return early without showing anything.
     */
    fun getActivity() = getContext(this) as? FragmentActivity

    /**
     * Branches on two flags from LocationHelper. When fine permission is missing it requests
     * permission, whether or not location is on, so callback can run after a grant. When
     * permission is held but location is off it only opens the system settings and does not run
     * callback.
     */
    fun checkLocationPermission(callback: () -> Unit) {
        val activity = getActivity() ?: return
        val enable = LocationHelper.isLocationEnabled(activity)
        val hasFine = LocationHelper.hasFineLocationPermission(activity)

        if (!enable && !hasFine) {
            requestPermission(callback)
        } else if (!enable) {
            LocationHelper.openLocationSettings(activity)
        } else if (!hasFine) {
            requestPermission(callback)
        }
    }

    /**
     * Returns true only when WiFi is enabled and a connection is reported; each failing case tells
     * the user why before returning false.
     */
    fun ensureWifiConnected(): Boolean {
        if (!WifiHelper.isWifiEnabled()) {
            val activity = getActivity() ?: return false
            ConfirmDialog(
                "该功能需连接WiFi使用",
                DialogItem(
                    "我知道了",
                    R.drawable.flagment_dialog_bg_cancle_selector,
                    R.color.sec_dialog_cancel_text_color
                ),
                DialogItem(
                    "打开WiFi",
                    R.drawable.flagment_dialog_bg_button_selector,
                    R.color.sec_dialog_button_text_color,
                    { WifiHelper.enableWifi() }
                )
            ).show(activity, tag = "traffic")
            // Returns false right after showing the dialog. The dialog's open button only calls
            // enableWifi, so the pending action is not resumed from here.
            return false
        } else {
            // 开了 WiFi，但未连接
            val info = WifiHelper.getConnectedInfo()
            // The WiFi radio is on but getConnectedInfo gives null, which is treated as not
            // connected. The toast duration 0 is Toast.LENGTH_SHORT.
            if (info == null) {
                ToastCompat.makeText(getContext(this), "当前功能需连接至WiFi才可使用", 0).show()
                return false
            }
        }
        return true
    }

    /** The names the recommended-function rows call (ItemActionBinding) for the checks above. */
    fun canStartAction(): Boolean = ensureWifiConnected()

    fun checkPermissions(context: Context): Boolean = checkNetworkAvailable(context)

    /**
     * Checks WiFi first and then mobile, returning true on the first available one. Only when
     * neither is available does it show the tip dialog and return false. A type with no
     * NetworkInfo counts as unavailable because of the == true comparison.
     */
    fun checkNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifiAvailable = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isAvailable == true
        if (wifiAvailable) return true
        val mobileAvailable = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.isAvailable == true
        if (mobileAvailable) return true
        TipDialog(null, "我知道了", null, 1)
            .show(getContext(this) as FragmentActivity, "network_dialog")
        return false
    }
    /**
     * 判断是否还需要先处理定位权限或系统定位。
     *
     * 该函数首先检查应用是否拥有 ACCESS_FINE_LOCATION 权限，
     * 如果没有权限则直接返回 true。
     * 如果有权限，则进一步检查系统定位是否开启，开启时返回 false。
     *
     * @param context [Context] 上下文对象，用于获取系统定位服务和权限状态
     * @return [Boolean] 返回 true 表示未授权或定位功能被关闭；
     * 返回 false 表示已授权且定位功能已开启
     */
     fun isLocationUnavailable(context: Context): Boolean {
        // 1. 首先检查是否有定位权限
        if (ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 没有权限，直接返回 true
            return true
        }

        // 2. 有权限时，检查定位服务是否开启
        val locationEnabled = try {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // From API 28 the single system location switch is read. Older releases count location
            // as on if either the GPS or the network provider is enabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                locationManager.isLocationEnabled
            } else {
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            }
        } catch (e: Exception) {
            // Any exception while reading the location state counts as location off, so the
            // function then returns true.
            false
        }
        return !locationEnabled
    }
    /**
     * Holds the wall-clock milliseconds of the last tool launch from this model.
     */
    val lastRefreshTime = MutableLiveData<Long>()

    fun updateRefreshTime() {
        // Uses setValue rather than postValue, so it must be called on the main thread.
        lastRefreshTime.setValue(System.currentTimeMillis())
    }

    /**
     * Type 1 queries mobile usage with the subscriber id from AppUsageHelper; any other type
     * queries WiFi. Each window runs from its start time to now. A failed query, including a null
     * networkStatsManager hitting !!, yields -1 instead of a byte count. Results use postValue
     * because this runs on Dispatchers.IO.
     */
    fun loadTraffic(type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            if (type == 1) {
                val month = try {
                    val bucket = AppUsageHelper.networkStatsManager!!.querySummaryForDevice(
                        ConnectivityManager.TYPE_MOBILE,
                        AppUsageHelper.getSubscriberId(AppGlobals.context, 0),
                        AppUsageHelper.getMonthStartTime(),
                        System.currentTimeMillis()
                    )
                    // Received plus sent bytes. For example, rxBytes 3,000,000 and txBytes 500,000
                    // give a month total of 3,500,000.
                    bucket.rxBytes + bucket.txBytes
                } catch (e: Exception) {
                    -1L
                }
                val context = App.getApp()
                val today = try {
                    val bucket = AppUsageHelper.networkStatsManager!!.querySummaryForDevice(
                        ConnectivityManager.TYPE_MOBILE,
                        AppUsageHelper.getSubscriberId(context, 0),
                        AppUsageHelper.getTodayStartTime(),
                        System.currentTimeMillis()
                    )
                    bucket.txBytes + bucket.rxBytes
                } catch (e: Exception) {
                    -1L
                }
                // The month sum feeds totalTraffic and today's sum feeds secondaryTraffic; both
                // states also carry the requested type.
                totalTraffic.postValue(TrafficInfoUiState(this@TrafficViewModel, month, 1, type))
                secondaryTraffic.postValue(TrafficInfoUiState(this@TrafficViewModel, today, 2, type))
            } else {
                val month = try {
                    val bucket = AppUsageHelper.networkStatsManager!!.querySummaryForDevice(
                        ConnectivityManager.TYPE_WIFI,
                        "",
                        AppUsageHelper.getMonthStartTime(),
                        System.currentTimeMillis()
                    )
                    bucket.rxBytes + bucket.txBytes
                } catch (e: Exception) {
                    -1L
                }
                val today = try {
                    val bucket = AppUsageHelper.networkStatsManager!!.querySummaryForDevice(
                        ConnectivityManager.TYPE_WIFI,
                        "",
                        AppUsageHelper.getTodayStartTime(),
                        System.currentTimeMillis()
                    )
                    bucket.txBytes + bucket.rxBytes
                } catch (e: Exception) {
                    -1L
                }
                totalTraffic.postValue(TrafficInfoUiState(this@TrafficViewModel, month, 1, type))
                secondaryTraffic.postValue(TrafficInfoUiState(this@TrafficViewModel, today, 2, type))

            }
        }
    }

    /**
     * Opens the camera scan only once the default Bluetooth adapter is enabled and
     * isLocationUnavailable is false.
     */
    fun checkBluetoothThenScan() {
        val activity = getContext(this) as? FragmentActivity ?: return
        // A device with no adapter counts as disabled, because the safe call yields null and null
        // != true.
        if (BluetoothAdapter.getDefaultAdapter()?.isEnabled != true) {
            val dialogActivity = getActivity() ?: return
            val knowItem = DialogItem("我知道了")
            val confirmItem = DialogItem("打开蓝牙", BluetoothEnabler.INSTANCE)
            dialogActivity.run { ConfirmDialog("该功能需要打开蓝牙", knowItem, confirmItem).showFromActivity(this) }
        } else {
            if (isLocationUnavailable(activity)) {
                // Once the permission is granted, this re-enters itself and checks Bluetooth and
                // location again from the start.
                checkLocationPermission {
                    checkBluetoothThenScan()
                }
            } else {
                // updateRefreshTime runs right after the launch call, so lastRefreshTime marks
                // when the tool was started.
                FreScanCameraActivity.launch(activity, "network_monitor", null)
                updateRefreshTime()
            }
        }
    }

    /** Camera detection from a row: the Bluetooth and location checks, then the scan. */
    fun performDirectAction() = checkBluetoothThenScan()

    /** Channel detection from a row: the location checks, then the channel page. */
    fun performCheckedAction() = checkLocationThenChannel()

    /** A row's tool was started: the same as updateRefreshTime, which closes this page. */
    fun onFunctionLaunched() = updateRefreshTime()

    /**
     * Same gating as the camera path without the Bluetooth step.
     */
    fun checkLocationThenChannel() {
        val activity = getActivity() ?: return
        if (isLocationUnavailable(activity)) {
            // Re-enters once the permission is granted, so the channel page opens only once the
            // check passes.
            checkLocationPermission {
                checkLocationThenChannel()
            }
        } else {
            FreChannelActivity.startWithLocation(activity, "network_monitor")
            updateRefreshTime()
        }
    }

    fun requestPermission(callback: () -> Unit) {
        val activity = getActivity() ?: return
        val fragment: LocationPermissionFragment = LocationPermissionFragment.getOrCreate(activity)
        // Runs only once the permission is granted and in effect. Callers re-run their own check
        // instead of trusting the outcome.
        fragment.resultCallback = { callback() }
        fragment.requestPermission(activity, "tag")
    }

    /**
     * Builds candidate rows in a fixed order on Dispatchers.IO, passing each type through filter.
     * Filter returns null to drop a type and the type itself to keep it. TRAFFIC_STATE is always
     * dropped, and so is any type that shouldFilter reports as recently done.
     */
    fun loadFunctions() {
        viewModelScope.launch(Dispatchers.IO) {
            //1. 先按顺序定义标准顺序
            val functionItems = mutableListOf<FuncItemData>()

            val filter: (ResultItemType) -> ResultItemType? = { type ->
                when {type == ResultItemType.TRAFFIC_STATE -> null
                    // 2. 根据 type 判断是否应该过滤
                    shouldFilter(type) -> null
                    "ctsunion" == "anzhi" -> if (type == ResultItemType.CAMERA_DETECTION || type == ResultItemType.SIGNAL_ENHANCEMENT) null else type
                    else -> type
                }
            }

            /// 3. 过滤并转换
            filter(ResultItemType.SIGNAL_ENHANCEMENT)?.let {
                val text = "平均增强信号21%"
                // The span runs from the start of the percentage to text.length, so only that tail
                // of the subtitle is coloured.
                val spannable = SpannableStringBuilder(text).apply {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#00CA87")),   // 绿色
                        text.indexOf("21%"),text.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                functionItems += FuncItemData("信号增强", R.drawable.ic_signal, spannable, it)
            }
            filter(ResultItemType.CAMERA_DETECTION)?.let {
                functionItems += FuncItemData("摄像头检测", R.drawable.ic_camera, "附近存在可疑设备", it)
            }
            filter(ResultItemType.TRAFFIC_STATE)?.let {
                functionItems += FuncItemData("流量监控", R.drawable.ic_traffic, "监控手机流量消耗", it)
            }
            filter(ResultItemType.NETWORK_SCORE_EVALUATION)?.let {
                functionItems += FuncItemData("网络评测", R.drawable.ic_network_eval, "全面了解网络情况", it)
            }
            filter(ResultItemType.PHONE_NUMBER_QUERY)?.let {
                functionItems += FuncItemData("归属地查询", R.drawable.ic_phone_query, "查询手机号的归属地", it)
            }
            filter(ResultItemType.CHANNEL)?.let {
                functionItems += FuncItemData("信道检测", R.drawable.ic_channel, "有更快的信道可更换", it)
            }

            filter(ResultItemType.ACC_SPEED)?.let {
                functionItems += FuncItemData("一键加速", R.drawable.ic_acc, "一键释放手机性能", it)
            }

            filter(ResultItemType.DEEP_ACC)?.let {
                functionItems += FuncItemData("深度加速", R.drawable.ic_deep_acc, "清理内存占用提升速度", it)
            }

            filter(ResultItemType.DASHING_DRAIN_AWAY_WATER)?.let {
                functionItems += FuncItemData("清灰排水", R.drawable.ic_clean, "手机使用黑科技", it)
            }
            filter(ResultItemType.SUPER_POWER_SAVE)?.let {
                val text = "预计可增加续航72分钟"
                // Same approach: the colour covers from the number to the end of the text.
                val spannable = SpannableStringBuilder(text).apply {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#00CA87")),
                        text.indexOf("72"),
                        text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                functionItems += FuncItemData("超级省电", R.drawable.ic_power, spannable, it)

            }

            // 4. 随机打乱并截取前 6 个
            if(!functionItems.isNullOrEmpty()){
                // Shuffles before cutting, so each load shows a random subset. With nine surviving
                // rows six are posted; with four, all four are posted in random order. subList
                // returns a view of functionItems, not a copy.
                Collections.shuffle(functionItems)
                val randomItems = functionItems.subList(0, minOf(6, functionItems.size))
                this@TrafficViewModel.functionItems.postValue(randomItems)
            } else {
                // An empty result is posted as is, replacing any earlier list.
                this@TrafficViewModel.functionItems.postValue(functionItems)
            }
        }
    }

    /**
     * 判断功能是否需要过滤掉（已优化/已评测/已体检且在时间内）
     */
    private fun shouldFilter(type: ResultItemType): Boolean {
    // True means the tool was used recently enough to hide its row. Only five types are checked
    // here; every other type returns false and stays listed.
    return when (type) {
        // 需要检查 WiFi 环境
        ResultItemType.NETWORK_SCORE_EVALUATION -> {
            // With no current WiFi info the evaluation row is kept. Otherwise EvaluationCache
            // decides for that network.
            val wifiInfo = WifiStateViewModel.getCurrentWifiInfo()
            wifiInfo?.let { EvaluationCache.isRecentlyEvaluated(App.getApp(), it) } ?: false
        }
        // 不需要 WiFi 环境，直接检查时间
        ResultItemType.SIGNAL_ENHANCEMENT -> {
            val lastOptTime = CommonPrefs.getLong(
                "SIGNAL_OPTING_TIME", 0L
            )
            // The window is 60*60*1000 = 3,600,000 ms, one hour. An optimisation 30 minutes ago
            // gives 1,800,000, which is inside the window, so the row is hidden. A missing key
            // reads 0, making the difference the full current epoch time, so the row shows.
            System.currentTimeMillis() - lastOptTime <= 60 * 60 * 1000
        }
        ResultItemType.ACC_SPEED -> {
            // Hidden when MemoryCleanPrefs reports a recent clean.
            MemoryCleanPrefs.isCleanedRecently(App.getApp())
        }
        ResultItemType.DEEP_ACC -> {
            val cleanTime = CommonPrefs.getLong(
                "DEEP_ACC_CLEAN_TIME", 0L
            )
            // Same one-hour rule as above, keyed on the deep-clean timestamp.
            System.currentTimeMillis() - cleanTime <= 60 * 60 * 1000
        }

        ResultItemType.SUPER_POWER_SAVE -> {
            // Hidden when BatteryOptUtil reports a recent optimisation.
            BatteryOptUtil.isRecentlyOptimized(App.getApp())
        }


        else -> false
          }
    }


}
