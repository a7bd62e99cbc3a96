package app.toast

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.device.signal.StorageUtils
import app.settings2.AppPreferences

/**
 * Toasts and the storage paths the file manager groups its files by.
 */
object ContextUtils {
    /**
     * Shows the toast at once on the main thread; from any other thread it is posted there
     * (ToastRunnable calls back in on the main thread). A destroyed activity gets no toast; one
     * that is finishing still gets it (a screen that closes as its work ends reports it so).
     */
    @JvmStatic
    @JvmOverloads
    fun showToast(context: Context, msg: String, length: Int = Toast.LENGTH_SHORT) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                if (context is Activity && context.isDestroyed) return
                Toast.makeText(context, msg, length).show()
            } else {
                Handler(Looper.getMainLooper()).post(ToastRunnable(context, msg, length))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showToast(context: Context, id: Int, length: Int = Toast.LENGTH_SHORT) {
        showToast(context, context.getString(id), length)
    }

    /** The last path segment, e.g. /storage/emulated/0/DCIM gives DCIM. */
    @JvmStatic
    fun getFileName(path: String): String = path.substringAfterLast('/')

    @JvmStatic
    fun getInternalStoragePath(context: Context): String = AppPreferences(context).getInternalStoragePath()

    /**
     * The first mounted storage that is neither the internal storage nor the OTG partition, without
     * a trailing slash; "" when there is no SD card.
     */
    @JvmStatic
    fun getSdCardPath(context: Context): String {
        val internal = getInternalStoragePath(context)
        val otgPartition = AppPreferences(context).getOtgPartition()
        return StorageUtils.getStorages(context).map { it.trimEnd('/') }.firstOrNull {
            it != internal && it != "/storage/emulated/0" && (otgPartition.isEmpty() || !it.endsWith(otgPartition))
        } ?: ""
    }
}
