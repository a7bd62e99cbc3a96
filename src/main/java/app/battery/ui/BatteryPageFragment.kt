package app.battery.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import app.base.ActivityBoundFragment
import app.net.header.DeviceInfo
import app.tracker.TrackerFacade
import app.ui.binding2.LottieViewBinding
import com.privevex.server.ctsunion.R
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BatteryPageFragment : ActivityBoundFragment<BatteryOptViewModel, BatteryOptViewModel, LottieViewBinding>() {

  override fun getLayoutId() = R.layout.battery_optimize_page

  override fun getViewModelClass() = BatteryOptViewModel::class.java

  override fun getActivityViewModelClass() = BatteryOptViewModel::class.java

  override fun initView() {
    TrackerFacade.track("event_battery_saving_page_show")
    activityViewModel.let {
      // Finish the optimization after a random 6-8 s delay
      it.viewModelScope.launch(Dispatchers.IO) {
        // The upper bound is exclusive, so the wait is 6000 to 7999 ms.
        delay(Random.nextLong(6000L, 8000L))
        // optimizeClickEvent is always set before optimizeDone.
        it.optimizeClickEvent.value = true
        it.optimizeDone.value = true
      }
    }
    val lp = binding.animationView.layoutParams as ConstraintLayout.LayoutParams
    lp.topMargin += (DeviceInfo.getStatusBarHeight(requireContext()) + requireContext().resources.getDimension(R.dimen.header_top_margin)).toInt()
    binding.animationView.layoutParams = lp
  }
}
