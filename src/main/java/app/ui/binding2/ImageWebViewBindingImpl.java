/*
 * Concrete binding that uses mapBindings to find four views by id, passes them to the parent, and
 * keeps the root ConstraintLayout as rootLayout. The binding has no variables and no observed
 * fields. Its dirty flag only signals a pending rebind: 1 after the constructor or invalidateAll,
 * and 0 once executeBindings has run, which sets nothing on the views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ImageWebViewBindingImpl extends ImageWebViewBinding {

    /**
     * Maps each id to its slot in the mapBindings array. Slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.privevex.server.ctsunion.R.id.relative_layout, 1);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.image_view, 2);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.web_title_text, 3);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.web_view, 4);
    }

    public ImageWebViewBindingImpl(DataBindingComponent b, View v) {
        // Size 5 is the root plus the four id slots.
        this(b, v, mapBindings(b, v, 5, null, sViewsWithIds));
    }

    private ImageWebViewBindingImpl(DataBindingComponent b, View v, Object[] i) {
        // Slot 2 (image_view) becomes imageView, slot 1 (relative_layout) fills the unstored
        // RelativeLayout parameter, slot 3 (web_title_text) becomes titleText, and slot 4
        // (web_view) becomes webView.
        super(b, v, 0, (ImageView) i[2], (RelativeLayout) i[1], (TextView) i[3], (WebView) i[4]);
        this.mDirtyFlags = -1L;

        ConstraintLayout root = (ConstraintLayout) i[0];
        this.rootLayout = root;
        root.setTag((Object) null);
        // Stores this binding on the root view under the dataBinding tag used by the library to
        // look it up.
        v.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
