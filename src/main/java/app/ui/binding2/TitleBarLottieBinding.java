package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenralix.policy.R;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

/**
 * Binds nothing from data: c() only clears flags and k() ignores every change. f() therefore
 * reports pending work only until the first c().
 */
public class TitleBarLottieBinding extends LottieTitleBarBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 1 holds the title bar and index 2 the animation view, with index 0 the root. All
        // indices stay below the count of 3.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131296665, 2);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public TitleBarLottieBinding(i.k.d bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 3, sViewsWithIds));
    }
    private TitleBarLottieBinding(i.k.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[2] //2
                , (FreCommonTitleBar) bindings[1] //1, title
                );
        this.rootLayout = (ConstraintLayout) bindings[0]; //0
        this.rootLayout.setTag(null); //0
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 1L is the only bit ever set here, and the first c() clears it.
            this.mDirtyFlags = 1L;
        }
        n();
    }

    @Override
    public void c() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean k(int localFieldId, Object object, int i1) {
        return false;
    }

}
