/*
 * Binds the main page. One mapBindings pass fills 56 slots: the root ConstraintLayout at 0, eleven
 * tagged views at 1 to 11 and forty-four id-mapped views at 12 to 55. The constructor hands them
 * to the superclass in that constructor's own parameter order. The only bound behaviour is one
 * applyOptionalEffect call on each of the eleven tagged views during the first pass after
 * construction or invalidateAll. No variables are accepted and no fields are observed, so the
 * dirty flag has one meaningful bit.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.function.main.FreCutOffImageView;
import com.privevex.server.ctsunion.function.main.FreFileCleanOutsideItemView;
import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

import app.device.signal.ViewUtils;

public class MainPageBinding extends FileCleanBinding {
  

  /**
   * Each entry maps a view id to its slot. Slots 1 to 11 are absent because those views are found
   * by binding tag instead of by id.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_scrollview, 12);
    sViewsWithIds.put(R.id.main_head, 13);
    sViewsWithIds.put(R.id.main_head_bg, 14);
    sViewsWithIds.put(R.id.main_remain_memory, 15);
    sViewsWithIds.put(R.id.main_remain_memory_guide_line_vertical_in, 16);
    sViewsWithIds.put(R.id.main_remain_memory_guide_line_vertical_right, 17);
    sViewsWithIds.put(R.id.main_remain_memory_guide_line_vertical_right2, 18);
    sViewsWithIds.put(R.id.main_remain_memory_guide_line_vertical_left, 19);
    sViewsWithIds.put(R.id.main_remain_memory_guide_line_vertical_left2, 20);
    sViewsWithIds.put(R.id.main_remain_memory_guide_line_middle_vertical, 21);
    sViewsWithIds.put(R.id.main_menu_btn, 22);
    sViewsWithIds.put(R.id.main_cool_down, 23);
    sViewsWithIds.put(R.id.main_cool_down_anim, 24);
    sViewsWithIds.put(R.id.main_clean, 25);
    sViewsWithIds.put(R.id.main_clean_anim, 26);
    sViewsWithIds.put(R.id.main_boost, 27);
    sViewsWithIds.put(R.id.main_boost_anim, 28);
    sViewsWithIds.put(R.id.main_speed_test, 29);
    sViewsWithIds.put(R.id.main_speed_test_anim, 30);
    sViewsWithIds.put(R.id.main_feature_group, 31);
    sViewsWithIds.put(R.id.main_one_key_speed_up, 32);
    sViewsWithIds.put(R.id.main_one_key_speed_up_btn, 33);
    sViewsWithIds.put(R.id.main_file_clean_group, 34);
    sViewsWithIds.put(R.id.main_file_clean_item_btn, 35);
    sViewsWithIds.put(R.id.main_file_clean_item_btn_clean, 36);
    sViewsWithIds.put(R.id.main_file_clean_item_btn_junk_clean, 37);
    sViewsWithIds.put(R.id.main_file_clean_item_btn_image, 38);
    sViewsWithIds.put(R.id.main_file_clean_item_image, 39);
    sViewsWithIds.put(R.id.main_file_clean_item_video, 40);
    sViewsWithIds.put(R.id.main_file_clean_item_video_bg, 41);
    sViewsWithIds.put(R.id.main_file_clean_item_sub_video_bg, 42);
    sViewsWithIds.put(R.id.main_file_clean_item_sub_audio_bg, 43);
    sViewsWithIds.put(R.id.main_file_clean_item_audio, 44);
    sViewsWithIds.put(R.id.main_file_clean_item_sub_audio_bg1, 45);
    sViewsWithIds.put(R.id.main_file_clean_item_other_chart, 46);
    sViewsWithIds.put(R.id.main_file_clean_item_other_chart_bg, 47);
    sViewsWithIds.put(R.id.main_file_clean_item_other, 48);
    sViewsWithIds.put(R.id.main_file_clean_item_install_file_chart_bg, 49);
    sViewsWithIds.put(R.id.main_file_clean_item_install_file_list, 50);
    sViewsWithIds.put(R.id.main_file_clean_item_system, 51);
    sViewsWithIds.put(R.id.main_file_clean_item_chat, 52);
    sViewsWithIds.put(R.id.main_file_clean_item_chat_chart_bg, 53);
    sViewsWithIds.put(R.id.main_file_clean_btn_clean, 54);
    sViewsWithIds.put(R.id.main_file_clean_btn_clean_sum, 55);
  }
  /**
   * Starts at -1 so every bit is set until the constructor narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;
  /**
   * Slot 0 of the mapped array, kept in this class rather than in the superclass.
   */
  public final ConstraintLayout rootLayout;

  public MainPageBinding(DataBindingComponent bindingComponent, View root) {
    // 56 is one more than the highest slot in the table, 55, so every mapped view has a place.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, null, sViewsWithIds));
  }
  private MainPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order. For example,
    // slot 44 is first and slot 15 second, so each cast must match the view type at that slot in
    // the layout.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[44]
        , (ConstraintLayout) bindings[15]
        , (ConstraintLayout) bindings[48]
        , (ConstraintLayout) bindings[51]
        , (ConstraintLayout) bindings[52]
        , (ConstraintLayout) bindings[40]
        , (FreFileCleanOutsideItemView) bindings[8]
        , (FreFileCleanOutsideItemView) bindings[5]
        , (FreFileCleanOutsideItemView) bindings[6]
        , (FreFileCleanOutsideItemView) bindings[9]
        , (FreFileCleanOutsideItemView) bindings[7]
        , (FrameLayout) bindings[55]
        , (Guideline) bindings[21]
        , (Guideline) bindings[20]
        , (Guideline) bindings[19]
        , (Guideline) bindings[17]
        , (Guideline) bindings[18]
        , (Guideline) bindings[16]
        , (FreCutOffImageView) bindings[54]
        , (ImageView) bindings[38]
        , (LinearLayout) bindings[13]
        , (LottieAnimationView) bindings[23]
        , (ImageView) bindings[24]
        , (LottieAnimationView) bindings[26]
        , (ImageView) bindings[27]
        , (LottieAnimationView) bindings[35]
        , (LottieAnimationView) bindings[37]
        , (NestedScrollView) bindings[12]
        , (ImageView) bindings[10]
        , (ImageView) bindings[11]
        , (ConstraintLayout) bindings[31]
        , (ConstraintLayout) bindings[28]
        , (RecyclerView) bindings[50]
        , (FreMediumBoldTextView) bindings[47]
        , (FreMediumBoldTextView) bindings[46]
        , (FreMediumBoldTextView) bindings[1]
        , (TextView) bindings[39]
        , (TextView) bindings[22]
        , (TextView) bindings[25]
        , (FreMediumBoldTextView) bindings[4]
        , (FreMediumBoldTextView) bindings[3]
        , (FreMediumBoldTextView) bindings[2]
        , (TextView) bindings[34]
        , (TextView) bindings[36]
        , (TextView) bindings[49]
        , (TextView) bindings[53]
        , (TextView) bindings[32]
        , (TextView) bindings[29]
        , (FreMediumBoldTextView) bindings[43]
        , (FreMediumBoldTextView) bindings[42]
        , (View) bindings[45]
        , (View) bindings[14]
        , (View) bindings[30]
        , (View) bindings[33]
        , (View) bindings[41]
        );
    // These are the eleven views that executeBindings() later passes to applyOptionalEffect, and
    // their tags are cleared together here.
    this.fourthFileItem.setTag(null);
    this.firstFileItem.setTag(null);
    this.secondFileItem.setTag(null);
    this.fifthFileItem.setTag(null);
    this.thirdFileItem.setTag(null);
    // Assigned here because it is a field of this class rather than one set by the superclass; its
    // tag is cleared like the tagged views.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.firstIconImage.setTag(null);
    this.secondIconImage.setTag(null);
    this.headerText.setTag(null);
    this.thirdValueText.setTag(null);
    this.secondValueText.setTag(null);
    this.firstValueText.setTag(null);
    // Stores this binding on the root view under the data-binding id, so the library can look the
    // binding up from the view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      // Only bit 0x1 is used; the following requestRebind schedules the pass that applies the
      // effects.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and reset under the lock, and the copy is acted on outside it, so
        // the view calls run unlocked.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Bit 0x1 is set only by the constructor and invalidateAll, so a later pass without
    // invalidateAll skips all eleven calls.
    if ((dirtyFlags & 0x1L) != 0) {
      // Each of the eleven tagged views gets the same call with true, in the same order as the tag
      // clearing in the constructor.
      ViewUtils.applyOptionalEffect(this.fourthFileItem, true);
      ViewUtils.applyOptionalEffect(this.firstFileItem, true);
      ViewUtils.applyOptionalEffect(this.secondFileItem, true);
      ViewUtils.applyOptionalEffect(this.fifthFileItem, true);
      ViewUtils.applyOptionalEffect(this.thirdFileItem, true);
      ViewUtils.applyOptionalEffect(this.firstIconImage, true);
      ViewUtils.applyOptionalEffect(this.secondIconImage, true);
      ViewUtils.applyOptionalEffect(this.headerText, true);
      ViewUtils.applyOptionalEffect(this.thirdValueText, true);
      ViewUtils.applyOptionalEffect(this.secondValueText, true);
      ViewUtils.applyOptionalEffect(this.firstValueText, true);
    }
  }
  @Override
  public void invalidateAll() {
    // Resets to just 0x1 rather than OR-ing, which is enough because no other bit is ever read.
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Any set bit counts as pending, even though executeBindings() acts only on bit 0x1.
   */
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
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared for this layout, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so every change is ignored.
    switch (localFieldId) {
      default: 
        return false;
    }
  }
}
