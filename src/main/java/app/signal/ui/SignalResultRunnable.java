/*
 * Moves from the opting screen to the shared result screen. It opens FreResultActivity with a
 * header provider and the SIGNAL_BOOST ad page, then finishes the opting activity.
 */
package app.signal.ui;

import android.content.Intent;

import com.privevex.server.ctsunion.function.result.FreResultActivity;
import com.privevex.server.ctsunion.function.signal.FreSignalOptingActivity;
import com.privevex.server.ctsunion.function.signal.SignalOptResultProvider;

import app.ads.page.AdPage;

import kotlin.jvm.internal.Intrinsics;

public final class SignalResultRunnable
  implements Runnable
{
  public final FreSignalOptingActivity activity;
  
  @Override
  public final void run()
  {
    FreSignalOptingActivity this$0 = activity;
    FreSignalOptingActivity.Companion companion = FreSignalOptingActivity.Companion;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    SignalOptResultProvider provider = new SignalOptResultProvider();
    AdPage adsPage = AdPage.SIGNAL_BOOST;
    Intrinsics.checkNotNullParameter(this$0, "context");
    Intrinsics.checkNotNullParameter(provider, "provider");
    Intrinsics.checkNotNullParameter(adsPage, "adsPage");
    Intent intent = new Intent(this$0, FreResultActivity.class);
    // The ad page and the provider travel as Intent extras, so each must be Serializable or
    // Parcelable for putExtra to accept it.
    intent.putExtra("adsPageName", adsPage);
    intent.putExtra("key_header_provider", provider);
    this$0.startActivity(intent);
    // Finishing after startActivity takes the opting screen off the back stack, so Back from the
    // result screen does not return to it.
    this$0.finish();
  }
  
  public SignalResultRunnable(FreSignalOptingActivity activity)
  {
    this.activity = activity;
  }
}
