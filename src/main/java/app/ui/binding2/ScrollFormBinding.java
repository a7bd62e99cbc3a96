/*
 * Binds a ScrollView-rooted form of nine bound text views plus an icon, a version text, a divider
 * and an ad container. mapBindings fills a fourteen-slot array: slots 10 to 13 by id, and the rest
 * through binding tags that the constructor clears once the views are held. The only dirty bit,
 * 0x1, is set at construction and by invalidateAll; executeBindings then applies
 * ViewUtils.applyOptionalEffect with true to each of the nine text views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.databinding.DataBindingComponent;

import app.device.signal.ViewUtils;

public class ScrollFormBinding extends ScrollBindingBase {


    /**
     * Slot 10 is the icon, 11 the version text, 12 the divider and 13 the ad container, matching
     * the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.img_icon_view, 10);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.version_text, 11);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.version_divider, 12);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.ad_container, 13);
    }

    public final ScrollView scrollRoot;

    public long dirtyFlags = -1L;

    public ScrollFormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    private ScrollFormBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots 1 to 9 are all text views; their order in this argument list decides which parent
        // field, first through ninth, receives each one.
        super(bindingComponent, view, 0, (FrameLayout) objects[13], (ImageView) objects[10], (TextView) objects[8], (TextView) objects[5], (TextView) objects[9], (TextView) objects[1], (TextView) objects[6], (TextView) objects[3], (TextView) objects[4], (TextView) objects[2], (TextView) objects[7], (TextView) objects[11], (View) objects[12]);
        this.scrollRoot = (ScrollView) objects[0];
        scrollRoot.setTag(null);
        eighthText.setTag(null);
        fifthText.setTag(null);
        ninthText.setTag(null);
        firstText.setTag(null);
        sixthText.setTag(null);
        thirdText.setTag(null);
        fourthText.setTag(null);
        secondText.setTag(null);
        seventhText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means an invalidateAll during this pass sets the bit again
            // and brings another pass.
            this.dirtyFlags = 0L;
        }
        // No other bit exists, so the effect is reapplied only after construction or
        // invalidateAll, never in response to data.
        if ((dirtyFlags & 0x1L) != 0L) {
            ViewUtils.applyOptionalEffect(this.eighthText, true);
            ViewUtils.applyOptionalEffect(this.fifthText, true);
            ViewUtils.applyOptionalEffect(this.ninthText, true);
            ViewUtils.applyOptionalEffect(this.firstText, true);
            ViewUtils.applyOptionalEffect(this.sixthText, true);
            ViewUtils.applyOptionalEffect(this.thirdText, true);
            ViewUtils.applyOptionalEffect(this.fourthText, true);
            ViewUtils.applyOptionalEffect(this.secondText, true);
            ViewUtils.applyOptionalEffect(this.seventhText, true);
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

}
