/*
 * Feeds a fixed list of prebuilt card fragments to a ViewPager2, one page per list entry.
 */
package app.signal.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class SignalCardAdapter
  extends FragmentStateAdapter
{
  public final List<SignalCardFragment> fragments;
  
  public SignalCardAdapter(FragmentActivity activity, List<SignalCardFragment> fragments)
  {
    super(activity);
    this.fragments = fragments;
  }
  
  @Override
  public int getItemCount()
  {
    return fragments.size();
  }
  
  @Override
  public Fragment createFragment(int position)
  {
    // Returns the stored instance rather than a new one, and position must lie between 0 and size
    // minus one or get throws.
    return fragments.get(position);
  }
}
