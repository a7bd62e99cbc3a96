/*
 * Binds a ConstraintLayout card whose three icons follow three LiveData drawables of a
 * SignalLiveData view model, next to a Lottie animation and a title bar. The constructor reserves
 * three observed-field slots, one per LiveData, and clears the tags on the root and the three
 * icons, which mapBindings finds by tag. setViewModel sets bit 0x8 and invalidateAll sets 0x10,
 * and either one rebinds every icon. A LiveData update instead goes through onFieldChange and sets
 * a single bit, so executeBindings refreshes only that icon.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.signal.viewmodel.SignalLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public class LottieCardBinding extends LottieHeaderBinding {


    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.title_bar, 4);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.animation_view, 5);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.left_layout, 6);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.center_layout, 7);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 wifiIconLive changed, 0x2 modeIconLive, 0x4 signalIconLive, 0x8 view model
     * replaced, 0x10 full rebind.
     */
    public long dirtyFlags = -1L;

    public LottieCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private LottieCardBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 3 sets aside observed-field slots 0 to 2 for updateLiveDataRegistration; view slot 2
        // becomes leftIcon, slot 3 centerIcon and slot 1 rightIcon.
        super(bindingComponent, view, 3, (LinearLayout) objects[6], (LinearLayout) objects[7], (ImageView) objects[2], (ImageView) objects[3], (ImageView) objects[1], (LottieAnimationView) objects[5], (FreCommonTitleBar) objects[4]);
        this.rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.centerIcon.setTag(null);
        this.rightIcon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SignalLiveData viewModel = this.viewModel;
        Drawable imageDynamicImageTransform1Value2 = null;
        LiveData<Drawable> wifiIconLive8 = null;
        LiveData<Drawable> signalIconLive9 = null;
        LiveData<Drawable> modeIconLive10 = null;
        Drawable imageDynamicImageTransform1Value3 = null;
        Drawable imageDynamicImageTransform1Value4 = null;
        // 0x1f covers every bit, so the LiveData lookups are skipped entirely when nothing is
        // pending.
        long dirtyFlagsOn63 = dirtyFlags & 0x1fL;
        if (dirtyFlagsOn63 != 0L) {
            // 0x19 is the wifi bit plus the view-model and full-rebind bits, so the left icon
            // refreshes on any of the three; 0x1a and 0x1c below do the same for the mode and
            // signal icons.
            if ((dirtyFlags & 0x19L) != 0L) {
                if (viewModel != null) {
                    wifiIconLive8 = viewModel.wifiIconLive;
                }
                // Re-points slot 0 at the current LiveData, moving the observer when the view
                // model changed; null drops any earlier observer and the icon is cleared. Updates
                // are delivered only once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, wifiIconLive8);
                if (wifiIconLive8 != null) {
                    imageDynamicImageTransform1Value4 = wifiIconLive8.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (viewModel != null) {
                    modeIconLive10 = viewModel.modeIconLive;
                }
                updateLiveDataRegistration(1, modeIconLive10);
                if (modeIconLive10 != null) {
                    imageDynamicImageTransform1Value3 = modeIconLive10.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                if (viewModel != null) {
                    signalIconLive9 = viewModel.signalIconLive;
                }
                updateLiveDataRegistration(2, signalIconLive9);
                if (signalIconLive9 != null) {
                    imageDynamicImageTransform1Value2 = signalIconLive9.getValue();
                }
            }
        }
        // Example: modeIconLive posts a drawable, and onFieldChange sets 0x2. In this pass only
        // the 0x1a test passes, so the center icon is updated while the left and right icons keep
        // their images.
        if ((dirtyFlags & 0x19L) != 0L) {
            this.leftIcon.setImageDrawable(imageDynamicImageTransform1Value4);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.centerIcon.setImageDrawable(imageDynamicImageTransform1Value3);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.rightIcon.setImageDrawable(imageDynamicImageTransform1Value2);
        }
    }

    @Override
    public void setViewModel(SignalLiveData viewModel) {
        // Only the reference is stored here; the LiveData inside it are subscribed on the next
        // executeBindings through bit 0x8.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Called with the slot index given to updateLiveDataRegistration; returning true makes the
     * base class schedule a rebind, and unknown indices return false.
     */
    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // each observed LiveData index owns one dirty bit: 0 -> 1, 1 -> 2, 2 -> 4
        switch (index) {
            case 0:
                return onChangeViewModelWifiIconLive((MutableLiveData<Drawable>) object, fieldId);
            case 1:
                return onChangeViewModelModeIconLive((MutableLiveData<Drawable>) object, fieldId);
            case 2:
                return onChangeViewModelSignalIconLive((MutableLiveData<Drawable>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelWifiIconLive(MutableLiveData<Drawable> viewModelWifiIconLive4, int fieldId) {
        // LiveData changes arrive with field id 0; any other id is ignored and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelModeIconLive(MutableLiveData<Drawable> viewModelModeIconLive3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSignalIconLive(MutableLiveData<Drawable> viewModelSignalIconLive2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

}
