/*
 * Forwards each list emitted by an observed LiveData to the adapter of the
 * WifiNetworkCheckFragment it was built with, keeping that fragment's status rows in step with the
 * published items.
 */
package app.fre.netcheck;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SafetyListObserver
  implements Observer
{
  public final WifiNetworkCheckFragment fragment;
  
  public SafetyListObserver(WifiNetworkCheckFragment paramWifiNetworkCheckFragment)
  {
    fragment = paramWifiNetworkCheckFragment;
  }
  
  @Override
  public final void onChanged(Object paramObject)
  {
    WifiNetworkCheckFragment localWifiNetworkCheckFragment = fragment;
    List localList = (List)paramObject;
    int i = WifiNetworkCheckFragment.DEFAULT_VALUE;
    // A null list, or a fragment whose adapter is not yet created, leaves the rows as they were.
    if (localList != null)
    {
      StatusItemAdapter localStatusItemAdapter = localWifiNetworkCheckFragment.adapter;
      if (localStatusItemAdapter != null) {
        localStatusItemAdapter.setItems(localList);
      }
    }
  }
}
