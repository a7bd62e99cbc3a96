/*
 * Writes debug log lines only when App.code marks a test build. debug returns the same logger, so
 * calls can be chained.
 */
package app.device.signal;

import android.util.Log;

import com.privevex.server.ctsunion.App;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Description: 测试日志
 */
public final class Logger2 {

  /**
   * There is one shared instance, and the class keeps no state.
   */
  public static final Logger2 instance = new Logger2();

  public final Logger2 debug(String tag, String message) {
    Intrinsics.checkNotNullParameter(tag, "tag");
    Intrinsics.checkNotNullParameter(message, "message");
    if (isTestBuild()) {
      Log.d(tag, message);
    }
    return this;
  }

  public final boolean isTestBuild() {
    App.Companion companion = App.Companion;
    // App.code is read on every call, so a new value takes effect at the next log.
    String code = App.code;
    // Matches when App.code is "A0" or contains "test", ignoring case.
    if (Intrinsics.areEqual(code, "A0") || StringsKt.contains(code, "test", true)) {
      return true;
    }
    return false;
  }
}
