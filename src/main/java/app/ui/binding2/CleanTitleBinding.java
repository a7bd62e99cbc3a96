/*
 * Binds a layout of three panels, an empty-state text, a divider and a list to a
 * WifiListViewModel. Five LiveData fields of the view model are observed as local fields 0 to 4; a
 * change reaches onFieldChange, which sets one dirty bit and lets the library schedule a rebind,
 * and executeBindings then reads only the LiveData whose bit is set and applies it to its view.
 * setViewModel sets a bit that every per-view mask includes, and the constructor and invalidateAll
 * set a first-pass bit that does the same. mDirtyFlags is shared by the change callbacks and the
 * rebind pass, so it is only touched inside synchronized blocks.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;
import app.wifi.viewmodel.WifiListViewModel;
import kotlin.jvm.internal.Intrinsics;

public class CleanTitleBinding extends TitleListBinding2 {
    /**
     * Maps layout ids to slots in the array mapBindings fills: the title bar to 6, the list to 7
     * and the fragment container to 8; slots 0 to 5 have no id entry and are filled from the
     * views' binding tags.
     */
    public static final SparseIntArray sIdsMap;
    public final LinearLayout contentLayout;
    public final View divider;
    public final TextView emptyText;
    /**
     * executeBindings copies and zeroes this in one synchronized step, so a bit set while a pass
     * runs is kept for the next pass instead of being lost.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdsMap = sparseIntArray;
        sparseIntArray.put(com.privevex.server.ctsunion.R.id.title_bar, 6);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.list_view, 7);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.fragment_layout, 8);
    }

    public CleanTitleBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots, because the largest index in use, 8, must fit in the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sIdsMap));
    }

    private CleanTitleBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The 5 matches the five LiveData fields handled as local fields 0-4 in onFieldChange.
        super(bindingComponent, root, 5, (LinearLayout) bindings[3],
                (FrameLayout) bindings[8], (LinearLayout) bindings[1], (LinearLayout) bindings[4],
                (FreCommonTitleBar) bindings[6], (RecyclerView) bindings[7]);
        this.mDirtyFlags = -1L;
        // Clearing each tag removes the binding tag mapBindings used to place the view; the six
        // views cleared here are slots 0 to 5.
        this.leftPanel.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.contentLayout = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.emptyText = textView;
        textView.setTag(null);
        View view = (View) bindings[5];
        this.divider = view;
        view.setTag(null);
        this.bottomPanel.setTag(null);
        this.rightPanel.setTag(null);
        // Storing the binding on the root under the dataBinding id lets DataBindingUtil.getBinding
        // find it from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 6 (64) marks the first pass. Every per-view mask in executeBindings includes it,
            // so all five views are set once after construction.
            this.mDirtyFlags = 64L;
        }
        // requestRebind schedules the pass that calls executeBindings, so the first values are
        // applied after construction returns rather than inside the constructor.
        requestRebind();
    }

    // Bits 0-4 of the dirty flags track the view model's LiveData fields, bit 5 the view model itself.
    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WifiListViewModel wifiListViewModel = this.viewModel;
        int rightPanelVisibility;
        int bottomPanelVisibility;
        int dividerWidth;
        int emptyTextVisibility;
        int leftPanelVisibility;
        // 127 covers bits 0 to 6, so any pending bit enters this branch; with no bit set every
        // value stays 0 and every mask below fails, so no view is touched.
        if ((dirtyFlags & 127) != 0) {
            // 97 is 64 | 32 | 1: the first pass, a new view model, or a change in
            // wifiHintVisibility. Example: after setViewModel dirtyFlags is 32, 32 & 97 is 32, so
            // the field is re-read and re-registered.
            if ((dirtyFlags & 97) != 0) {
                LiveData<Integer> wifiHintVisibility;
                // A null view model still runs updateLiveDataRegistration and safeUnbox, with null,
                // so the panel is updated from a null value rather than skipped.
                if (wifiListViewModel != null) {
                    wifiHintVisibility = wifiListViewModel.wifiHintVisibility;
                } else {
                    wifiHintVisibility = null;
                }
                // The index passed to updateLiveDataRegistration must equal the local field id that
                // onFieldChange maps to this bit: 0 to bit 0, and likewise up to 4.
                updateLiveDataRegistration(0, wifiHintVisibility);
                // safeUnbox turns a null LiveData or a null value into 0, which is View.VISIBLE,
                // so the left panel is shown in that case.
                leftPanelVisibility = ViewDataBinding.safeUnbox(wifiHintVisibility != null ? wifiHintVisibility.getValue() : null);
            } else {
                // This 0 is never applied, because the setVisibility for leftPanel below is
                // guarded by the same mask.
                leftPanelVisibility = 0;
            }
            // 98 is 64 | 32 | 2; progressVisibility supplies the visibility of rightPanel.
            if ((dirtyFlags & 98) != 0) {
                LiveData progressVisibility;
                if (wifiListViewModel != null) {
                    progressVisibility = wifiListViewModel.progressVisibility;
                } else {
                    progressVisibility = null;
                }
                // Registration observes the LiveData only once the binding has a lifecycle owner;
                // without one, changes never reach onFieldChange.
                updateLiveDataRegistration(1, progressVisibility);
                rightPanelVisibility = ViewDataBinding.safeUnbox(progressVisibility != null ? (Integer) progressVisibility.getValue() : null);
            } else {
                rightPanelVisibility = 0;
            }
            // 100 is 64 | 32 | 4; lockVisibility sets emptyText's visibility. Example:
            // lockVisibility changes, onFieldChange(2) sets bit 4, 4 & 100 is 4, and since 4 & 97,
            // 4 & 98, 4 & 104 and 4 & 112 are all 0, only emptyText is updated.
            if ((dirtyFlags & 100) != 0) {
                LiveData<Integer> lockVisibility;
                if (wifiListViewModel != null) {
                    lockVisibility = wifiListViewModel.lockVisibility;
                } else {
                    lockVisibility = null;
                }
                updateLiveDataRegistration(2, lockVisibility);
                emptyTextVisibility = ViewDataBinding.safeUnbox(lockVisibility != null ? lockVisibility.getValue() : null);
            } else {
                emptyTextVisibility = 0;
            }
            // 104 is 64 | 32 | 8; emptyVisibility drives bottomPanel, not emptyText.
            if ((dirtyFlags & 104) != 0) {
                LiveData<Integer> emptyVisibility;
                if (wifiListViewModel != null) {
                    emptyVisibility = wifiListViewModel.emptyVisibility;
                } else {
                    emptyVisibility = null;
                }
                updateLiveDataRegistration(3, emptyVisibility);
                bottomPanelVisibility = ViewDataBinding.safeUnbox(emptyVisibility != null ? emptyVisibility.getValue() : null);
            } else {
                bottomPanelVisibility = 0;
            }
            // 112 is 64 | 32 | 16; indicatorOffset becomes the divider's LayoutParams width in
            // pixels, where -1 and -2 would act as MATCH_PARENT and WRAP_CONTENT.
            if ((dirtyFlags & 112) != 0) {
                LiveData indicatorOffset;
                if (wifiListViewModel != null) {
                    indicatorOffset = wifiListViewModel.indicatorOffset;
                } else {
                    indicatorOffset = null;
                }
                updateLiveDataRegistration(4, indicatorOffset);
                dividerWidth = ViewDataBinding.safeUnbox(indicatorOffset != null ? (Integer) indicatorOffset.getValue() : null);
            } else {
                dividerWidth = 0;
            }
        } else {
            emptyTextVisibility = 0;
            dividerWidth = 0;
            rightPanelVisibility = 0;
            leftPanelVisibility = 0;
            bottomPanelVisibility = 0;
        }
        // Each view is set only under the mask that read its value, so a view whose source did not
        // change is never reset to the default 0.
        if ((dirtyFlags & 97) != 0) {
            this.leftPanel.setVisibility(leftPanelVisibility);
        }
        if ((dirtyFlags & 100) != 0) {
            this.emptyText.setVisibility(emptyTextVisibility);
        }
        if ((dirtyFlags & 112) != 0) {
            View view = this.divider;
            // Throws NullPointerException if divider is null, before any layout parameter is
            // touched.
            Intrinsics.checkNotNullParameter(view, "view");
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = dividerWidth;
            }
            // Passing the params back makes the view request a layout, which applies the width
            // written above.
            view.setLayoutParams(view.getLayoutParams());
        }
        if ((dirtyFlags & 104) != 0) {
            this.bottomPanel.setVisibility(bottomPanelVisibility);
        }
        if ((dirtyFlags & 98) != 0) {
            this.rightPanel.setVisibility(rightPanelVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the first-pass bit before the scheduled pass
            // has run.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field id n sets bit 1 << n: 0 sets 1, 1 sets 2, up to 4 setting 16. Only field id
        // 0, a change of the whole object, marks a bit; any other field id, or a local field id
        // above 4, returns false and the library then schedules no rebind.
        boolean z = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        MutableLiveData liveData = (MutableLiveData) obj;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 16;
                            }
                            return true;
                        }
                    } else {
                        LiveData liveData2 = (LiveData) obj;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 8;
                            }
                            return true;
                        }
                    }
                } else {
                    LiveData liveData3 = (LiveData) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4;
                        }
                        return true;
                    }
                }
            } else {
                MutableLiveData liveData4 = (MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
            }
        } else {
            LiveData liveData5 = (LiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                z = true;
            }
        }
        return z;
    }

    @Override // app.ui.binding2.TitleListBinding2
    public void setViewModel(WifiListViewModel wifiListViewModel) {
        // Writing the public viewModel field directly sets no dirty bit, so only this setter
        // refreshes the views.
        this.viewModel = wifiListViewModel;
        synchronized (this) {
            // Bit 5 is in all five per-view masks, so every LiveData is re-read and re-registered
            // against the new view model, replacing the observers on the old one.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other pending bits; nothing is lost because bit 6
            // is in every mask.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, so a generic setVariable call never sets the view model;
        // setViewModel is the way to set it.
        return false;
    }
}
