/*
 * Keeps a boost screen's views in step with a SignalViewModel. Five LiveData values (two
 * drawables, an alpha, an enabled flag and a visibility) are observed under registration ids 0 to
 * 4, and one more value is read without being observed. setViewModel, onFieldChange and
 * invalidateAll each set bits in mDirtyFlags and a rebind follows; executeBindings then re-reads
 * only the values whose masks match. A click on the boost button reaches onItemClick, which logs a
 * tracking event, starts FreSignalOptingActivity and records the click time in the view model.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.common.CoroutineUtils;
import app.device.signal.ViewUtils;
import app.signal.viewmodel.SignalViewModel;
import app.tracker.TrackerFacade;
import app.ui.click.ViewClickListener;

import com.privevex.server.ctsunion.function.signal.FreSignalOptingActivity;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

import org.json.JSONObject;

public class SignalBoostBindingImpl extends SignalBoostBinding implements ViewClickListener.Callback {

    /**
     * Only slots 6, 7 and 8 are listed here; the constructor reads slots 0 to 5 from the array
     * without an id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit meanings: 0x1 sim2Icon, 0x2 btnAlpha, 0x4 liveBtnEnable, 0x8 sim1Icon, 0x10
     * wifiVisibility, 0x20 view model replaced, 0x40 first pass or invalidateAll.
     */
    public long mDirtyFlags = 0L;
    @SuppressWarnings("NullableProblems")
    @NonNull
    public final LinearLayout mainContainer;
    @SuppressWarnings("NullableProblems")
    @NonNull
    public final android.view.View.OnClickListener clickListener;
    public final LinearLayout boostContainer;
    public final View cellularBackground;
    public final View wifiBackground;

    public SignalBoostBindingImpl(DataBindingComponent bc, View root) {
        // Array size 9 covers slots 0 to 8.
        this(bc, root, ViewDataBinding.mapBindings(bc, root, 9, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private SignalBoostBindingImpl(DataBindingComponent bc, View root, Object[] bindings) {
        // The 5 is the count of observable fields, matching registration ids 0 to 4.
        super(bc, root, 5, (TextView) bindings[5], (LinearLayout) bindings[4], (FrameLayout) bindings[8], (ViewPager2) bindings[7], (FreCommonTitleBar) bindings[6]);
        this.mDirtyFlags = -1L;
        this.boostButton.setTag(null);
        this.statusContainer.setTag(null);
        this.mainContainer = (LinearLayout) bindings[0];
        this.mainContainer.setTag(null);
        this.boostContainer = (LinearLayout) bindings[1];
        this.boostContainer.setTag(null);
        this.cellularBackground = (View) bindings[2];
        this.cellularBackground.setTag(null);
        this.wifiBackground = (View) bindings[3];
        this.wifiBackground.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is given this binding as its callback, so clicks reach onItemClick. It is
        // attached to the button only on passes that have bit 0x40.
        this.clickListener = new ViewClickListener(this, 1);
        synchronized (this) {
            // 0x40 is in every mask tested in executeBindings. The first pass therefore computes
            // and applies every value and wires the click listener.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, final View view) {
        try {
            // With no view model, the click does nothing.
            SignalViewModel vm = this.viewModel;
            boolean b = vm != null;
            if (b) {
                int pageIndex = vm.pageIndex;
                JSONObject jsonObject = new JSONObject();
                // pageIndex 1 is reported as cellular; every other value, including 0, is reported
                // as wifi.
                if (pageIndex == 1) {
                    jsonObject.put("type", "cellular");
                    jsonObject.put("location", "signal_info");
                    TrackerFacade.trackWithJson("event_signal_boost_start_click", jsonObject);
                } else {
                    jsonObject.put("type", "wifi");
                    jsonObject.put("location", "signal_info");
                    TrackerFacade.trackWithJson("event_signal_boost_start_click", jsonObject);
                }
                // The activity is started with a context obtained from the view model, and then
                // lastUpdateTime records the click moment in milliseconds.
                FreSignalOptingActivity.Companion.start(CoroutineUtils.getContext(vm));
                vm.lastUpdateTime.setValue(System.currentTimeMillis());
            }
        } catch (Throwable t) {
            // rethrow lets a checked exception, such as a JSONException from put, leave this
            // method unchanged, with no wrapping and no throws clause.
            throw rethrow(t);
        }
    }

    @Override
    public void executeBindings() {
        long bits = 0L;
        Drawable iconBack = null;
        Drawable iconFront = null;
        boolean enable = false;
        int boostVisibility = 0;
        int visibleBoost = 0;
        float alpha = 0.0f;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits
            // for the next pass instead of being lost.
            bits = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 0x7F covers all seven bits; when none is set, no value is read.
        long land1 = bits & 0x7FL;
        if (land1 != 0L) {
            // Each mask is the field's own bit plus 0x20 and 0x40. For example, 0x61 is
            // 0x1|0x20|0x40, so sim2Icon is re-read when it changed, when the model is replaced,
            // or on the first pass.
            boolean b1 = (bits & 0x61L) != 0x0L;
            if (b1) {
                LiveData<Drawable> liveData = null;
                SignalViewModel vm2 = this.viewModel;
                boolean b2 = vm2 != null;
                if (b2) {
                    liveData = vm2.sim2Icon;
                }
                // Re-registers id 0 on the current model's LiveData and drops the previous one.
                // With no model it registers null, and the background becomes null.
                updateLiveDataRegistration(0, liveData);
                Object d = liveData != null ? liveData.getValue() : null;
                iconFront = (Drawable) d;
            }
            boolean b3 = (bits & 0x62L) != 0x0L;
            if (b3) {
                LiveData<Float> liveData2 = null;
                SignalViewModel vm3 = this.viewModel;
                boolean b4 = vm3 != null;
                if (b4) {
                    liveData2 = vm3.btnAlpha;
                }
                updateLiveDataRegistration(1, liveData2);
                Object d2 = liveData2 != null ? liveData2.getValue() : null;
                Float f = (Float) d2;
                // safeUnbox turns a null Float into 0.0f, so with no model or no value the button
                // is drawn fully transparent.
                alpha = ViewDataBinding.safeUnbox(f);
            }
            boolean b5 = (bits & 0x64L) != 0x0L;
            if (b5) {
                LiveData<Boolean> liveData3 = null;
                SignalViewModel vm4 = this.viewModel;
                boolean b6 = vm4 != null;
                if (b6) {
                    liveData3 = vm4.liveBtnEnable;
                }
                updateLiveDataRegistration(2, liveData3);
                Object b7 = liveData3 != null ? liveData3.getValue() : null;
                // A null Boolean unboxes to false, which leaves the button disabled.
                enable = ViewDataBinding.safeUnbox((Boolean) b7);
            }
            boolean b8 = (bits & 0x68L) != 0x0L;
            if (b8) {
                LiveData<Drawable> liveData4 = null;
                SignalViewModel vm5 = this.viewModel;
                boolean b9 = vm5 != null;
                if (b9) {
                    liveData4 = vm5.sim1Icon;
                }
                updateLiveDataRegistration(3, liveData4);
                Object d3 = liveData4 != null ? liveData4.getValue() : null;
                iconBack = (Drawable) d3;
            }
            boolean b10 = (bits & 0x60L) != 0x0L;
            if (b10) {
                SignalViewModel vm6 = this.viewModel;
                boolean b11 = vm6 != null;
                if (b11) {
                    // offsetSupplier is read here but not registered. Later changes to it show
                    // only after a pass with bit 0x20 or 0x40, that is after setViewModel or
                    // invalidateAll.
                    boostVisibility = ((Number) vm6.offsetSupplier.getValue()).intValue();
                } else {
                    boostVisibility = 0;
                }
            }
            boolean b12 = (bits & 0x70L) != 0x0L;
            if (b12) {
                LiveData<Integer> liveData5 = null;
                SignalViewModel vm7 = this.viewModel;
                boolean b13 = vm7 != null;
                if (b13) {
                    liveData5 = vm7.wifiVisibility;
                }
                updateLiveDataRegistration(4, liveData5);
                // Example: when wifiVisibility posts a new value, onFieldChange(4, ..., 0) sets
                // 0x10. The next pass matches only 0x70, so just boostContainer's visibility is
                // updated; a null value unboxes to 0, which is View.VISIBLE.
                Object visIneg = liveData5 != null ? liveData5.getValue() : null;
                visibleBoost = ViewDataBinding.safeUnbox((Integer) visIneg);
            }
        }
        if ((bits & 0x62L) != 0x0L) {
            // setAlpha exists only from API level 11, hence the guard.
            if (Build.VERSION.SDK_INT >= 11) {
                boostButton.setAlpha(alpha);
            }
        }
        if ((bits & 0x64L) != 0x0L) {
            boostButton.setEnabled(enable);
        }
        // Only bit 0x40 wires the listener and the touch effect. They are applied on the first
        // pass or after invalidateAll, not on data changes.
        if ((bits & 0x40L) != 0x0L) {
            boostButton.setOnClickListener(clickListener);
            ViewUtils.applyOptionalEffect(boostButton, true);
        }
        if ((bits & 0x60L) != 0x0L) {
            statusContainer.setVisibility(boostVisibility);
        }
        if ((bits & 0x70L) != 0x0L) {
            boostContainer.setVisibility(visibleBoost);
        }
        if ((bits & 0x68L) != 0x0L) {
            // sim1Icon (bit 0x8) drives cellularBackground, while sim2Icon (bit 0x1) drives
            // wifiBackground.
            cellularBackground.setBackground(iconBack);
        }
        if ((bits & 0x61L) != 0x0L) {
            wifiBackground.setBackground(iconFront);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x40, which alone matches every mask, so the next
            // pass redoes everything.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean b = false;
        boolean b2 = true;
        // Only whole-value changes (fieldId 0) are handled; any other fieldId is ignored and
        // returns false.
        if (fieldId != 0) {
            return b;
        }
        // localFieldId is the registration id used in executeBindings, and each id maps to its own
        // bit; for example, id 3 (sim1Icon) sets 0x8. Returning true asks the base class to
        // rebind.
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return b2;
            }
            case 1: {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return b2;
            }
            case 2: {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return b2;
            }
            case 3: {
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return b2;
            }
            case 4: {
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return b2;
            }
            default: {
                return b;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable SignalViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every data mask, so a new model re-registers all five LiveData values and
            // re-reads offsetSupplier.
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.title_bar, 6);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.view_pager, 7);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.bottom_container, 8);
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown as is. The
     * RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }
}
