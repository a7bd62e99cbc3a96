/*
 * Handles a view click by starting FreNorreBexActivity from that view's context, passing
 * "cleaner".
 */
package app.home.tools

import android.view.View
import com.privevex.server.ctsunion.function.norrebex.FreNorreBexActivity

object NorreBexClickListener : Function1<View, Unit> {
    override fun invoke(view: View) {
        FreNorreBexActivity.start(view.context, "cleaner")
    }
}
