/*
 * Binds the file-clean button layout: the root FrameLayout and seven id-mapped child views are
 * resolved once by mapBindings and passed to the superclass, which holds them. No variables are
 * accepted, so the dirty flag only records that the initial or a requested rebind has yet to run.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

/**
 * The root is a FrameLayout kept in this class's own field. executeBindings() binds no values
 * and only clears the flags.
 */
public class FileCleanBinding2 extends AbstractFileCleanBinding {
  

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slots 1 to 7 come from this
   * table and slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.file_clean_btn_layout, 1);
    sViewsWithIds.put(R.id.file_clean_btn_center_line, 2);
    sViewsWithIds.put(R.id.file_clean_select, 3);
    sViewsWithIds.put(R.id.file_clean_btn_lottie, 4);
    sViewsWithIds.put(R.id.file_clean_btn_clean, 5);
    sViewsWithIds.put(R.id.file_clean_btn_clean_value, 6);
    sViewsWithIds.put(R.id.file_clean_btn_clean_unit, 7);
  }
  public long mDirtyFlags = -1L;
  public final FrameLayout frameLayout;

  public FileCleanBinding2(DataBindingComponent bindingComponent, View root) {
    // Eight slots cover the root at index 0 plus the seven table entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private FileCleanBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass argument order differs from slot order: slot 7 goes first as a LinearLayout
    // and slot 1 second as a ConstraintLayout. Reordering either list changes which view each
    // field points to.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[7]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (LottieAnimationView) bindings[4]
        , (TextView) bindings[6]
        , (FreMediumBoldTextView) bindings[5]
        , (TextView) bindings[3]
        );
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      // Setting bit 0x1 and requesting a rebind keeps hasPendingBindings true until the first
      // executeBindings pass clears it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
