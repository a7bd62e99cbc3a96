/*
 * Decides whether a network's evaluation is still fresh by reading a per-SSID timestamp from
 * shared preferences and comparing it with a 30-minute window.
 */
package app.network.evaluation;

import android.content.Context;
import android.content.SharedPreferences;

import com.privevex.server.ctsunion.function.network.FreIWifiInfo;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class EvaluationCache
{
  public static final EvaluationCache instance = null;
  public static final long validDurationMs;
  
  static
  {
    // 30 minutes is 1,800,000 ms.
    long l = TimeUnit.MINUTES.toMillis(30L);
    validDurationMs = l;
  }
  
  /** Whether this network was evaluated within the last {@link #validDurationMs}. */
  public static final boolean isRecentlyEvaluated(Context paramContext, FreIWifiInfo paramFreIWifiInfo)
  {
    SharedPreferences localSharedPreferences = paramContext.getSharedPreferences("fre_network_evaluation", 0);
    // A network never evaluated has no stored time, so it reads as 0 and the difference is far
    // beyond the window.
    long l1 = localSharedPreferences.getLong(Intrinsics.stringPlus("fre_network_last_time_", paramFreIWifiInfo.getSsid()), 0L);
    long l2 = System.currentTimeMillis();
    boolean bool;
    // For example, a time stored 10 minutes ago gives 600,000 ms, which is at most the window and
    // returns true; 31 minutes gives 1,860,000 ms and returns false.
    if (l2 - l1 <= validDurationMs) {
      bool = true;
    } else {
      bool = false;
    }
    return bool;
  }
}
