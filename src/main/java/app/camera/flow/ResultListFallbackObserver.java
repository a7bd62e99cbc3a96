/*
 * Fills the result list screen's left adapter each time the observed LiveData emits a list. The
 * emitted list replaces the adapter's data wholesale.
 */
package app.camera.flow;

import androidx.lifecycle.Observer;

import com.privevex.server.ctsunion.function.camera.FreCameraResultListActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ResultListFallbackObserver implements Observer {
    public final FreCameraResultListActivity activity;

    public ResultListFallbackObserver(FreCameraResultListActivity freCameraResultListActivity) {
        activity = freCameraResultListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        FreCameraResultListActivity freCameraResultListActivity = activity;
        // The raw value is cast to ArrayList; any other type throws ClassCastException, while null
        // passes the cast and is handed on as is.
        ArrayList arrayList = (ArrayList) obj;
        int i = FreCameraResultListActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(freCameraResultListActivity, "this$0");
        freCameraResultListActivity.leftAdapter.setNewData(arrayList);
    }
}
