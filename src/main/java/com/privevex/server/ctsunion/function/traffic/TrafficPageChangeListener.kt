/*
 * Records each pager tab switch as an event, with position 0 tagged monthly and every other
 * position daily.
 */
package com.privevex.server.ctsunion.function.traffic

import androidx.viewpager2.widget.ViewPager2
import app.tracker.TrackerFacade

class TrafficPageChangeListener : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        TrackerFacade.trackWithParam("event_time_interval_switch", "type", if (position == 0) "monthly" else "daily")
    }
}
