package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

/**
 * The root is a FrameLayout kept in this class's own field. c() binds no values and only clears
 * the flags.
 */
public class FileCleanBinding2 extends AbstractFileCleanBinding {
  

  /**
   * Slots 1 to 7 are keyed by id and slot 0 is the root, so 8 slots are requested.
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

  public FileCleanBinding2(i.k.d bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 8, sViewsWithIds));
  }
  private FileCleanBinding2(i.k.d bindingComponent, View root, Object[] bindings) {
    // The casts must follow the superclass parameter order. The TextViews from slots 6 and 3 share
    // a type, so swapping them still compiles.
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
