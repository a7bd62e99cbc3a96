/*
 * Binds a home card layout with a title bar, a Lottie animation, three image slots and four text
 * lines. The public constructor maps views into a 14-slot array through the id table. The private
 * constructor casts each slot into BaseFourImageBinding's argument order, keeps the root
 * ConstraintLayout, tags the root view and schedules a rebind. The dirty flag is one long, guarded
 * by the binding's lock, that executeBindings() clears and invalidateAll() sets again.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenralix.policy.R;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

/**
 * Static card: executeBindings() only clears the dirty flag and onFieldChange() ignores every change. Nothing is bound from
 * data after inflation.
 */
public class HomeCardBinding extends BaseFourImageBinding {

    /**
     * Each id gets a distinct index from 1 to 13, leaving 0 for the root. Adding a view means
     * taking index 14 and raising the count passed to mapBindings to 15.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.lottie_view, 2);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.image_start_container, 3);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.image_middle_container, 4);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.image_start, 5);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.title_text2, 6);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.image_end_container, 7);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.image_middle, 8);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.title_text3, 9);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.info_container, 10);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.image_end, 11);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.title_text4, 12);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.title_text1, 13);
    }

    /**
     * Starts at -1L only until the constructor body replaces it. Any nonzero value means a pass is
     * pending.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public HomeCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private HomeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its id must have in the layout, and a view of another type
        // there fails with ClassCastException during construction. For example, slot 8,
        // image_middle, goes in as the imageMiddle argument.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3] //3
                , (android.widget.ImageView) bindings[5] //5
                , (android.widget.ImageView) bindings[8] //8
                , (android.widget.ImageView) bindings[11] //11
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4] //4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7] //7
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10] //10
                , (com.airbnb.lottie.LottieAnimationView) bindings[2] //2
                , (FreCommonTitleBar) bindings[1] //1, title
                , (android.widget.TextView) bindings[13] //13
                , (android.widget.TextView) bindings[6] //6
                , (android.widget.TextView) bindings[9] //9
                , (android.widget.TextView) bindings[12] //12
                );
        this.rootLayout = (ConstraintLayout) bindings[0]; //0
        // Clears the marker tag the layout carried for mapping, leaving the view's tag free for
        // app use.
        this.rootLayout.setTag(null); //0
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 1L is the only bit ever set, and the first executeBindings() clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


}
