/*
 * Binds a LinearLayout holding a label and two edit fields, with the views stored in InputBinding.
 * On the first pass, and after each invalidateAll(), it passes labelView to
 * CoroutineUtils.bindTextView with false and then to ViewUtils.applyOptionalEffect with true, in
 * that order. The one dirty bit 0x1 is set by the constructor and invalidateAll() and cleared by
 * executeBindings().
 */
package app.ui.binding2;

import com.privevex.server.ctsunion.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.CoroutineUtils;
import app.device.signal.ViewUtils;

public class EditLayoutBinding extends InputBinding {

    /**
     * input_field fills slot 2 and edit_field slot 3; slot 1, the label, is found by its binding
     * tag, and slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.input_field, 2);
        viewIdMap.put(R.id.edit_field, 3);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public EditLayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    /**
     * bindings[1] becomes labelView, [2] inputField, [3] editField and [0] rootLayout.
     */
    private EditLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (AppCompatEditText) bindings[2]
                , (EditText) bindings[3]
        );
        // labelView is assigned by the superclass constructor, so clearing its tag has to come
        // after super().
        this.labelView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock and the view calls run outside it, so a
        // request made meanwhile survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x1 exists; a pass with the flags at 0 leaves the label untouched.
        if ((dirtyFlags & 0x1L) != 0) {

            CoroutineUtils.bindTextView(this.labelView, false);
            ViewUtils.applyOptionalEffect(this.labelView, true);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
