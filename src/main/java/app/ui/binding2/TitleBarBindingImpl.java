/*
 * Concrete ContentTitleBarBinding for a layout without binding expressions. The constructor maps
 * nine slots, passes eight views to the base and keeps the root LinearLayout as mainContent. The
 * only state is a pending flag, which executeBindings clears.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public class TitleBarBindingImpl extends ContentTitleBarBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Through the constructor's positional arguments, each id's slot picks the base field its
        // view ends up in.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.common_title_bar, 1);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.other_icon, 2);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.label_text, 3);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.query_third_text, 4);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.phone_input, 5);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.fourth_text, 6);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.query_first_text, 7);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.ad_layout, 8);
    }

    // views
    @SuppressWarnings("NullableProblems")
    @NonNull
    public final LinearLayout mainContent;
    public long mDirtyFlags = -1;

    public TitleBarBindingImpl(DataBindingComponent bc, View root) {
        // Array size 9 covers the root in slot 0 and slots 1 to 8.
        this(bc, root, ViewDataBinding.mapBindings(bc, root, 9, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private TitleBarBindingImpl(DataBindingComponent bc, View root, Object[] bindings) {
        // Traced: ad_layout (8) becomes container, phone_input (5) inputField, other_icon (2) the
        // icon argument and common_title_bar (1) titleBar. The text views query_first_text (7),
        // label_text (3), query_third_text (4) and fourth_text (6) become firstText through
        // fourthText.
        super(bc, root, 0, (FrameLayout) bindings[8], (EditText) bindings[5], (ImageView) bindings[2], (FreCommonTitleBar) bindings[1], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6]);
        this.mainContent = (LinearLayout) bindings[0];
        this.mainContent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the initial pass. invalidateAll sets it again and executeBindings resets
            // it to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no change can mark the binding dirty.
        return false;
    }
}
