/*
 * Shows a cellular or Wi-Fi signal page, chosen by an int extra in which only 1 means cellular.
 * Before reading the extra, initView rebuilds the two shared SIM holders in CellSignalMonitor. It
 * clears both, marks an empty slot invalid and fills the default subscription's slot from one
 * fetchSimInfo snapshot. It then registers a PhoneStateListener for each active slot, which keeps
 * writing into the matching holder. Each registered pair is kept so onDestroy can unregister it,
 * and the companion start functions chain their checks in order: READ_PHONE_STATE, then location
 * services, then fine location, and only then open the page.
 */
package com.privevex.server.ctsunion.function.signal

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.telephony.PhoneStateListener
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.tracker.TrackerFacade
import com.privevex.server.ctsunion.App
import com.privevex.server.ctsunion.R
import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity
import app.common.hasPermission
import app.ui.binding2.SignalBoostBinding
import app.dialog.DevicesInfoPermissionFragment
import app.dialog.LocationPermissionFragment
import app.signal.viewmodel.SignalViewModel
import app.signal.viewmodel.loadSimInfo
import app.device.signal.CellSignalMonitor
import app.signal.ui.EmptySignalRunnable
import app.signal.ui.SignalCardsObserver
import app.signal.ui.SignalCloseObserver
import app.signal.ui.SignalExtraCardObserver
import app.signal.ui.SignalLaunchObserver

/**
 * Shows cellular or Wi-Fi signal details, depending on the netType extra (1 = cellular).
 */
class FreSignalActivity : FreBaseTaskRunActivity<SignalViewModel, SignalBoostBinding>() {

    /**
     * Starts as 1 (cellular) and is overwritten from the intent extra in initView; the same value
     * then becomes viewModel.pageIndex and picks which observers are attached.
     */
    private var netType: Int = 1

    /**
     * Holds each manager together with its listener, because unregistering has to go through the
     * same TelephonyManager instance the listener was registered on, which on API 24+ is a
     * subscription-bound copy rather than the shared service.
     */
    private val registeredListeners = mutableListOf<Pair<TelephonyManager, PhoneStateListener>>()

    override fun getLayoutId(): Int = R.layout.fre_signal_activity

    override fun getViewModelClass(): Class<SignalViewModel> = SignalViewModel::class.java

    /**
     * The base class gets EmptySignalRunnable.INSTANCE with 0L and an empty string, so this screen
     * supplies no task body of its own.
     */
    override fun createRunnableInfo(context: Context): FreBaseTaskRunActivity.RunnableInfo {
        return FreBaseTaskRunActivity.RunnableInfo(
            EmptySignalRunnable.INSTANCE,
            0L,
            ""
        )
    }

    override fun closeActivity() {
        finish()
    }

    override fun onDestroy() {
        // Every listener is switched to LISTEN_NONE before super.onDestroy, so no callback keeps
        // writing into the shared SIM holders after the page is gone.
        registeredListeners.forEach { (manager, listener) ->
            manager.listen(listener, PhoneStateListener.LISTEN_NONE)
        }
        // Clearing drops the references to the managers and listeners, and a repeated pass over
        // the list finds nothing to unregister.
        registeredListeners.clear()
        super.onDestroy()
    }

