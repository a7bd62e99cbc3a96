/*
 * Drives the home screen: it binds FileCleanBinding, routes card and tool clicks to feature
 * screens, and keeps the header and usage figures current. Each click path checks its
 * prerequisites first, such as storage permission, Bluetooth, location permission plus system
 * location, and network connectivity. When one is missing, it shows a ConfirmDialog or a
 * permission fragment instead of launching. Shared MediaScanViewModel LiveData and the
 * SignalViewModel streams feed observer classes that receive this fragment. onResume measures
 * storage and RAM usage and posts them to secondarySignalState, and it reads mTopHeaderHelper, so
 * initView must have assigned it first.
 */
package app.home.tools

import android.Manifest
import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import androidx.core.content.ContextCompat
import app.base.ActivityBoundFragment
import app.common.isNetworkConnected
import app.common.setOnClick
import app.common.MemInfoReader
import app.device.signal.LocationHelper
import app.device.signal.StorageUtils
import app.dialog.ConfirmDialog
import app.dialog.DevicesInfoPermissionFragment
import app.dialog.DialogItem
import app.dialog.LocationPermissionFragment
import app.dialog.StoragePermissionFragment
import app.media.scan.MediaScanViewModel
import app.network.wifi.WifiHelper
import app.ui.binding2.FileCleanBinding
import com.privevex.server.ctsunion.App
import com.privevex.server.ctsunion.R
import com.privevex.server.ctsunion.function.camera.FreScanCameraActivity
import com.privevex.server.ctsunion.function.channel.FreChannelActivity
import com.privevex.server.ctsunion.function.filemanager.FreFileManagerActivity
import com.privevex.server.ctsunion.function.filemanager.FreFileManagerDuplicateFileActivity
import com.privevex.server.ctsunion.function.main.FreToolBottomFunAdapter
import com.privevex.server.ctsunion.function.networkevaluation.NetworkEvaluationActivity
import com.privevex.server.ctsunion.function.wifilist.FreWifiListActivity
import app.tracker.TrackerFacade
import java.lang.ref.WeakReference

/**
 * 首页Fragment
 */
class HomeFragment : ActivityBoundFragment<MainViewModel, SignalViewModel, FileCleanBinding>() {

    /**
     * Assigned in initView; because it is lateinit, onResume's currentTab check throws if initView
     * has not run yet.
     */
    lateinit var mTopHeaderHelper: TopHeaderHelper

    override fun getViewModelClass(): Class<SignalViewModel> = SignalViewModel::class.java

    override fun getActivityViewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fre_fragment_god_new

    /**
     * Wires the header icons, the three speed-function entries and the file cards to their
     * handlers, after asking the view model to initStorage.
     */
    override fun setupObservers() {

        viewModel.initStorage()
        binding.ivSetting.setOnClickListener(SettingClickListener.INSTANCE)
        binding.ivPhoneTips.setOnClickListener(PhoneTipsClickListener.INSTANCE)
        setOnClick(binding.tvSpeedFunDeepSpeed, NorreBexClickListener)
        setOnClick(binding.tvSpeedFunDeashing, AshRemovalClickListener)
        setOnClick(binding.tvSpeedFunBatterySaving, BatteryOptClickListener)
        setOnClick(binding.cardCamera) {
            onCameraCardClick()

        }
        setOnClick(binding.cardWifiList) {
            openWifiList(true)
        }


        // Each file card passes its media_type key, which openFileManager uses both as the
        // permission-request source and as the media_type Intent extra.
        setOnClick(binding.fileCleanDoc) {
            openFileManager("media_type_doc")
        }

        // 照片
        setOnClick(binding.fileCleanImg) {
            openFileManager("media_type_image")
        }

        // 视频
        setOnClick(binding.fileCleanVideo) {
            openFileManager("media_type_video")
        }

        // 大文件
        setOnClick(binding.fileCleanBigFile) {
            openFileManager("media_type_bigfile")
        }

        // 重复文件检测
        setOnClick(binding.fileCleanRepeat) {
            openDuplicateFiles()
        }

    }

