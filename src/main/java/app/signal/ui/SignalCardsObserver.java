/*
 * Rebuilds the signal pager whenever new SIM info arrives. It wraps both SIM states in card
 * fragments, ordering them so that a SIM with valid info comes first. It then installs a fresh
 * SignalCardAdapter on the activity's view pager, so each emission replaces the previous adapter
 * and its fragments.
 */
package app.signal.ui;

import com.privevex.server.ctsunion.base.FreBaseActivity;
import com.privevex.server.ctsunion.function.signal.FreSignalActivity;

import androidx.lifecycle.Observer;

import app.ui.binding2.SignalBoostBinding;
import app.signal.state.SignalInfoState;
import app.signal.viewmodel.SignalViewModel;
import app.device.signal.CellSignalMonitor;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SignalCardsObserver
  implements Observer
{
  public final FreSignalActivity activity;
  
  @Override
  public final void onChanged(Object o)
  {
    FreBaseActivity this$0 = activity;
    // The emitted value is cast to SimInfo, and both SIM states are dereferenced directly, so they
    // must be non-null.
    SignalViewModel.SimInfo simInfo = (SignalViewModel.SimInfo)o;
    FreSignalActivity.Companion companion = FreSignalActivity.Companion;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    ArrayList<SignalCardFragment> localArrayList = new ArrayList<>();
    SignalInfoState sim1State = simInfo.sim1State;
    CellSignalMonitor.SimInfo localSimInfo = sim1State.info;
    // SIM 1 leads whenever its info is present and valid, and the order changes only when SIM 1
    // lacks valid info.
    if ((localSimInfo == null) || (!localSimInfo.valid)) {
      SignalInfoState sim2State = simInfo.sim2State;
      CellSignalMonitor.SimInfo sim2Info = sim2State.info;
      // Only the second SIM has a valid signal: its card goes first
      if ((sim2Info != null) && (sim2Info.valid)) {
        localArrayList.add(SignalCardFragment.createCard(2, sim2State));
        localArrayList.add(SignalCardFragment.createCard(1, simInfo.sim1State));
      } else {
        // Neither SIM has valid info, so the default order applies: SIM 1 as card type 1, then SIM
        // 2 as card type 2.
        localArrayList.add(SignalCardFragment.createCard(1, sim1State));
        localArrayList.add(SignalCardFragment.createCard(2, simInfo.sim2State));
      }
    } else {
      // SIM 1 is valid, so it stays first whatever the state of SIM 2.
      localArrayList.add(SignalCardFragment.createCard(1, sim1State));
      localArrayList.add(SignalCardFragment.createCard(2, simInfo.sim2State));
    }
    ((SignalBoostBinding)this$0.getBinding()).viewPager.setAdapter(new SignalCardAdapter(this$0, localArrayList));
  }
  
  public SignalCardsObserver(FreSignalActivity activity)
  {
    this.activity = activity;
  }
}