    override fun initView() {
        // System services are taken from the application object rather than from this activity.
        val app = App.instance

        // Reset both SIM holders, fill them from the default subscription and
        // register listeners that keep them updated.
        try {
            // Both holders are emptied first so getOrCreateInfo below builds fresh ones and no
            // values from an earlier visit remain.
            CellSignalMonitor.lastSimInfoAlt.set(null)
            CellSignalMonitor.lastSimInfoRef.set(null)

            // SubscriptionManager exists only from API 22; on older devices this whole block is
            // skipped and both holders stay cleared.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                val subscriptionManager =
                    app.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as? SubscriptionManager
                if (subscriptionManager != null) {
                    var altSub: SubscriptionInfo? = null
                    var refSub: SubscriptionInfo? = null

                    // Determine alt/ref subscriptions based on slot index (0 = alt, 1 = ref)
                    altSub = CellSignalMonitor.getActiveSubscription(0, subscriptionManager)
                    // Either call gives null when no active subscription sits in that slot.
                    refSub = CellSignalMonitor.getActiveSubscription(1, subscriptionManager)

                    // An empty slot still gets a holder, but with valid = false, so readers of
                    // lastSimInfoAlt or lastSimInfoRef find an invalid entry rather than nothing.
                    if (altSub == null) {
                        CellSignalMonitor.getOrCreateInfo(CellSignalMonitor.lastSimInfoAlt).valid = false
                    }
                    if (refSub == null) {
                        CellSignalMonitor.getOrCreateInfo(CellSignalMonitor.lastSimInfoRef).valid = false
                    }

                    // First obtain a one-shot snapshot based on the default subscription
                    val defaultSubId = try {
                        // getDefaultSubscriptionId is looked up by reflection; if lookup or
                        // invocation throws, or the result is not an Int, defaultSubId is null and
                        // the one-shot snapshot is skipped.
                        val getDefaultSubscriptionIdMethod = subscriptionManager
                            .javaClass
                            .getDeclaredMethod("getDefaultSubscriptionId")
                        getDefaultSubscriptionIdMethod.isAccessible = true
                        getDefaultSubscriptionIdMethod.invoke(subscriptionManager) as? Int
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        null
                    }

                    if (defaultSubId != null) {
                        // Maps the default subscription id to its SIM slot; a null slot also skips
                        // the snapshot.
                        val simSlotIndex = CellSignalMonitor.getSimSlotIndex(
                            subscriptionManager,
                            defaultSubId
                        )
                        if (simSlotIndex != null) {
                            // fetchSimInfo receives only the context, so its values are credited
                            // to whichever slot the default subscription occupies.
                            val info = CellSignalMonitor.fetchSimInfo(app)
                            if (info != null) {
                                // Slot 0 fills the alt holder and any other slot fills the ref
                                // holder; for example, a default subscription in slot 1 copies
                                // dbm, netType, carrier and level into lastSimInfoRef and marks it
                                // valid.
                                if (simSlotIndex == 0) {
                                    val holder = CellSignalMonitor.getOrCreateInfo(
                                        CellSignalMonitor.lastSimInfoAlt
                                    )
                                    holder.dbm = info.dbm
                                    holder.netType = info.netType
                                    holder.carrier = info.carrier
                                    holder.level = info.level
                                    holder.valid = true
                                } else {
                                    val holder = CellSignalMonitor.getOrCreateInfo(
                                        CellSignalMonitor.lastSimInfoRef
                                    )
                                    holder.dbm = info.dbm
                                    holder.netType = info.netType
                                    holder.carrier = info.carrier
                                    holder.level = info.level
                                    holder.valid = true
                                }
                            }
                        }
                    }

                    // Then register listeners for both alt/ref so they can keep holders updated
                    altSub?.let { sub ->
                        val telephonyManager =
                            app.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                        // Without a TelephonyManager no listener is registered for this slot and
                        // nothing is reported.
                        if (telephonyManager != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // Listen on a TelephonyManager bound to this subscription
                                val listener = CellSignalMonitor.CellInfoListener(
                                    CellSignalMonitor.lastSimInfoAlt,
                                    sub
                                )
                                // The bound copy, not the shared manager, is stored with the
                                // listener, since onDestroy must call listen on this same
                                // instance.
                                val subTelephonyManager = telephonyManager.createForSubscriptionId(sub.subscriptionId)
                                registeredListeners.add(subTelephonyManager to listener)
                                // Cell info, signal strength and cell location updates all go to
                                // the listener, which writes them into lastSimInfoAlt.
                                subTelephonyManager.listen(
                                    listener,
                                    PhoneStateListener.LISTEN_CELL_INFO or
                                        PhoneStateListener.LISTEN_SIGNAL_STRENGTHS or
                                        PhoneStateListener.LISTEN_CELL_LOCATION
                                )
                            } else {
                                // Older APIs: bind the listener to the subscription through the hidden mSubId field
                                val listener = CellSignalMonitor.CellInfoListener(
                                    CellSignalMonitor.lastSimInfoAlt,
                                    sub
                                )
                                // Below API 24 both slots register on the one shared
                                // TelephonyManager, each with its own listener, so the
                                // subscription must be set on the listener itself.
                                registeredListeners.add(telephonyManager to listener)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                                    val subId = sub.subscriptionId
                                    try {
                                        // If the field is missing or cannot be set, the stack
                                        // trace is printed and the listener is still registered,
                                        // just without that subscription id.
                                        val mSubIdField = PhoneStateListener::class
                                            .java.getDeclaredField("mSubId")
                                        mSubIdField.isAccessible = true
                                        mSubIdField.set(listener, subId)
                                    } catch (t: Throwable) {
                                        t.printStackTrace()
                                    }
                                }
                                telephonyManager.listen(
                                    listener,
                                    PhoneStateListener.LISTEN_CELL_INFO or
                                        PhoneStateListener.LISTEN_SIGNAL_STRENGTHS or
                                        PhoneStateListener.LISTEN_CELL_LOCATION
                                )
                            }
                        }
                    }

                    // Repeats the slot 0 registration for slot 1, with updates going into
                    // lastSimInfoRef instead.
                    refSub?.let { sub ->
                        val telephonyManager =
                            app.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                        if (telephonyManager != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                val listener = CellSignalMonitor.CellInfoListener(
                                    CellSignalMonitor.lastSimInfoRef,
                                    sub
                                )
                                val subTelephonyManager =
                                    telephonyManager.createForSubscriptionId(sub.subscriptionId)
                                registeredListeners.add(subTelephonyManager to listener)
                                subTelephonyManager.listen(
                                    listener,
                                    PhoneStateListener.LISTEN_CELL_INFO or
                                        PhoneStateListener.LISTEN_SIGNAL_STRENGTHS or
                                        PhoneStateListener.LISTEN_CELL_LOCATION
                                )
                            } else {
                                val listener = CellSignalMonitor.CellInfoListener(
                                    CellSignalMonitor.lastSimInfoRef,
                                    sub
                                )
                                registeredListeners.add(telephonyManager to listener)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                                    val subId = sub.subscriptionId
                                    try {
                                        val mSubIdField = PhoneStateListener::class
                                            .java.getDeclaredField("mSubId")
                                        mSubIdField.isAccessible = true
                                        mSubIdField.set(listener, subId)
                                    } catch (t: Throwable) {
                                        t.printStackTrace()
                                    }
                                }
                                telephonyManager.listen(
                                    listener,
                                    PhoneStateListener.LISTEN_CELL_INFO or
                                        PhoneStateListener.LISTEN_SIGNAL_STRENGTHS or
                                        PhoneStateListener.LISTEN_CELL_LOCATION
                                )
                            }
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            // Any failure during SIM setup is printed and skipped so the page still opens; pairs
            // already added to registeredListeners are still unregistered in onDestroy.
            t.printStackTrace()
        }