    /**
     * Subscribes observers with this fragment as lifecycle owner, after checkAndroidDirStale has
     * run. The four per-type file observers share one FileCleanSizeUpdater, while the
     * duplicate-group observer and the three SignalViewModel observers hold only the fragment.
     */
    override fun setupListeners() {
        val mediaModel = MediaScanViewModel.SHARED
        mediaModel.checkAndroidDirStale()
        val sizeUpdater = FileCleanSizeUpdater(this)
        mediaModel.documentMedia.observe(
            this, DocFileObserver(
                sizeUpdater,
                this
            )
        )
        mediaModel.photoMedia.observe(
            this, ImageFileObserver(
                sizeUpdater,
                this
            )
        )
        mediaModel.videoMedia.observe(
            this, VideoFileObserver(
                sizeUpdater,
                this
            )
        )
        mediaModel.bigFileMedia.observe(
            this, BigFileObserver(
                sizeUpdater,
                this
            )
        )
        mediaModel.duplicateGroups.observe(
            this, DuplicateSizeObserver(
                this
            )
        )

        viewModel.signalState.observe(
            this, NetworkHeaderObserver(
                this
            )
        )
        // TopBarSpeedObserver receives the ToolProgressBean that onResume posts to this stream.
        viewModel.secondarySignalState.observe(
            this, TopBarSpeedObserver(
                this
            )
        )
        viewModel.refreshEvent.observe(
            this, NetworkStateObserver(
                this
            )
        )
    }

    override fun initView() {
        // 初始化头部辅助
        mTopHeaderHelper = TopHeaderHelper(binding) {
            // The helper's callback flags an error on the activity-scoped MainViewModel.
            activityViewModel.errorState.postValue(true)
        }

        // All header setup needs a context for SharedPreferences; if the fragment has no context,
        // no header listeners are attached and the helper keeps its defaults.
        val helper = mTopHeaderHelper
        val headerContext = context
        if (headerContext != null) {
            val prefs = headerContext.getSharedPreferences("fre_home", Context.MODE_PRIVATE)
            // Restores the bubble flag from the "fre_home" file, defaulting to false when
            // "mobile_bubble" was never written.
            helper.bubbleShown.set(prefs.getBoolean("mobile_bubble", false))
            // A weak reference, so the helper does not keep the fragment alive.
            helper.mFragment = WeakReference(this)
            helper.binding.titleToolContainer.setOnClickListener(ControllerClickListener(helper))
            helper.binding.titleSpeedContainer.setOnClickListener(SpeedTabClickListener(helper))
            // Network-tab cards and speed-tab cards are grouped so that one setViewsVisible call
            // can toggle a whole tab.
            helper.networkViews.addAll(
                arrayOf(helper.binding.cardWifiList, helper.binding.cardCamera, helper.binding.cardExtra)
            )
            helper.speedViews.addAll(
                arrayOf(helper.binding.cardBottomStart, helper.binding.cardBottomEnd)
            )
            // Cards are hidden before showNetworkTab decides what to show.
            helper.setViewsVisible(helper.speedViews, false)
            helper.binding.lottieNetworkMobileProgress.setOnClickListener(MobileSignalClickListener(helper))
            helper.binding.lottieNetworkMobileProgressDef.setOnClickListener(ImproveSignalClickListener(helper))
            helper.binding.tvNetworkMobileHeader.setOnClickListener(ConnectWifiClickListener(helper))
            helper.binding.lottieNetworkWifiProgress.setOnClickListener(WifiDetailClickListener(helper))
            helper.binding.tvNetworkWifiHeader.setOnClickListener(HomeClickListener(helper))
            helper.showNetworkTab(false)
        }

        // 记录当前网络连接状态
        val vmContext = viewModel.getContext()
        if (vmContext != null) {
            // Seeds the connected flag from the current state before wifiStateListener is
            // registered for later changes.
            viewModel.hasWifiConnected.set(isNetworkConnected(vmContext))
        }
        WifiHelper.getInstance().addListener(viewModel.wifiStateListener)
        // post queues the runnable on the UI thread, so it runs after initView returns rather than
        // during it.
        binding.root.post(HeaderHeightRunnable(this))

        // 工具adapter
        val toolAdapter = FreToolBottomFunAdapter()
        binding.listView.adapter = toolAdapter
        val beanList = ArrayList<FreToolBottomFunBean>()
        // The third value numbers the entries 1 to 4 in display order: network evaluation, number
        // location lookup, traffic monitor, channel check.
        beanList.add(FreToolBottomFunBean(R.drawable.tool_ic_network_evaluation, "网络评测", 1))
        beanList.add(FreToolBottomFunBean(R.drawable.tool_ic_phone_number, "归属地查询", 2))
        beanList.add(FreToolBottomFunBean(R.drawable.tool_ic_traffic, "流量监控", 3))
        beanList.add(FreToolBottomFunBean(R.drawable.tool_ic_channel, "信道检测", 4))
        toolAdapter.setNewData(beanList)
        // ToolItemClickListener gets both the adapter and this fragment.
        toolAdapter.setOnItemClickListener(
            ToolItemClickListener(
                toolAdapter,
                this
            )
        )
    }

