/*
 * Opens the system location settings screen from the held activity, so the user can turn location
 * services on.
 */
package app.camera.flow;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationSettingsAction extends Lambda<Unit> implements Function0<Unit> {
    public final FragmentActivity activity;

    public LocationSettingsAction(FragmentActivity fragmentActivity) {
        super(0);
        activity = fragmentActivity;
    }

    @Override
    public Unit invoke() {
        Context fragmentActivity = this.activity;
        Intrinsics.checkNotNullParameter(fragmentActivity, "context");
        // Any failure to start the screen, such as no app on the device handling the settings
        // action, is printed and swallowed. The action then still returns Unit and the caller
        // carries on.
        try {
            fragmentActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS").addFlags(268435456));
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
