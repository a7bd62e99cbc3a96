/*
 * Binds a card with a wave view, an icon, and title, subtitle, value and unit texts; it resets
 * them to fixed defaults and wires two click listeners. mapBindings fills fourteen slots: 9 to 13
 * by ID, 1 to 8 by binding tag, and the root in 0. Some slots go to WaveProgressBinding and the
 * rest are kept here. onFieldChange() sets bit 0 when local field 0 reports field id 0, while
 * construction and invalidateAll() set bit 1. executeBindings() attaches listeners on bit 1, and
 * on either bit clears the texts and colours and shows the wave at progress 0.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.device.signal.ViewUtils;
import app.ui.click.ViewClickListener;
import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.weiget.WaveLoadingView;

public class WaveCardBinding extends WaveProgressBinding implements ViewClickListener.Callback {
    public static final SparseIntArray viewIndexes;
    /**
     * Bit 0 (value 1) means the observed field changed; bit 1 (value 2) means a full pass.
     * executeBindings() reads and clears both together.
     */
    public long dirtyFlags;
    public final ImageView iconView;
    public final ImageView arrowView;
    public final LinearLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView unitView;
    public final TextView valueView;
    /**
     * rootClickListener (id 1) goes on rootLayout and actionClickListener (id 2) on valueText;
     * both call onItemClick(), which does nothing.
     */
    public final View.OnClickListener rootClickListener;
    public final View.OnClickListener actionClickListener;

    static {
        viewIndexes = new SparseIntArray();
        // Every slot number must stay below the 14 passed to mapBindings.
        viewIndexes.put(R.id.iconView, 9);
        viewIndexes.put(R.id.arrowView, 10);
        viewIndexes.put(R.id.topContainer, 11);
        viewIndexes.put(R.id.valueContainer, 12);
        viewIndexes.put(R.id.barrier, 13);
    }

    public WaveCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIndexes));
    }

    private WaveCardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // A local field count of 1 reserves the slot that onFieldChange() handles. Slot 13 goes up
        // as a LinearLayout, 9 as an ImageView, 10 and 8 as TextViews, 12 and 11 as containers,
        // and 4 as the WaveLoadingView; each cast must match the inflated view.
        super(bindingComponent, view, 1, (LinearLayout) objArr[13], (ImageView) objArr[9], (TextView) objArr[10], (TextView) objArr[8], (LinearLayout) objArr[12], (RelativeLayout) objArr[11], (WaveLoadingView) objArr[4]);
        this.dirtyFlags = -1;
        this.valueText.setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        // This iconView (slot 1) and arrowView (slot 3) are separate from the views that the ID
        // table puts in slots 9 and 10.
        this.iconView = (ImageView) objArr[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) objArr[2];
        this.titleView.setTag(null);
        this.arrowView = (ImageView) objArr[3];
        this.arrowView.setTag(null);
        this.subtitleView = (TextView) objArr[5];
        this.subtitleView.setTag(null);
        this.valueView = (TextView) objArr[6];
        this.valueView.setTag(null);
        this.unitView = (TextView) objArr[7];
        this.unitView.setTag(null);
        this.waveView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.rootClickListener = new ViewClickListener(this, 1);
        this.actionClickListener = new ViewClickListener(this, 2);
        // Written under the lock because executeBindings() and hasPendingBindings() read the flags
        // under the same lock. Value 2 requests both the listener setup and the reset below.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // bit 1 is only set for the initial binding
        if ((j & 2) != 0) {
            // A pass started only by a field change (j = 1) skips this block and keeps the
            // existing listeners and effect.
            this.valueText.setOnClickListener(this.actionClickListener);
            ViewUtils.applyOptionalEffect(this.valueText, true);
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
        // j & 3 covers both bits. j is 2 after construction and 1 after onFieldChange(), and
        // either way the views below are reset.
        if ((j & 3) != 0) {
            // Every value here is fixed: no drawable, null text, colour 0 (fully transparent ARGB)
            // and progress 0. Nothing from the observed field is read.
            this.iconView.setImageDrawable(null);
            TextViewBindingAdapter.setText(this.titleView, null);
            this.arrowView.setVisibility(View.VISIBLE);
            TextViewBindingAdapter.setText(this.subtitleView, null);
            this.subtitleView.setTextColor(0);
            this.valueView.setTextColor(0);
            this.unitView.setTextColor(0);
            this.waveView.setVisibility(View.VISIBLE);
            this.waveView.setProcess(0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 alone also triggers the reset block through the j & 3 test.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings() first runs, and again after
            // onFieldChange() marks a change.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void onItemClick(int i, View view) {
        // no click handling is bound for this layout
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Any local field other than 0 is ignored and reports no change.
        if (localFieldId != 0) {
            return false;
        }
        // the single observed field must be of this type
        MutableLiveData observed = (MutableLiveData) object;
        // Only field id 0 sets bit 0 and returns true, which makes ViewDataBinding request a
        // rebind; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }
}
