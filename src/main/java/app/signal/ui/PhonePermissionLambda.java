/*
 * Marks the phone-state permission as requested in the private permission_sp preferences, then
 * asks the system to grant it from the opting activity. Each invoke repeats both steps. The answer
 * arrives in the activity's permission result callback under request code 101.
 */
package app.signal.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.ActivityCompat;

import com.privevex.server.ctsunion.function.signal.FreSignalOptingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhonePermissionLambda
  extends Lambda<Unit>
  implements Function0<Unit>
{
  public final FreSignalOptingActivity activity;
  
  @Override
  public Unit invoke()
  {
    requestPhonePermission();
    return Unit.INSTANCE;
  }
  
  public final void requestPhonePermission()
  {
    Context context = activity;
    String[] permissions = new String[1];
    permissions[0] = "android.permission.READ_PHONE_STATE";
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(permissions, "array");
    int i = 0;
    // Mode 0 is Context.MODE_PRIVATE, so only this app can read these flags.
    SharedPreferences sharedPreferences = context.getSharedPreferences("permission_sp", 0);
    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
    SharedPreferences.Editor editor = sharedPreferences.edit();
    int j = permissions.length;
    // Mark each permission as requested
    while (i < j)
    {
      String str = permissions[i];
      i += 1;
      editor.putBoolean(str, true);
    }
    // commit writes synchronously, so the flag is stored before the permission dialog is
    // requested.
    editor.commit();
    // Request code 101 lets the activity tell this reply apart from its other permission requests.
    ActivityCompat.requestPermissions(activity, new String[] { "android.permission.READ_PHONE_STATE" }, 101);
  }
  
  public PhonePermissionLambda(FreSignalOptingActivity activity)
  {
    super(0);
    this.activity = activity;
  }
}
