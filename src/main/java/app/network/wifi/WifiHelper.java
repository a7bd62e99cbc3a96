/*
 * Gives the app one shared Wi-Fi helper, built lazily on first getInstance through
 * WifiHelperFactory with the application context. It adds current-connection lookup and enable
 * checks on top of the base helper's wifiManager.
 */
package app.network.wifi;

import android.content.Context;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;

import app.common.CoroutineUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WifiHelper
  extends BaseWifiHelper
{
  public static final WifiHelper instance = null;
  public static final Lazy<WifiHelper> lazyInstance;
  
  static
  {
    // The helper is created only when getInstance is first called, not when the class loads.
    Lazy localLazy = CoroutineUtils.lazy(WifiHelperFactory.INSTANCE);
    lazyInstance = localLazy;
  }
  
  public WifiHelper(Context paramContext, DefaultConstructorMarker paramDefaultConstructorMarker)
  {
    super(paramContext);
  }
  
  public static final WifiHelper getInstance()
  {
    // Every call returns the same lazily built helper.
    return (WifiHelper)lazyInstance.getValue();
  }
  
  /** Returns the current connection, or null when there is none or the supplicant is disconnected. */
  public final WifiInfo getCurrentWifiInfo()
  {
    WifiInfo localWifiInfo = wifiManager.getConnectionInfo();
    // A connection info whose supplicant state is DISCONNECTED is treated the same as having no
    // connection.
    if ((localWifiInfo != null) && (localWifiInfo.getSupplicantState() != SupplicantState.DISCONNECTED)) {
      return localWifiInfo;
    }
    return null;
  }
  
  public boolean isWifiEnabled()
  {
    return wifiManager.isWifiEnabled();
  }
  
  public void enableWifi()
  {
    // Enabling is requested only when Wi-Fi is off, so repeated calls make no further requests.
    if (!wifiManager.isWifiEnabled()) {
      wifiManager.setWifiEnabled(true);
    }
  }
}
