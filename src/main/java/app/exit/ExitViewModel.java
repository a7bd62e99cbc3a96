/*
 * View-model state for the exit flow: a Handler bound to the main looper, and an Integer LiveData
 * that observers watch as an exit signal.
 */
package app.exit;

import android.os.Handler;
import android.os.Looper;

import app.base.ContextViewModel;

import androidx.lifecycle.MutableLiveData;

public final class ExitViewModel extends ContextViewModel {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final MutableLiveData<Integer> exitEvent = new MutableLiveData<>();
}
