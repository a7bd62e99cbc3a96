/*
 * Binds a traffic usage card to the LiveData of TrafficInfoUiState held in the items field it
 * inherits. It copies the state's texts, color, background, visibilities and percentage into the
 * views, and sends a click on the action text to the traffic settings screen. setItems registers
 * the LiveData at local id 0, so later value changes arrive through onFieldChange and raise bit
 * 0x1. The constructor and invalidateAll raise bit 0x2. executeBindings redraws the state-driven
 * views when either bit is set and attaches the click listener only on 0x2.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.privevex.server.ctsunion.function.traffic.FreTrafficSettingActivity;
import com.privevex.server.ctsunion.weiget.WaveLoadingView;

import app.common.CoroutineUtils;
import app.tracker.TrackerFacade;
import app.ui.click.ViewClickListener;
import app.traffic.settings.TrafficViewModel;
import traffic.ui2.TrafficInfoUiState;

public class TrafficMonitorBinding extends WaveBaseBinding implements ViewClickListener.Callback {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView unitText;
    public final TextView actionText;
    public final RelativeLayout rootLayout2;
    /**
     * Built once with this binding as its callback and id 1, and attached to actionText on an
     * invalidate-all pass.
     */
    public final View.OnClickListener clickListener;

    public long dirtyFlags = -1L;

    public TrafficMonitorBinding(DataBindingComponent bindingComponent, View source) {
        // No id map: all seven slots, root included, come from binding tags.
        this(bindingComponent, source, mapBindings(bindingComponent, source, 7, null, null));
    }

    private TrafficMonitorBinding(DataBindingComponent bindingComponent, View source, Object[] bindings) {
        // The 1 is the count of observable locals, matching the single LiveData registered at id 0
        // in setItems.
        super(bindingComponent, source, 1,
                (RelativeLayout) bindings[1],
                (WaveLoadingView) bindings[2]);
        this.rootLayout.setTag(null);
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.unitText = (TextView) bindings[5];
        this.unitText.setTag(null);
        this.actionText = (TextView) bindings[6];
        this.actionText.setTag(null);
        this.waveView.setTag(null);
        source.setTag(R.id.dataBinding, this);
        this.clickListener = new ViewClickListener(this, 1);
        synchronized(this) {
            // Only the invalidate-all bit is set: the first pass attaches the listener and,
            // through the 0x3 mask, binds whatever state is present, even none.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int localId, View view) {
        // The click does nothing until setItems has supplied a LiveData that holds a non-null
        // state.
        LiveData<TrafficInfoUiState> items = this.items;
        Boolean cond = items != null;
        if (cond) {
            TrafficInfoUiState trafficMonitorViewModel = items.getValue();
            cond = trafficMonitorViewModel != null;
            if (cond) {
                TrackerFacade.trackEvent("event_data_alert_click", "location", "network_monitor");
                TrafficViewModel page = trafficMonitorViewModel.viewModel;
                // The event is tracked before the launch, and the state's viewModel supplies the
                // context.
                FreTrafficSettingActivity.launch(CoroutineUtils.getContext(page));
            }
        }
    }

    @Override
    public void executeBindings() {
        TrafficInfoUiState trafficMonitorViewModel;
        LiveData<TrafficInfoUiState> items;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        items = this.items;
        // Defaults apply when items or its value is null: no background, null texts, color 0,
        // visibility 0 (View.VISIBLE) and progress 0.
        Drawable icon = null;
        String value = null;
        String unit = null;
        String description = null;
        int color = 0;
        int percent = 0;
        int percentVisible = 0;
        int noticeVisible = 0;
        if ((dirtyFlags & 0x3L) != 0L) {
            if (items != null) {
                trafficMonitorViewModel = items.getValue();
            }
            else {
                trafficMonitorViewModel = null;
            }
            if (trafficMonitorViewModel != null) {
                description = (String) trafficMonitorViewModel.usedDescription.getValue();
                // These values are unboxed with intValue, so a non-null state must hold non-null
                // color, percent and visibility values.
                color = ((Number) trafficMonitorViewModel.colorValue.getValue()).intValue();
                percent = ((Number) trafficMonitorViewModel.usedPercent.getValue()).intValue();
                percentVisible = ((Number) trafficMonitorViewModel.percentVisibility.getValue()).intValue();
                noticeVisible = ((Number) trafficMonitorViewModel.noticeVisibility.getValue()).intValue();
                value = (String) trafficMonitorViewModel.valueText.getValue();
                icon = (Drawable) trafficMonitorViewModel.usedIcon.getValue();
                unit = (String) trafficMonitorViewModel.unitText.getValue();
            }
        }
        // Example: a state with percent 42 and noticeVisibility View.GONE sets the wave progress
        // to 42 and hides actionText.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.rootLayout.setBackground(icon);
            TextViewBindingAdapter.setText(this.titleText, value);
            this.titleText.setTextColor(color);
            TextViewBindingAdapter.setText(this.subtitleText, unit);
            this.subtitleText.setTextColor(color);
            TextViewBindingAdapter.setText(this.unitText, description);
            this.unitText.setTextColor(color);
            this.actionText.setVisibility(noticeVisible);
            this.waveView.setVisibility(percentVisible);
            // negative progress is shown as zero
            this.waveView.setProcess(percent >= 0 ? percent : 0);
        }
        // In this class 0x2 comes only from the constructor and invalidateAll, so a data change
        // alone does not reattach the listener.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.actionText.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localId, Object object, int fieldId) {
        switch(localId) {
            case 0:
                // Local id 0 is the LiveData registered in setItems; other ids are ignored.
                return this.onChangeItems((MutableLiveData<TrafficInfoUiState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(MutableLiveData<TrafficInfoUiState> items, int dataId) {
        // A LiveData value change reports field id 0; bit 0x1 makes the next pass re-read the
        // state.
        if(dataId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItems(MutableLiveData<TrafficInfoUiState> items) {
        // Registering before storing the field moves the observer to the new LiveData and drops
        // the old one.
        this.updateLiveDataRegistration(0, items);
        this.items = items;
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags | 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
