/*
 * Runs a one-time report on a background thread. It reads a flag in the AliveReportPrefs
 * preferences and returns early once the flag is set. Otherwise it sends event "9" through
 * ReportKeyEventUtils.reportEventData2$default. On a non-null result it sets the flag, records a
 * tracker event and logs success.
 */
package app.device.signal.alive;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.device.signal.ReportKeyEventUtils;
import app.tracker.TrackerFacade;
import kotlin.jvm.internal.Intrinsics;

/**
 * 设备保活上报线程
 */
public final class AliveReportThread extends Thread {

  /** 上下文 */
  public final Context context;

  public AliveReportThread(Context context) {
    super("AliveReport");
    this.context = context;
  }

  @Override
  public void run() {
    try {
      SharedPreferences aliveReportPrefs = context.getSharedPreferences("AliveReportPrefs", Context.MODE_PRIVATE);

      // 检测第一次上报是否已成功触发
      if (aliveReportPrefs.getBoolean("AliveReportHasTriggered", false)) {
        Log.d("Acme-Tag", "AliveReport HAS_TRIGGERED");
        return;
      }

      Boolean result = ReportKeyEventUtils.reportEventData2$default(
              ReportKeyEventUtils.INSTANCE,
              "9",
              context,
              null,
              null,
              null,
              null,
              null,
              124
      );

      // A null result leaves the flag unset, so the next broadcast tries again.
      if (result != null) {
        // commit writes synchronously before the tracker call, so a later run sees the flag even
        // if tracking fails. The blocking write is done here, off the main thread.
        aliveReportPrefs.edit().putBoolean("AliveReportHasTriggered", true).commit();
        // 埋点统计上报
        TrackerFacade.track("alarm_report");
        Log.i("Acme-Tag", "AliveReport ReportE.FIRST_ALIVE_10_MINUTE_AFTER_INSTALL success");
      }
    } catch (Exception exception) {
      // An exception thrown before commit leaves the flag unset, so a later broadcast retries. The
      // exception is only logged and is not rethrown.
      exception.printStackTrace();
      Log.d("Acme-Tag", Intrinsics.stringPlus("AliveReportReceiver Exception:", exception.getMessage()));
    }
  }
}
