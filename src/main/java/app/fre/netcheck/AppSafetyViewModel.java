/*
 * Holds the safety check's state as LiveData for the fragment, plus a main-looper Handler whose
 * callback receives the timed messages. advanceProgress queues the next tick and adds 0.01 to
 * progress. onCleared drops every pending message.
 */
package app.fre.netcheck;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.ui.binding.SimpleViewModel;
import evaluation.model.EvaluationCommonInfo;

import java.util.List;

public final class AppSafetyViewModel extends SimpleViewModel {

    public final MutableLiveData<List<EvaluationCommonInfo>> items = new MutableLiveData<>();
    public final MutableLiveData<Boolean> finished = new MutableLiveData<>();
    public final MutableLiveData<Float> progress = new MutableLiveData<>();
    /**
     * A main-looper handler runs its callback on the UI thread, where LiveData.setValue is
     * allowed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(),
            new SafetyHandler(this));

    @Override
    public void onCleared() {
        // A null token removes every pending message and callback, so no delayed tick reaches the
        // callback after the view model is cleared.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Must run on the main thread because it calls setValue. On the first call progress goes from
     * null to 0 and then to 0.01, so observers see two updates. Each later call adds 0.01, so
     * reaching 0.5 takes 50 calls.
     */
    public final void advanceProgress() {
        handler.sendEmptyMessageDelayed(2068, 90);
        if (progress.getValue() == null)
            progress.setValue(0F);
        final Float value = progress.getValue();
        if (value != null)
            progress.setValue(value + .01F);
    }

}
