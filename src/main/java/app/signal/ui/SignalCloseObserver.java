/*
 * Closes the signal activity when the observed value changes. The value itself is ignored, so any
 * emission finishes the screen.
 */
package app.signal.ui;

import android.app.Activity;

import com.privevex.server.ctsunion.function.signal.FreSignalActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SignalCloseObserver
  implements Observer
{
  public final FreSignalActivity activity;
  
  @Override
  public final void onChanged(Object it)
  {
    Activity this$0 = activity;
    FreSignalActivity.Companion companion = FreSignalActivity.Companion;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // finish only schedules the close, and the framework destroys the activity afterwards.
    this$0.finish();
  }
  
  public SignalCloseObserver(FreSignalActivity activity)
  {
    this.activity = activity;
  }
}