    /**
     * 通用权限检查与申请逻辑
     */
    fun ensureLocationPermission(source: String) {
        // Handles a location gap in a fixed order and returns after the first action. With system
        // location off and no fine permission, it shows the dialog. With only system location off,
        // it opens system settings. With only the permission missing, it shows the dialog. With
        // both in place it does nothing. Example: permission granted but location switched off
        // leads to openLocationSettings.
        val activity = activity ?: return

        val prefs =
            activity.getSharedPreferences("permission_sp", Context.MODE_PRIVATE)
        val hasAskedBefore =
            prefs.getBoolean(android.Manifest.permission.ACCESS_FINE_LOCATION, false)

        // 检查系统设置和App权限
        val isSystemLocEnabled = LocationHelper.isLocationEnabled(activity)
        val hasFine = LocationHelper.hasFineLocationPermission(activity)
        val hasCoarse = LocationHelper.hasLocationPermission(activity)

        if (!isSystemLocEnabled && !hasFine) {
            // 情况1：系统没开 且 没权限 -> 弹窗
            showLocationDialog(source)
            return
        }

        if (!isSystemLocEnabled) {
            // 情况2：有权限但系统没开 -> 打开系统定位设置
            LocationHelper.openLocationSettings(activity)
            return
        }

        if (!hasFine) {
            showLocationDialog(source)
            return
        }

    }


    fun onCameraCardClick() {
        val activity = activity ?: return
        // The ?. with != true treats a device with no adapter the same as a disabled adapter, so
        // both get the Bluetooth dialog.
        if (BluetoothAdapter.getDefaultAdapter()?.isEnabled != true) {
            val ok = DialogItem("我知道了")
            val enableBt = DialogItem("打开蓝牙", EnableBluetoothAction.INSTANCE)
            ConfirmDialog("该功能需要打开蓝牙", ok, enableBt).showFromChild(this@HomeFragment)
            return
        }
        // Bluetooth is checked before location, so a user missing both sees the Bluetooth dialog
        // first.
        if (isLocationUnavailable(activity)) {
            ensureLocationPermission("camera")
        } else {
            FreScanCameraActivity.start(activity, "home", null)
        }
    }

