/*
 * Supplies the four pages of the evaluation screen to a ViewPager2 and creates each page's
 * fragment on demand by position.
 */
package app.network.evaluation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.fre.netcheck.AppSafetyFragment;
import app.fre.netcheck.WifiNetworkCheckFragment;
import app.fre.netcheck.WifiInfoFragment;
import app.fre.netcheck.EvaluationFragment;

public final class NetworkEvaluationPagerAdapter
  extends FragmentStateAdapter
{
  public NetworkEvaluationPagerAdapter(FragmentActivity paramFragmentActivity)
  {
    super(paramFragmentActivity);
  }
  
  @Override
  public Fragment createFragment(int paramInt)
  {
    Object localObject;
    // Position 0 gives WifiInfoFragment, 1 gives AppSafetyFragment and 2 gives EvaluationFragment.
    // Any other position, in practice 3, gives WifiNetworkCheckFragment.
    if (paramInt != 0)
    {
      if (paramInt != 1)
      {
        if (paramInt != 2) {
          return new WifiNetworkCheckFragment();
        }
        localObject = new EvaluationFragment();
      }
      else
      {
        localObject = new AppSafetyFragment();
      }
    }
    else {
      localObject = new WifiInfoFragment();
    }
    return (Fragment)localObject;
  }
  
  @Override
  public int getItemCount()
  {
    // The count must stay 4 to match the positions handled in createFragment.
    return 4;
  }
}
