package app.signal.ui;

import com.privevex.server.ctsunion.base.FreBaseActivity;
import com.privevex.server.ctsunion.function.signal.FreSignalActivity;

import i.o.t;

import app.signal.viewmodel.LoadSimInfoCoroutine;
import app.signal.viewmodel.SignalViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * On each emission, starts a LoadSimInfoCoroutine for the activity's view model. The emitted time
 * is not used.
 */
public final class SignalLaunchObserver
  implements t
{
  public final FreSignalActivity activity;
  
  @Override
  public final void c(Object time)
  {
    FreBaseActivity this$0 = activity;
    FreSignalActivity.Companion companion = FreSignalActivity.Companion;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    SignalViewModel viewModel = (SignalViewModel)this$0.getViewModel();
    j.l.a.a.k.e.a.d.c.l0(h.a.a.a.a.K(viewModel), null, null, new LoadSimInfoCoroutine(viewModel, null), 3, null);
  }
  
  public SignalLaunchObserver(FreSignalActivity activity)
  {
    this.activity = activity;
  }
}