    /**
     * 没有定位权限或系统定位未开启时返回 true
     */
    fun isLocationUnavailable(context: Context): Boolean {
        // Permission is checked first, so LocationManager is queried only when fine location is
        // granted.
        val hasPermission =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED

        // 若没有权限，直接认为定位不可用
        if (!hasPermission) return true

        // Any exception from the lookup counts as location off, which makes the method return
        // true.
        val locationEnabled = try {
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // On API 28+ the single isLocationEnabled switch is read; below that, either the GPS
            // or the network provider being on counts as enabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // API 28+，调用 isLocationEnabled()
                locationManager.isLocationEnabled
            } else {
                // API 28以下，调用 isProviderEnabled()
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            }
        } catch (e: Exception) {
            // 捕获异常，视为未开启
            false
        }
        return !locationEnabled
    }

    // 存储权限申请结果回调
    val storagePermissionCallback = { source: String ->
        MediaScanViewModel.SHARED.checkAndroidDirStale()
        openFileManager(source)
    }


    // After the grant, the duplicate-file card's own check runs again and opens its screen.
    val duplicateStoragePermissionCallback = { _: String ->
        MediaScanViewModel.SHARED.checkAndroidDirStale()
        openDuplicateFiles()
    }

    private fun openDuplicateFiles() {
        // This uses the same gate as openFileManager, but with the fixed duplicate-file key.
        // Without WRITE_EXTERNAL_STORAGE, it requests permission with
        // duplicateStoragePermissionCallback, which re-enters this method after a grant. With
        // permission, it opens the duplicate screen only when viewModel.isRecent accepts the key;
        // otherwise the tap does nothing.
        val ctx = context ?: return
        if (ContextCompat.checkSelfPermission(
                ctx,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val dialog = StoragePermissionFragment.getOrCreate(this@HomeFragment)
            dialog.resultCallback = duplicateStoragePermissionCallback
            dialog.requestFromFragment(this@HomeFragment, "media_type_duplicate_file")
        } else if (viewModel.isRecent("media_type_duplicate_file")) {
            val intent = Intent(ctx, FreFileManagerDuplicateFileActivity::class.java)
            intent.putExtra("source", "feature")
            ctx.startActivity(intent)
        }
    }

    fun onChannelCardClick() {
        // When not connected, it shows a dialog whose second button is "连WiFi"
        // (ChannelFragmentAction) if WiFi is on, or "打开WiFi" (SignalBoostAction) if it is off.
        // When connected, it runs the usual location check before opening the channel screen.
        val ctx = context ?: return
        val connected = isNetworkConnected(ctx)
        if (!connected) {
            val ok = DialogItem("我知道了")
            val openWifi = if (WifiHelper.getInstance().isWifiEnabled) {
                DialogItem("连WiFi", ChannelFragmentAction(this))
            } else {
                DialogItem("打开WiFi", SignalBoostAction.INSTANCE)
            }
            ConfirmDialog("该功能需连接WiFi使用", ok, openWifi).showFromChild(this)
        } else {
            if (isLocationUnavailable(ctx)) {
                ensureLocationPermission("channel")
            } else {
                FreChannelActivity.startWithLocation(ctx, "home")
            }
        }
    }

    fun onWifiCardClick() {
        // Passes "evaluation_wifi_list" to ensureLocationPermission, while openWifiList passes
        // "wifi_list".
        val ctx = context ?: return
        if (isLocationUnavailable(ctx)) {
            ensureLocationPermission("evaluation_wifi_list")
        } else {
            FreWifiListActivity.start(ctx)
        }
    }

    fun onSecurityCheckClick() {
        val ctx = context ?: return
        // The click is tracked before the connectivity check, so it is recorded even when the
        // dialog is shown instead.
        TrackerFacade.trackWithProperty(
            "event_security_check_click",
            "location",
            "home"
        )
        val connected = isNetworkConnected(ctx)
        if (connected) {
            NetworkEvaluationActivity.launch(ctx)
        } else {
            val ok = DialogItem("我知道了")
            // Same dialog shape as onChannelCardClick, but EvaluationWifiListAction and
            // SpeedBoostAction back the second button.
            val openWifi = if (WifiHelper.getInstance().isWifiEnabled) {
                DialogItem("连WiFi", EvaluationWifiListAction(this))
            } else {
                DialogItem("打开WiFi", SpeedBoostAction.INSTANCE)
            }
            ConfirmDialog("该功能需连接WiFi使用", ok, openWifi).showFromChild(this)
        }
    }

    fun openWifiList(trackEvent: Boolean) {
        val activity = activity ?: return
        if (trackEvent) {
            TrackerFacade.track("event_wifi_manage_click")
        }
        // When WiFi is off, this call only enables it and returns; opening the list needs a later
        // call once WiFi is on.
        if (!WifiHelper.getInstance().isWifiEnabled) {
            WifiHelper.getInstance().enableWifi()
        } else {
            if (isLocationUnavailable(activity)) {
                ensureLocationPermission("wifi_list")
            } else {
                FreWifiListActivity.start(activity)
            }
        }
    }

    // --- 辅助方法 ---

    private fun openFileManager(source: String) {
        // With no context the fragment is detached, so nothing happens.
        val ctx = context ?: return

        // 检查权限
        if (ContextCompat.checkSelfPermission(
                ctx,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Without WRITE_EXTERNAL_STORAGE, the permission fragment is reused or created.
            // storagePermissionCallback runs checkAndroidDirStale and re-enters this method with
            // the same source, so the permission check repeats.
            val dialog = StoragePermissionFragment.getOrCreate(this)
            dialog.resultCallback = storagePermissionCallback
            dialog.requestFromFragment(this, source)
        } else {
            // With permission, the file manager opens only when viewModel.isRecent accepts the
            // source; otherwise the tap has no effect.
            if (viewModel.isRecent(source)) {
                val intent = Intent(ctx, FreFileManagerActivity::class.java)
                intent.putExtra("media_type", source)
                intent.putExtra("id", -1)
                intent.putExtra("source", "feature")
                // FLAG_ACTIVITY_SINGLE_TOP delivers a repeat Intent to an instance already on top
                // of the task instead of stacking a second one.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                ctx.startActivity(intent)
            }
        }

    }

    /**
     * 显示权限解释弹窗
     */
    fun showLocationDialog(source: String) {
        if (context == null) {
            return
        }
        // Looks up the dialog by the "location" tag in childFragmentManager, so repeated requests
        // reuse one instance; a new instance carries that tag in its arguments.
        val fragment = childFragmentManager.findFragmentByTag("location")
        val dialog = if (fragment is LocationPermissionFragment) {
            fragment
        } else {
            LocationPermissionFragment().apply {
                arguments = Bundle().apply {
                    putString("fragment_tag", "location")
                }
            }
        }
        // The callback is set on every call, whether the instance is reused or new.
        dialog.resultCallback = TagActionHandler(this@HomeFragment)
        dialog.requestFromFragment(this@HomeFragment, source)
    }

    fun showDevicesInfoDialog(type: String) {
        // Mirrors showLocationDialog with the "devices_info" tag; its result triggers
        // refreshCallback.
        val existing = childFragmentManager.findFragmentByTag("devices_info")
        val fragment = if (existing is DevicesInfoPermissionFragment) {
            existing
        } else {
            DevicesInfoPermissionFragment().apply {
                arguments = Bundle().apply {
                    putString("fragment_tag", "devices_info")
                }
            }
        }
        fragment.resultCallback = refreshCallback
        fragment.requestFromFragment(this, type)


    }

    /**
     * Ignores the action string and always refreshes signals.
     */
    val refreshCallback = { action: String ->
        viewModel.refreshSignals()
    }

    override fun onResume() {
        super.onResume()
        TrackerFacade.track("event_home_show")
        viewModel.refreshSignals()
        val nodeBean = ToolProgressBean.Node()
        // Total storage is the external volume size when mounted, or StorageUtils' internal total
        // otherwise; an exception also falls back to the internal total. blockCount is widened to
        // Long before multiplying: for example, 30,000,000 blocks × 4,096 bytes is
        // 122,880,000,000, beyond Int range.
        val total = try {
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val stat = StatFs(Environment.getExternalStorageDirectory().path)
                stat.blockCount.toLong() * stat.blockSize
            } else {
                StorageUtils.getTotalInternalSize()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            StorageUtils.getTotalInternalSize()
        }
        var available = 0L
        // Available space follows the same mounted test and reads the data directory when external
        // storage is not mounted.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            val blockSize = stat.blockSize.toLong()
            val availableBlocks = stat.availableBlocks.toLong()
            available = availableBlocks * blockSize
        } else {
            val stat = StatFs(Environment.getDataDirectory().path)
            available = stat.blockSizeLong * stat.availableBlocksLong
        }
        // Pair of (total, used). Example: a 64 GB total with 16 GB available gives 48 GB used and
        // progress 48/64 = 0.75.
        val displayValues = Pair(total, total - available)


        nodeBean.content =
            SpanTextBuilder.formatUsage("存储已使用", displayValues.second, displayValues.first)
        nodeBean.progress = displayValues.second.toFloat() / displayValues.first

        val memoryBean = ToolProgressBean.Node()
        val ctx = App.getAppContext()
        // RAM comes from ActivityManager as (total, total minus available) in bytes.
        val memoryValues = try {
            val manager =
                ctx.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val info = ActivityManager.MemoryInfo()
            manager.getMemoryInfo(info)
            Pair(info.totalMem, info.totalMem - info.availMem)
        } catch (e: Exception) {
            // 读取 /proc/meminfo 的数值（单位 KB）
            val usedKb = MemInfoReader.readValue("MemTotal") -
                    (MemInfoReader.readValue("MemFree") + MemInfoReader.readValue("Buffers") +
                            MemInfoReader.readValue("Cached"))
            // The fallback reads /proc/meminfo values in kilobytes and scales them by 1024.
            // Example: MemTotal 4,000,000, MemFree 500,000, Buffers 100,000 and Cached 1,400,000
            // give 2,000,000 KB used, which is 2,048,000,000 bytes.
            val unit = 1024L
            Pair(unit * MemInfoReader.readValue("MemTotal"), usedKb * unit)
        }

        memoryBean.content =
            SpanTextBuilder.formatUsage("内存已使用", memoryValues.second, memoryValues.first)
        memoryBean.progress = memoryValues.second.toFloat() / memoryValues.first

        // Both nodes go together to secondarySignalState, which TopBarSpeedObserver observes.
        viewModel.secondarySignalState.postValue(ToolProgressBean(nodeBean, memoryBean))

        viewModel.initStorage()

        // Only the network tab refreshes its signal button on resume.
        if (mTopHeaderHelper.currentTab == "network") {
            mTopHeaderHelper.refreshSignalButton()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
