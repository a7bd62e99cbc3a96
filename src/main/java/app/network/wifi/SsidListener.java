/*
 * Callback for a new network name.
 */
package app.network.wifi;

public abstract interface SsidListener
{
  public abstract void onNameChanged(String paramString);
}
