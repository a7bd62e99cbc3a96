/*
 * Exposes two one-shot Boolean live events that report error and loading state to observers.
 */
package app.home.tools;

import app.base.ContextViewModel;
import app.livedata.SingleLiveEvent;

public final class MainViewModel extends ContextViewModel {
    public final SingleLiveEvent<Boolean> errorState = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> loadingState = new SingleLiveEvent<>();
}
