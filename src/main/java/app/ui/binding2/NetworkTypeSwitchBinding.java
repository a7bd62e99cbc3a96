/*
 * Binds a two-option network type switch to a TrafficViewModel. The title and content texts each
 * take a background drawable and a text color from four LiveData fields, and tapping either one
 * selects a network type. Dirty bits 1, 2, 4 and 8 track the icon, background, tint and overlay
 * LiveData, bit 16 a new view model and bit 32 a full rebind. onFieldChange sets the LiveData
 * bits, setViewModel sets 16, and executeBindings updates only the views whose mask matches.
 * Tapping the title selects type 1 and tapping the content selects type 2; each choice is logged
 * and loaded through the view model.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import java.util.Objects;

import app.tracker.TrackerFacade;
import app.traffic.settings.TrafficViewModel;
import app.ui.click.ViewClickListener;
import androidx.databinding.DataBindingComponent;

public class NetworkTypeSwitchBinding extends DialogBinding implements ViewClickListener.Callback {
    /**
     * Attached to titleText and reports source id 1; mCallback7 goes on contentText and reports id
     * 2.
     */
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    public NetworkTypeSwitchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Views are mapped once before the super constructor runs
    private NetworkTypeSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 reserves one observer slot for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 4, (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        // titleText and contentText are superclass fields; their binding tags are cleared once
        // they are mapped.
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback7 = new ViewClickListener(this, 2);
        this.mCallback6 = new ViewClickListener(this, 1);
        synchronized (this) {
            // 32 is the full-rebind bit and every mask below includes it, so the first bind reads
            // all four LiveData and attaches both click listeners.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setViewModel(TrafficViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in each per-view mask (49, 50, 52, 56), so a new view model re-reads and
            // re-registers all four LiveData. The click listeners are guarded by bit 32 alone and
            // are not touched.
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int contentColor;
        Drawable liveDataValue;
        Drawable liveDataValue2;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TrafficViewModel viewModel2 = this.viewModel;
        Drawable drawable = null;
        Drawable drawable2 = null;
        int titleColor = 0;
        // 63 is the union of all six bits. Each inner mask is 48 (view model or full rebind) plus
        // one LiveData bit, for example 49 = 32 + 16 + 1.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 49) != 0) {
                LiveData<Drawable> liveData = viewModel2 != null ? viewModel2.iconDrawable : null;
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    liveDataValue2 = liveData.getValue();
                } else {
                    liveDataValue2 = null;
                }
                drawable = liveDataValue2;
            }
            if ((dirtyFlags & 50) != 0) {
                LiveData<Drawable> liveData2 = viewModel2 != null ? viewModel2.backgroundDrawable : null;
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    liveDataValue = liveData2.getValue();
                } else {
                    liveDataValue = null;
                }
                drawable2 = liveDataValue;
            }
            if ((dirtyFlags & 52) != 0) {
                LiveData<Integer> liveData3 = viewModel2 != null ? viewModel2.tintColor : null;
                updateLiveDataRegistration(2, liveData3);
                // safeUnbox maps a missing Integer to 0, so with no view model or no value the
                // title color becomes 0.
                titleColor = ViewDataBinding.safeUnbox(liveData3 != null ? liveData3.getValue() : null);
            }
            if ((dirtyFlags & 56) != 0) {
                LiveData<Integer> liveData4 = viewModel2 != null ? viewModel2.overlayColor : null;
                updateLiveDataRegistration(3, liveData4);
                contentColor = ViewDataBinding.safeUnbox(liveData4 != null ? liveData4.getValue() : null);
            } else {
                contentColor = 0;
            }
        } else {
            contentColor = 0;
            drawable2 = null;
            titleColor = 0;
        }
        // Each view property is written only when its own mask matches. For example, a tint change
        // alone leaves the flags at 4, so only the mask-52 block runs and only the title color is
        // reapplied.
        if ((49 & dirtyFlags) != 0) {
            this.titleText.setBackground(drawable);
        }
        if ((32 & dirtyFlags) != 0) {
            // The listeners read this.viewModel at click time, so they only need attaching on a
            // full rebind, not when the view model changes.
            this.titleText.setOnClickListener(this.mCallback6);
            this.contentText.setOnClickListener(this.mCallback7);
        }
        if ((52 & dirtyFlags) != 0) {
            this.titleText.setTextColor(titleColor);
        }
        if ((50 & dirtyFlags) != 0) {
            this.contentText.setBackground(drawable2);
        }
        if ((dirtyFlags & 56) != 0) {
            this.contentText.setTextColor(contentColor);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Source id 1 (titleText) logs cellular and selects type 1, and source id 2 (contentText)
        // logs wifi and selects type 2. Any other id does nothing, and so does a click with no
        // view model.
        if (sourceId != 1) {
            if (sourceId == 2) {
                TrafficViewModel viewModel2 = this.viewModel;
                boolean hasViewModel = viewModel2 != null;
                if (hasViewModel) {
                    Objects.requireNonNull(viewModel2);
                    TrackerFacade.trackWithProperty("event_network_type_switch", "type", "wifi");
                    viewModel2.selectedNetType.setValue(2);
                    viewModel2.loadTraffic(2);
                }
            }
        } else {
            TrafficViewModel viewModel3 = this.viewModel;
            boolean hasViewModel = viewModel3 != null;
            if (hasViewModel) {
                Objects.requireNonNull(viewModel3);
                TrackerFacade.trackWithProperty("event_network_type_switch", "type", "cellular");
                viewModel3.selectedNetType.setValue(1);
                viewModel3.loadTraffic(1);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldId) {
        // Local ids match the first argument of the updateLiveDataRegistration calls in
        // executeBindings: 0 icon, 1 background, 2 tint, 3 overlay.
        if (localFieldID == 0) {
            return onChangeViewModelIconDrawable((LiveData) object, fieldId);
        }
        if (localFieldID == 1) {
            return onChangeViewModelBackgroundDrawable((LiveData) object, fieldId);
        }
        if (localFieldID == 2) {
            return onChangeViewModelTintColor((LiveData) object, fieldId);
        }
        if (localFieldID != 3) {
            return false;
        }
        return onChangeViewModelOverlayColor((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelIconDrawable(LiveData<Drawable> viewModelIconDrawable, int fieldId) {
        // fieldId 0 is what a LiveData observer reports for a value change. Any other id returns
        // false, while true makes the framework schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 falls in masks 63 and 49, so the next bind refreshes only the title
            // background.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelBackgroundDrawable(LiveData<Drawable> viewModelBackgroundDrawable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 matches masks 63 and 50, so only the content background is refreshed.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelTintColor(LiveData<Integer> viewModelTintColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 matches mask 52, which refreshes the title text color.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelOverlayColor(LiveData<Integer> viewModelOverlayColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 matches mask 56, which refreshes the content text color.
            this.mDirtyFlags |= 8;
        }
        return true;
    }
}
