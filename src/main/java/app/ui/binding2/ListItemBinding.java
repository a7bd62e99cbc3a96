/*
 * Binds a file-clean list item whose root ConstraintLayout, title text, Lottie view, recycler view
 * and text views are resolved by mapBindings and stored by the superclass. The only bound effect
 * is a single applyOptionalEffect call on the title text. It runs during the first pass after
 * construction or invalidateAll. No variables or field observers exist.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

import app.device.signal.ViewUtils;

public class ListItemBinding extends LottieListBinding {
  

  /**
   * Slot 1 has no entry here, so mapBindings fills it from the layout's binding tag rather than
   * its id. That view is the title text, and the constructor clears its tag.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.file_clean_list_item_guide2, 2);
    sViewsWithIds.put(R.id.file_clean_list_item_icon, 3);
    sViewsWithIds.put(R.id.file_clean_list_item_icon2, 4);
    sViewsWithIds.put(R.id.file_clean_list, 5);
    sViewsWithIds.put(R.id.file_clean_list_item_summary, 6);
  }
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  public ListItemBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at 0, the tagged title at 1 and the five ids at 2 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (LottieAnimationView) bindings[3]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[1]
        , (FreMediumBoldTextView) bindings[4]
        , (TextView) bindings[6]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The binding tag was needed only for mapping, so it is cleared once the view is resolved.
    this.titleText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing under the lock means a concurrent invalidateAll is seen either by
        // this pass or by the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // In this class only the constructor and invalidateAll set bit 0x1, so the effect runs on the
    // first pass only.
    if ((dirtyFlags & 0x1L) != 0) {
      ViewUtils.applyOptionalEffect(this.titleText, true);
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
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
