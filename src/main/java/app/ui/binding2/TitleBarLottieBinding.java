/*
 * Binds a layout with a title bar over a Lottie animation. The public constructor maps the two ids
 * plus the root into a 3-slot array. The private constructor passes the animation and title bar to
 * its base class, keeps the root ConstraintLayout, tags the root view and schedules a rebind. Its
 * only state is a dirty flag read and written under the binding's lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zenralix.policy.R;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

/**
 * Binds nothing from data: executeBindings() only clears flags and onFieldChange() ignores every
 * change. hasPendingBindings() therefore reports pending work only until the first
 * executeBindings().
 */
public class TitleBarLottieBinding extends LottieTitleBarBinding2 {

    /**
     * Indices 1 and 2, plus the root at 0, give the count of 3 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.lottie_view, 2);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1L but the constructor sets 1L before the first pass.
     */
    public long mDirtyFlags = -1L;

    public TitleBarLottieBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TitleBarLottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the animation and slot 1 the title bar. The casts fail at construction if the
        // layout's views have other types.
        super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[2] //2
                , (FreCommonTitleBar) bindings[1] //1, title
                );
        this.rootLayout = (ConstraintLayout) bindings[0]; //0
        this.rootLayout.setTag(null); //0
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 1L is the only bit ever set here, and the first executeBindings() clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i1) {
        return false;
    }

}
