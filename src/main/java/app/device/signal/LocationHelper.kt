/*
 * Answers location questions: whether fine location permission is granted, whether location is
 * switched on, or both, and opens the system location settings. isLocationEnabled uses the single
 * switch from API 28 and earlier accepts either the GPS or network provider. Any exception there
 * counts as off.
 */
package app.device.signal

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.common.hasPermission

object LocationHelper {

    fun hasFineLocationPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun isLocationAvailable(context: Context): Boolean {
        return hasFineLocationPermission(context) && isLocationEnabled(context)
    }

    /**
     * Delegates to hasPermission for an activity, while hasFineLocationPermission checks a plain
     * Context directly.
     */
    fun hasLocationPermission(activity: FragmentActivity): Boolean {
        return hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun isLocationEnabled(context: Context): Boolean {
        try {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                locationManager.isLocationEnabled
            } else {
                ( locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            }
        } catch (e: Exception) {
            return false
        }
    }

    fun openLocationSettings(context: Context) {
        runCatching {
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen; a launch
            // failure is printed, not thrown.
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }.onFailure {
            it.printStackTrace()
        }
    }

}
