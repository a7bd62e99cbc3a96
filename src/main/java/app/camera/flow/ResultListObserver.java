/*
 * Mirrors ResultListFallbackObserver but feeds the right adapter of the result list screen. Each
 * emitted list replaces that adapter's data.
 */
package app.camera.flow;

import androidx.lifecycle.Observer;

import com.privevex.server.ctsunion.function.camera.FreCameraResultListActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ResultListObserver implements Observer {
    public final FreCameraResultListActivity activity;

    public ResultListObserver(FreCameraResultListActivity freCameraResultListActivity) {
        activity = freCameraResultListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        FreCameraResultListActivity freCameraResultListActivity = activity;
        // A null emission passes the cast and reaches setNewData; any non-list value throws here.
        ArrayList arrayList = (ArrayList) obj;
        int i = FreCameraResultListActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(freCameraResultListActivity, "this$0");
        freCameraResultListActivity.rightAdapter.setNewData(arrayList);
    }
}
