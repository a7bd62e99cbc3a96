/*
 * Listens for a broadcast whose action is the app's package name plus .ALIVE_REPORT_ALARM_ACTION.
 * On a match, it starts an AliveReportThread so the report runs off the main thread, then logs the
 * action.
 */
package app.device.signal.alive;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 设备保活上报广播接收器
 */
public final class AliveReportReceiver extends BroadcastReceiver {

  public static final Companion Companion = new Companion(null);

  @SuppressLint({"ApplySharedPref", "LogNotTimber"})
  @Override
  public void onReceive(Context context, Intent intent) {
    Intrinsics.checkNotNullParameter(context, "context");
    // The expected action is rebuilt from the receiving context, so it is tied to this package.
    // For example, package pkg gives pkg.ALIVE_REPORT_ALARM_ACTION.
    String action = Intrinsics.stringPlus(context.getPackageName(), ".ALIVE_REPORT_ALARM_ACTION");
    // A null intent, or any other action, is ignored.
    if (intent != null && TextUtils.equals(intent.getAction(), action)) {
      AliveReportThread thread = new AliveReportThread(context);
      // Each matching broadcast starts a new thread; repeat reports are held back by the flag
      // check inside the thread.
      thread.start();
      Log.d("Acme-Tag", Intrinsics.stringPlus("AliveReportReceiver onReceive:", intent.getAction()));
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
