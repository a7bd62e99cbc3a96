package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public class TextCardBinding extends TextBinding {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        // Slot 1 must match the cast in the private constructor.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.titleText, 1);
    }

    public TextCardBinding(i.k.d bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.j(bindingComponent, view, 2, viewIndexes));
    }

    private TextCardBinding(i.k.d bindingComponent, View view, Object[] objArr) {
        // Slot 1 must hold a FreMediumBoldTextView, or this cast throws ClassCastException.
        super(bindingComponent, view, 0, (FreMediumBoldTextView) objArr[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        n();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean k(int i, Object obj, int i2) {
        // Nothing is observed, so no change ever marks this binding dirty; after the first pass
        // f() stays false.
        return false;
    }
}
