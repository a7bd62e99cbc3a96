package app.ixvevik.scan

import androidx.fragment.app.FragmentActivity
import app.dialog.NonCancelableDialog

/**
 * The running-apps scan of the power-accelerate page, as the user sees it: from start until stop
 * the app's loading dialog stays over the activity, so nothing is picked before the list arrives.
 * PowerScanFragment stops it when the list arrives and when the page stops.
 */
class AppScanner {
    private var dialog: NonCancelableDialog? = null

    /** Shows the loading dialog over [activity]; a second start while it shows does nothing. */
    fun start(activity: FragmentActivity) {
        if (dialog != null) return
        dialog = NonCancelableDialog().also { it.show(activity, "app_scanner") }
    }

    /** Closes the dialog, if one shows. */
    fun stop() {
        dialog?.dismissSafely()
        dialog = null
    }
}
