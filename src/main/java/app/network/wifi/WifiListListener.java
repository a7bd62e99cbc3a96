/*
 * Callback that receives a list of Wi-Fi network info objects.
 */
package app.network.wifi;

import com.privevex.server.ctsunion.function.network.FreIWifiInfo;

import java.util.List;

public abstract interface WifiListListener
{
  public abstract void onWifiList(List<? extends FreIWifiInfo> paramList);
}
