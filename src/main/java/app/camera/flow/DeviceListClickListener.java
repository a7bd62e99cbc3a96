/*
 * Opens the device list screen when the bound view is tapped. The click is logged first under a
 * tracking event, then every device held by the provider is handed to FreCameraResultListActivity
 * together with a "finish_page" source tag.
 */
package app.camera.flow;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.privevex.server.ctsunion.function.camera.FreCameraResultBean;
import com.privevex.server.ctsunion.function.camera.FreCameraResultListActivity;
import com.privevex.server.ctsunion.function.camera.FreCameraResultProvider;

import app.tracker.TrackerFacade;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * The activity and provider are fixed at construction, so each click sends whatever the provider's
 * list holds at the moment of the tap.
 */
public final class DeviceListClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final FreCameraResultProvider provider;

    public DeviceListClickListener(FragmentActivity fragmentActivity, FreCameraResultProvider freCameraResultProvider) {
        activity = fragmentActivity;
        provider = freCameraResultProvider;
    }

    @Override
    public final void onClick(View view) {
        Context activity = this.activity;
        FreCameraResultProvider freCameraResultProvider = provider;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(freCameraResultProvider, "this$0");
        TrackerFacade.track("event_devices_list_click");
        // The list object itself goes into the intent, not a filtered copy; an empty list still
        // opens the screen.
        ArrayList<FreCameraResultBean> arrayList = freCameraResultProvider.items;
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(arrayList, "devices");
        Intrinsics.checkNotNullParameter("finish_page", "location");
        Intent flags = new Intent(activity, FreCameraResultListActivity.class);
        flags.putExtra("source", "finish_page");
        // An ArrayList is passed through the Serializable putExtra overload, so each bean in it
        // has to serialize for the launch to go through.
        flags.putExtra("data", arrayList);
        // No new-task flag is added because the context here is always the FragmentActivity.
        activity.startActivity(flags);
    }
}
