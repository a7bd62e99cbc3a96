package app.network.wifi;

/**
 * Callback for connection changes and network name changes.
 */
public abstract interface WifiStatusListener
{
  public abstract void onConnectionChanged(boolean paramBoolean);
  
  public abstract void onSsidChanged(String paramString);
}
