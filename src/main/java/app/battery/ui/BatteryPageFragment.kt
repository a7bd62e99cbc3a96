/*
 * Shows an animation page while a battery step runs, then ends it on a timer. initView logs a
 * page-show event and starts a coroutine on the activity-level view model that waits and then
 * posts two events. It also pushes the animation down below the status bar.
 */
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

  override fun getLayoutId() = R.layout.fre_fragment_battery_info

  override fun getViewModelClass() = BatteryOptViewModel::class.java

  override fun getActivityViewModelClass() = BatteryOptViewModel::class.java

  override fun initView() {
    TrackerFacade.track("event_battery_saving_page_show")
    activityViewModel.let {
      // Finish the optimization after a random 6-8 s delay
      it.viewModelScope.launch(Dispatchers.IO) {
        // The upper bound of nextLong is exclusive, so the wait is 6000 to 7999 ms. The coroutine
        // runs in activityViewModel's viewModelScope, so its lifetime follows that view model
        // rather than this fragment's view.
        delay(Random.nextLong(6000L, 8000L))
        // The time is stored (scanClickEvent) before the page finishes (finishEvent); posted, as this runs on IO.
        it.scanClickEvent.postValue(true)
        it.finishEvent.postValue(true)
      }
    }
    val lp = binding.animationView.layoutParams as ConstraintLayout.LayoutParams
    // The margin grows by the status bar height plus header_top_margin, and the sum is truncated
    // once at the end. For example, 24 px plus 16.5 px adds 40 px.
    lp.topMargin += (DeviceInfo.getStatusBarHeight(requireContext()) + requireContext().resources.getDimension(R.dimen.header_top_margin)).toInt()
    // Assigning the params back makes the view request a new layout with the changed margin.
    binding.animationView.layoutParams = lp
  }
}
