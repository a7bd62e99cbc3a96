package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ContainerBinding extends RootConstraintBinding {
  public long mDirtyFlags = -1L;

  /**
   * Slot 0 is the root layout. null is passed for the id map, and only that one slot is read.
   */
  public ContainerBinding(i.k.d bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (ConstraintLayout) ViewDataBinding.j(bindingComponent, root, 1, null)[0]);
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the initial -1 with just bit 0x1, so f() reports a pending bind until c() clears
    // it.
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    n();
  }

  @Override
  public void c() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean f() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean k(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }
}
