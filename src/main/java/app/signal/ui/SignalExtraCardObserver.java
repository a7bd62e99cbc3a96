/*
 * Replaces the signal pager's contents with a single card of type 3 built from the emitted
 * SignalInfoState, through a new SignalCardAdapter. Any two-SIM cards that SignalCardsObserver set
 * earlier are dropped when the adapter is swapped.
 */
package app.signal.ui;

import com.privevex.server.ctsunion.base.FreBaseActivity;
import com.privevex.server.ctsunion.function.signal.FreSignalActivity;

import androidx.lifecycle.Observer;

import app.ui.binding2.SignalBoostBinding;
import app.signal.state.SignalInfoState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SignalExtraCardObserver
  implements Observer
{
  public final FreSignalActivity activity;
  
  @Override
  public final void onChanged(Object o)
  {
    FreBaseActivity this$0 = activity;
    SignalInfoState it = (SignalInfoState)o;
    FreSignalActivity.Companion companion = FreSignalActivity.Companion;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    ArrayList<SignalCardFragment> localArrayList = new ArrayList<>();
    // A null emission throws here before any card is built.
    Intrinsics.checkNotNullExpressionValue(it, "it");
    localArrayList.add(SignalCardFragment.createCard(3, it));
    ((SignalBoostBinding)this$0.getBinding()).viewPager.setAdapter(new SignalCardAdapter(this$0, localArrayList));
  }
  
  public SignalExtraCardObserver(FreSignalActivity activity)
  {
    this.activity = activity;
  }
}
