/*
 * Handles the submit click on the feedback screen by checking whether a WiFi or mobile network
 * reports as available. If one does, it shows a thank-you toast and closes the activity; if
 * neither does, it shows a no-connection toast and the screen stays open.
 */
package app.setting.click

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import com.privevex.server.ctsunion.function.setting.FreSuggestActivity
import me.drakeet.support.toast.ToastCompat

class FeedbackClickListener(private val activity: FreSuggestActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null NetworkInfo for either type counts as unavailable, and only availability is
        // checked, not an active connection.
        val wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isAvailable == true
        val mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.isAvailable == true
        val isConnect = wifi || mobile
        if (isConnect) {
            ToastCompat.makeText(activity, "感谢您的反馈", Toast.LENGTH_SHORT).show()
            activity.finish()
        } else
            ToastCompat.makeText(activity, "当前无网络连接", Toast.LENGTH_SHORT).show()
    }
}
