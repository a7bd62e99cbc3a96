/*
 * Binds the network evaluation screen: a root ConstraintLayout holding a title bar, a loading
 * animation, a container layout, four tab views and a ViewPager2, all found by id. Nothing is
 * bound to data, so the state is a single dirty bit. The constructor and invalidateAll set it and
 * request a rebind, and executeBindings clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.privevex.server.ctsunion.function.networkevaluation.NetworkEvaluationTabView;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

import androidx.databinding.DataBindingComponent;

public class NetworkEvaluationBindingImpl extends NetworkEvaluationBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    // View ids mapped to their binding index
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Indices 1 to 8 are not in tab order; the constructor reorders them when it passes the
        // tabs to the superclass.
        sparseIntArray.put(com.privevex.server.ctsunion.R.id.common_title_bar, 1);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.loading_animation, 2);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.layout, 3);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.tab_three, 4);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.tab_one, 5);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.tab_four, 6);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.tab_two, 7);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.evaluation_view_pager, 8);
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object obj, int fieldId) {
        return false;
    }

    public NetworkEvaluationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 for the root and slots 1 to 8 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Views are mapped once before the super constructor runs
    private NetworkEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tabs go to the superclass in the order one, two, three, four, which means slots 5,
        // 7, 4 and 6. The layout, animation, title bar and pager follow from slots 3, 2, 1 and 8.
        super(bindingComponent, root, 0, (NetworkEvaluationTabView) bindings[5], (NetworkEvaluationTabView) bindings[7], (NetworkEvaluationTabView) bindings[4], (NetworkEvaluationTabView) bindings[6], (LinearLayout) bindings[3], (LottieAnimationView) bindings[2], (FreCommonTitleBar) bindings[1], (ViewPager2) bindings[8]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Makes this binding retrievable from the root view through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
