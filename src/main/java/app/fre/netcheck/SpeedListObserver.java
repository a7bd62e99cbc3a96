/*
 * Forwards each list emitted by an observed LiveData to the adapter of the WifiInfoFragment it was
 * built with, so that fragment's status rows show the newest items.
 */
package app.fre.netcheck;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SpeedListObserver
  implements Observer
{
  public final WifiInfoFragment fragment;
  
  public SpeedListObserver(WifiInfoFragment paramWifiInfoFragment)
  {
    fragment = paramWifiInfoFragment;
  }
  
  @Override
  public final void onChanged(Object paramObject)
  {
    WifiInfoFragment localWifiInfoFragment = fragment;
    List localList = (List)paramObject;
    int i = WifiInfoFragment.DEFAULT_VALUE;
    // Null lists are skipped, and so are updates that arrive before the fragment has an adapter.
    if (localList != null)
    {
      StatusItemAdapter localStatusItemAdapter = localWifiInfoFragment.adapter;
      if (localStatusItemAdapter != null) {
        localStatusItemAdapter.setItems(localList);
      }
    }
  }
}
