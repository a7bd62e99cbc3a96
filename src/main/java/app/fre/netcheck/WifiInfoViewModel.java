/*
 * Holds the Wi-Fi information check's state: the rows, progress and finished as LiveData, the
 * resolved network, and a main-looper handler whose callback receives the timed messages.
 * advanceProgress queues the next tick after 90 ms and adds 0.01 to progress. onCleared removes
 * every pending message, so none arrives after the view model is cleared.
 */
package app.fre.netcheck;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.privevex.server.ctsunion.function.network.FreIWifiInfo;

import app.ui.binding.SimpleViewModel;
import evaluation.model.EvaluationCommonInfo;

import java.util.List;

public final class WifiInfoViewModel extends SimpleViewModel {

    public final MutableLiveData<List<EvaluationCommonInfo>> items = new MutableLiveData<>();
    public final MutableLiveData<Boolean> finished = new MutableLiveData<>();
    public final MutableLiveData<Float> progress = new MutableLiveData<>();

    public final Handler handler = new Handler(Looper.getMainLooper(),
            new WifiStatusHandlerCallback(this));

    /**
     * Set by WifiInfoFragment. It is null when neither the scan list nor the connection info
     * supplied a network.
     */
    public FreIWifiInfo wifiInfo;

    @Override
    public void onCleared() {
        // A null token clears every pending message and callback on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    public final void advanceProgress() {
        // Message what 2 reaches the callback after 90 ms. The first call moves progress from null
        // to 0 and then to 0.01, which means two observer updates; each later call adds 0.01.
        // setValue requires the main thread.
        handler.sendEmptyMessageDelayed(2, 90);
        if (progress.getValue() == null)
            progress.setValue(0F);
        final Float value = progress.getValue();
        if (value != null)
            progress.setValue(value + .01F);
    }
}
