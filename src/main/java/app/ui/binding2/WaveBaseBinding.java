/*
 * Holds a RelativeLayout root, a WaveLoadingView and an items variable carrying TrafficInfoUiState
 * through MutableLiveData. The items field is public and left to subclasses to set through
 * setItems; nothing in this class reads or observes it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.privevex.server.ctsunion.weiget.WaveLoadingView;

import traffic.ui2.TrafficInfoUiState;

public abstract class WaveBaseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final WaveLoadingView waveView;

    public MutableLiveData<TrafficInfoUiState> items;

    public WaveBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout, WaveLoadingView waveView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.waveView = waveView;
    }

    public abstract void setItems(MutableLiveData<TrafficInfoUiState> items);
}
