/*
 * Forwards each list emitted by an observed LiveData to the adapter of the EvaluationFragment it
 * was built with, so that fragment's status rows are redrawn with the new items.
 */
package app.fre.netcheck;

import androidx.lifecycle.Observer;

import java.util.List;

public final class DelayListObserver
  implements Observer
{
  public final EvaluationFragment fragment;
  
  public DelayListObserver(EvaluationFragment paramEvaluationFragment)
  {
    fragment = paramEvaluationFragment;
  }
  
  @Override
  public final void onChanged(Object paramObject)
  {
    EvaluationFragment localEvaluationFragment = fragment;
    List localList = (List)paramObject;
    int i = EvaluationFragment.DEFAULT_CODE;
    // A null list, or a fragment whose adapter is not set yet, leaves the rows unchanged; nothing
    // is kept to apply later.
    if (localList != null)
    {
      StatusItemAdapter localStatusItemAdapter = localEvaluationFragment.adapter;
      if (localStatusItemAdapter != null) {
        localStatusItemAdapter.setItems(localList);
      }
    }
  }
}
