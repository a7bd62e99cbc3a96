package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.privevex.server.ctsunion.function.splash.NoScrollWebView;

public class WebScrollBinding extends ScrollWebBinding {
    /**
     * Slot 1 holds the NoScrollWebView handed to ScrollWebBinding. Slot 0 is the NestedScrollView
     * root, kept here as scrollView.
     */
    public static final SparseIntArray sIdsMap;
    public long mDirtyFlags;
    public final NestedScrollView scrollView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdsMap = sparseIntArray;
        sparseIntArray.put(2131297105, 1);
    }

    public WebScrollBinding(i.k.d bindingComponent, View view) {
        // 2 slots: the root at 0 and the single mapped view at 1.
        this(bindingComponent, view, ViewDataBinding.j(bindingComponent, view, 2, sIdsMap));
    }

    private WebScrollBinding(i.k.d bindingComponent, View root, Object[] bindings) {
        // super runs before scrollView is assigned, so the superclass constructor cannot use that
        // field.
        super(bindingComponent, root, 0, (NoScrollWebView) bindings[1]);
        this.mDirtyFlags = -1L;
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        n();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean k(int localFieldId, Object obj, int fieldId) {
        // No field is observed, so every change is ignored.
        return false;
    }
}
