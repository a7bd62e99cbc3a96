/*
 * Forwards each list emitted by an observed LiveData to the adapter of the AppSafetyFragment it
 * was built with, so that fragment's status rows show the latest items.
 */
package app.fre.netcheck;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ResultListObserver
  implements Observer
{
  public final AppSafetyFragment fragment;
  
  public ResultListObserver(AppSafetyFragment paramAppSafetyFragment)
  {
    fragment = paramAppSafetyFragment;
  }
  
  @Override
  public final void onChanged(Object paramObject)
  {
    AppSafetyFragment localAppSafetyFragment = fragment;
    List localList = (List)paramObject;
    int i = AppSafetyFragment.DEFAULT_VALUE;
    // A null list, or a fragment without an adapter yet, is ignored and not retried.
    if (localList != null)
    {
      StatusItemAdapter localStatusItemAdapter = localAppSafetyFragment.adapter;
      if (localStatusItemAdapter != null) {
        localStatusItemAdapter.setItems(localList);
      }
    }
  }
}