        val extra = intent
        // A missing extra gives 1, and a null intent keeps the field's current value; for example,
        // start(context, 2) yields netType 2, which every check below treats as the Wi-Fi page.
        netType = extra?.getIntExtra(EXTRA_NET_TYPE, 1) ?: netType

        // Pass the page index into the ViewModel before data loads
        viewModel.pageIndex = netType

        // Track page show
        if (netType == 1) {
            // The event is reported with type "cellular" only for netType 1; every other value
            // reports "wifi".
            TrackerFacade.trackWithProperty("event_signal_info_page_show", "type", "cellular")
        } else {
            TrackerFacade.trackWithProperty("event_signal_info_page_show", "type", "wifi")
        }

        val b = binding
        b.lifecycleOwner = this
        b.viewModel = viewModel

        val viewPager: ViewPager2 = b.viewPager
        // Each page swipe is pushed into liveCurrentPage so the ViewModel always knows the visible
        // position.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Sync the selected page into the ViewModel
                viewModel.liveCurrentPage.value = position
            }
        })

        // The close observer is attached for both page types, before either load starts.
        viewModel.lastUpdateTime.observe(this, SignalCloseObserver(this))

        if (netType == 1) {
            // Cellular page: signal cards and cell monitor updates
            viewModel.liveSignalInfo.observe(this, SignalCardsObserver(this))
            // Besides the ViewModel's data, this page also watches the monitor's own update time,
            // which is separate from viewModel.lastUpdateTime.
            CellSignalMonitor.lastUpdateTime.observe(this, SignalLaunchObserver(this))
            viewModel.loadSimInfo()
        } else {
            // Wifi page
            viewModel.isWifiPage.value = true
            viewModel.signalInfoState.observe(this, SignalExtraCardObserver(this))
            viewModel.loadWifi()
        }
    }

    companion object {
        /**
         * The one key written by start and read by initView.
         */
        private const val EXTRA_NET_TYPE = "netType"

        /** Internal start without permission checks. */
        fun start(context: Context, netType: Int) {
            val intent = Intent(context, FreSignalActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
            // otherwise startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(EXTRA_NET_TYPE, netType)
            context.startActivity(intent)
        }

        /**
         * Ensures location services are enabled and ACCESS_FINE_LOCATION is granted
         * before starting the signal page.
         */
        fun startWithLocationCheck(context: FragmentActivity, netType: Int) {
            // Ensure location services enabled
            val locationEnabled = try {
                // Any exception here, including a failed cast, counts as location being off.
                val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // API 28 has a single switch; before that, either the GPS or the network provider
                // being on is enough.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    manager.isLocationEnabled
                } else {
                    manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                        manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                }
            } catch (e: Exception) {
                false
            }

            // With location off, the settings screen opens and the page itself is not started, so
            // the user has to launch it again after enabling location.
            if (!locationEnabled) {
                try {
                    // If no settings activity can handle the intent, the error is printed and
                    // nothing else happens.
                    context.startActivity(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
                return
            }

            // Ensure ACCESS_FINE_LOCATION permission
            val granted = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            if (!granted) {
                // The page opens whenever the fragment invokes resultCallback; which results
                // trigger it is decided inside LocationPermissionFragment.
                val fragment = LocationPermissionFragment.getOrCreate(context)
                fragment.resultCallback = {
                    start(context, netType)
                }
                fragment.requestPermission(context, "signal")
            } else {
                // Permission already granted
                start(context, netType)
            }
        }

        /**
         * Ensures READ_PHONE_STATE (device info) permission first, then continues
         * with the location checks.
         */
        fun startWithPhonePermissionCheck(context: Context, netType: Int) {
            // Permission fragments need a FragmentActivity, so other contexts open the page
            // directly with no checks at all.
            if (context !is FragmentActivity) {
                start(context, netType)
                return
            }

            val phoneGranted =
                hasPermission(context, Manifest.permission.READ_PHONE_STATE)

            // Without READ_PHONE_STATE, the location checks run only after the device info
            // fragment calls back, which keeps the order phone permission, location services, fine
            // location.
            if (!phoneGranted) {
                val fragment = DevicesInfoPermissionFragment.getOrCreate(context)
                fragment.resultCallback = {
                    // After READ_PHONE_STATE, continue normal location-based flow
                    startWithLocationCheck(context, netType)
                }
                fragment.requestPermission(context, "signal")
            } else {
                // READ_PHONE_STATE already granted, continue normal flow
                startWithLocationCheck(context, netType)
            }
        }
    }
}
