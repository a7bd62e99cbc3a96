/*
 * Handles a view click by starting FreBatteryOptActivity from that view's context, passing
 * "cleaner".
 */
package app.home.tools

import android.view.View
import com.privevex.server.ctsunion.function.battery.FreBatteryOptActivity

object BatteryOptClickListener : Function1<View, Unit> {
    override fun invoke(view: View) {
        FreBatteryOptActivity.start(view.context, "cleaner")
    }
}
