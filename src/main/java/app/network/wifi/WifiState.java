/*
 * States that a Wi-Fi listener can report.
 */
package app.network.wifi;

public enum WifiState
{
  ENABLING,
  ENABLED,
  DISABLING,
  DISABLED,
  CONNECTED,
  UNCONNECTED,
  UNKNOWN;
}
