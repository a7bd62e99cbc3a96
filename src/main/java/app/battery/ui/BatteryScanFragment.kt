/*
 * Shows the battery scan result screen. The title's text and click action depend on whether an
 * optimization ran recently, and below it are a list and live battery data. setupListeners hooks
 * the shared view model's result list, level and estimate text to observers that are given this
 * fragment. initData subscribes to one process-wide battery monitor.
 */
package app.battery.ui

import androidx.constraintlayout.widget.ConstraintLayout
import app.base.ActivityBoundFragment
import app.battery.BatteryMonitor
import app.net.header.DeviceInfo
import app.tracker.TrackerFacade
import app.ui.binding2.LottieListBinding
import com.privevex.server.ctsunion.R
import com.privevex.server.ctsunion.function.battery.FreBatteryInfoAdapter

class BatteryScanFragment : ActivityBoundFragment<BatteryOptViewModel, BatteryOptViewModel, LottieListBinding>() {
  @JvmField
  val adapter = FreBatteryInfoAdapter()
  @JvmField
  var isSaving = false

  override fun getLayoutId() = R.layout.fre_fragment_battery_opt

  override fun getViewModelClass() = BatteryOptViewModel::class.java

  override fun getActivityViewModelClass() = BatteryOptViewModel::class.java

  override fun setupListeners() {
    activityViewModel.resultList.observe(this, BatteryListObserver(this))
    activityViewModel.batteryLevel.observe(this, BatteryLevelObserver(this))
    activityViewModel.estimateText.observe(this, BatteryStatusObserver(this))
  }

  override fun initView() {
    val context = context ?: return
    // isSaving is read once here. The branch below picks both the title text and its listener from
    // it, so the two always match.
    isSaving = BatteryOptUtil.isRecentlyOptimized(context)
    TrackerFacade.track("event_battery_saving_scan_result")
    if (isSaving) {
      binding.titleText.setText(R.string.battery_saving_complete)
      binding.titleText.setOnClickListener(BatteryOptimizeClickListener(this))
    } else {
      binding.titleText.setText(R.string.battery_saving_list_text)
      binding.titleText.setOnClickListener(BatteryScanClickListener(this))
    }
    binding.recyclerView.adapter = adapter
    val lp = binding.animationView.layoutParams as ConstraintLayout.LayoutParams
    lp.topMargin += (DeviceInfo.getStatusBarHeight(requireContext()) + requireContext().resources.getDimension(R.dimen.header_top_margin)).toInt()
    binding.animationView.layoutParams = lp
  }

  override fun initData() {
    // Lazily create the shared monitor instance
    val monitor = synchronized(BatteryMonitor.LOCK) {
      if (BatteryMonitor.instance == null) {
        BatteryMonitor.instance = BatteryMonitor()
      }
      BatteryMonitor.instance!!
    }
    // The observer is tied to this fragment's lifecycle, so LiveData drops it when the fragment is
    // destroyed.
    monitor.batteryInfoLiveData.observe(this, BatteryInfoObserver(this))
  }
}
