/*
 * Handles a view click by starting FreAshRemovalActivity from that view's context, passing
 * "cleaner".
 */
package app.home.tools

import android.view.View
import com.privevex.server.ctsunion.function.ash.FreAshRemovalActivity

object AshRemovalClickListener : Function1<View, Unit> {
    override fun invoke(view: View) {
        FreAshRemovalActivity.start(view.context, "cleaner")
    }
}
