/*
 * Holds the channel screen's observable state: a loading flag, the chosen channel index and an
 * enabled flag.
 */
package app.channel.flow;

import androidx.lifecycle.MutableLiveData;

import app.base.DefaultViewModel;

public final class ChannelViewModel extends DefaultViewModel {
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * ChannelResultStarter reads this index; while it stays null, no result screen is opened.
     */
    public final MutableLiveData<Integer> channelIndex = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isEnabled = new MutableLiveData<>();

    public ChannelViewModel() {
    }
}
