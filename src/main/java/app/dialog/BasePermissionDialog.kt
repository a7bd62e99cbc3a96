/*
 * Shows a transparent permission dialog. requestPermission stores the function tag, then either
 * runs a PermissionStateUpdater at once or parks it until initViews, and shows the dialog under
 * fragmentTag. initViews registers two launchers: one opens this app's details settings and
 * re-reads the grant on return, and the other requests several permissions together. isViewReady
 * is set in initViews and cleared in onDestroyView, and it decides whether that work runs now or
 * waits.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.databinding.ObservableField
import app.base.BaseDialogFragment
import app.base.ContextViewModel
import app.common.animateIn
import app.ui.binding2.CardTextBinding
import com.privevex.server.ctsunion.R
import java.lang.ref.WeakReference

abstract class BasePermissionDialog : BaseDialogFragment<ContextViewModel, CardTextBinding>() {

    /**
     * Pairs a permission name with its des text.
     */
    data class PermissionInfo(@JvmField val permission: String, @JvmField val des: String)

    companion object {
        @JvmField
        val PHONE_STATE_PERMISSION = PermissionInfo("android.permission.READ_PHONE_STATE", "\u8bbe\u5907\u4fe1\u606f")

        @JvmField
        val LOCATION_PERMISSION = PermissionInfo("android.permission.ACCESS_FINE_LOCATION", "\u5730\u7406\u4f4d\u7f6e")

        @JvmField
        val STORAGE_PERMISSION = PermissionInfo("android.permission.WRITE_EXTERNAL_STORAGE", "\u624b\u673a\u5b58\u50a8")
    }

    /**
     * Holds work queued by requestPermission while the view is not ready; initViews runs it once
     * both launchers exist.
     */
    var pendingRunnable: Runnable? = null
    var isViewReady = false

    /**
     * Both launchers are assigned only in initViews, so touching them earlier throws.
     */
    lateinit var singlePermissionLauncher: ActivityResultLauncher<String>
    lateinit var multiPermissionLauncher: ActivityResultLauncher<Array<String>>

    @JvmField
    val functionTagData = ObservableField<String>()

    @JvmField
    var resultCallback: ((String) -> Unit)? = null

    var fragmentTag: String = "permission"

    abstract fun getTitle(): String
    abstract fun getPermissionInfo(): PermissionInfo?
    open fun prepareLauncher(context: Context, launcher: ActivityResultLauncher<String>) {
    }
    abstract fun isActivityValid(activity: WeakReference<FragmentActivity>): Boolean
    abstract fun isPermissionGranted(): Boolean

    // The location permission only counts while location services are switched on
    fun isPermissionEffective(permission: String, context: Context): Boolean {
        if (permission == "android.permission.ACCESS_FINE_LOCATION") {
            var isLocationEnabled = false
            try {
                val locationManager = context.getSystemService("location") as LocationManager
                // API 28 added isLocationEnabled; older releases count location as on when either
                // the gps or the network provider is enabled.
                val bool: Boolean = if (Build.VERSION.SDK_INT >= 28) {
                    locationManager.isLocationEnabled
                } else {
                    locationManager.isProviderEnabled("gps") || locationManager.isProviderEnabled("network")
                }
                isLocationEnabled = bool
            } catch (e: Exception) {
                isLocationEnabled = false
            }
            if (!isLocationEnabled) {
                return false
            }
        }
        return true
    }

    fun setupDialogWindow() {
        val attributes = dialog?.window?.attributes
        // Zero dim leaves the screen behind uncovered; the attributes are written back so the
        // window applies the change.
        attributes?.dimAmount = 0.0f
        if (attributes != null) {
            dialog?.window?.attributes = attributes
        }
        animateIn(binding.root)
    }

    open fun launchSettingsRequest(context: Context, launcher: ActivityResultLauncher<String>) {
        // With singlePermissionLauncher, createIntent ignores the "setting" input and always opens
        // this app's details screen.
        launcher.launch("setting", null)
    }

    override fun initViews() {
        // A fragment_tag argument overrides the default tag; a null value under that key keeps the
        // current one.
        if (arguments != null && arguments!!.containsKey("fragment_tag")) {
            fragmentTag = arguments!!.getString("fragment_tag") ?: fragmentTag
        }
        singlePermissionLauncher = registerForActivityResult<String, Boolean>(object : ActivityResultContract<String, Boolean>() {
            override fun createIntent(context: Context, input: String): Intent {
                return createSettingsIntent(context, input)
            }
            // The settings screen returns no grant result, so the result code and intent are
            // ignored and the grant state is checked again.
            override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
                return isPermissionGranted()
            }
        }, PermissionResultCallback(this))
        multiPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionsResultCallback(this))
        isViewReady = true
        if (pendingRunnable != null) {
            pendingRunnable!!.run()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fre_dialog_require_permission
    }

    override fun getViewModelClass(): Class<ContextViewModel> {
        return ContextViewModel::class.java
    }

    override fun setupDialog(dialog: Dialog) {
    }

    open fun createSettingsIntent(context: Context, permission: String): Intent {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.setData(Uri.parse("package:" + context.packageName))
        return intent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(0, R.style.DialogTransparentTheme)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later requests are deferred again until initViews runs for a new view.
        isViewReady = false
    }

    fun requestFromFragment(fragment: Fragment, functionTag: String) {
        // A fragment with no activity makes the request a silent no-op.
        val activity = fragment.activity ?: return

        requestPermission(activity, functionTag)
    }

    fun requestPermission(activity: FragmentActivity, functionTag: String) {
        functionTagData.set(functionTag)
        val runnable = PermissionStateUpdater(this, activity)
        if (isViewReady) {
            runnable.run()
        } else {
            pendingRunnable = runnable
        }
        show(activity, fragmentTag)
    }
}
