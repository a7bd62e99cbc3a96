/*
 * Runs when the evaluation screen is ready to show its result. It records the current time under
 * the network's SSID in the preferences that EvaluationCache reads, so the same network counts as
 * recently evaluated for the next 30 minutes. It then opens the result activity with an ad page
 * name and a header provider as extras.
 */
package app.network.evaluation;

import android.content.Intent;
import android.content.SharedPreferences;

import com.privevex.server.ctsunion.function.network.FreIWifiInfo;
import com.privevex.server.ctsunion.function.networkevaluation.FreNetworkEvaluationResultProvider;
import com.privevex.server.ctsunion.function.networkevaluation.NetworkEvaluationActivity;
import com.privevex.server.ctsunion.function.result.FreResultActivity;

import app.ads.page.AdPage;

import kotlin.jvm.internal.Intrinsics;

public final class ShowResultRunnable
  implements Runnable
{
  public final NetworkEvaluationActivity activity;
  
  public ShowResultRunnable(NetworkEvaluationActivity paramNetworkEvaluationActivity)
  {
    activity = paramNetworkEvaluationActivity;
  }
  
  @Override
  public final void run()
  {
    NetworkEvaluationActivity localActivity = activity;
    int code = NetworkEvaluationActivity.defaultCode;
    EvaluationCache localEvaluationCache = EvaluationCache.instance;
    FreIWifiInfo localWifiInfo = localActivity.wifiInfo;
    // Kotlin lateinit check: an unset wifiInfo throws UninitializedPropertyAccessException before
    // anything is saved or started.
    if (localWifiInfo == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("mWifiInfo");
      throw null;
    }
    // Remember when this network was evaluated
    SharedPreferences localSharedPreferences = localActivity.getSharedPreferences("fre_network_evaluation", 0);
    // The key and preference file must match EvaluationCache.isRecentlyEvaluated exactly. commit
    // writes synchronously, so the time is stored before the result activity starts.
    localSharedPreferences.edit().putLong(Intrinsics.stringPlus("fre_network_last_time_", localWifiInfo.getSsid()), System.currentTimeMillis()).commit();
    FreNetworkEvaluationResultProvider localProvider = new FreNetworkEvaluationResultProvider();
    AdPage localAdPage = AdPage.SECURITY_CHECK;
    Intent localIntent = new Intent(localActivity, FreResultActivity.class);
    // The ad page enum and the provider travel as Serializable or Parcelable extras under these
    // keys, which the result activity must read by the same names.
    localIntent.putExtra("adsPageName", localAdPage);
    localIntent.putExtra("key_header_provider", localProvider);
    localActivity.startActivity(localIntent);
  }
}
