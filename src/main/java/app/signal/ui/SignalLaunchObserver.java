/*
 * Starts loading SIM info when the observed value changes. It launches LoadSimInfoCoroutine in the
 * activity view model's scope, so the work is cancelled when that view model is cleared, not when
 * the activity is recreated.
 */
package app.signal.ui;

import com.privevex.server.ctsunion.base.FreBaseActivity;
import com.privevex.server.ctsunion.function.signal.FreSignalActivity;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.signal.viewmodel.LoadSimInfoCoroutine;
import app.signal.viewmodel.SignalViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SignalLaunchObserver
  implements Observer
{
  public final FreSignalActivity activity;
  
  @Override
  public final void onChanged(Object time)
  {
    FreBaseActivity this$0 = activity;
    FreSignalActivity.Companion companion = FreSignalActivity.Companion;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    SignalViewModel viewModel = (SignalViewModel)this$0.getViewModel();
    // Each emission launches a new coroutine, and earlier launches are not cancelled, so several
    // loads can run at the same time.
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSimInfoCoroutine(viewModel, null));
  }
  
  public SignalLaunchObserver(FreSignalActivity activity)
  {
    this.activity = activity;
  }
}
