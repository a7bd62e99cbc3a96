package app.network.wifi;

/**
 * Callback for a change of Wi-Fi state.
 */
public abstract interface WifiStateListener
{
  public abstract void onStateChanged(WifiState paramWifiState);
}
