/*
 * Concrete binding for a layout with a title bar, a tab bar, two tab panels with text and clean
 * buttons, three animation views, a progress bar and a status view. mapBindings fills a 16-slot
 * array. Slot 0 is the root FrameLayout, slots 3 to 15 come from the id table, and slots 1 and 2
 * have no id entry and are cast to TextView. The only flag bit ever set is 1, by the constructor
 * and invalidateAll. Each executeBindings that sees it calls ViewUtils.applyOptionalEffect with
 * true on speakerTab and drainageTab.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.device.signal.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.zenralix.policy.R;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;
import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;
import androidx.databinding.DataBindingComponent;

public class SettingsBindingImpl extends SettingsBindingBase {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public final FrameLayout rootFrame;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 3 takes its id from a different resources class than slots 4 to 15.
        sparseIntArray.put(R.id.title, 3);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.ash_tab_bar, 4);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.drainage_panel, 5);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.drainage_tab_text, 6);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.earpiece_clean_button, 7);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.speaker_panel, 8);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.speaker_tab_text, 9);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.speaker_clean_button, 10);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.earpiece_wave, 11);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.speaker_wave, 12);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.drainage_wave, 13);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.progress_bar, 14);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.status_view, 15);
    }

    public SettingsBindingImpl(DataBindingComponent b, View v) {
        // Size 16 covers root slot 0, slots 1 and 2 outside the id table, and the thirteen id
        // slots 3 to 15.
        this(b, v, mapBindings(b, v, 16, null, sViewsWithIds));
    }

    private SettingsBindingImpl(DataBindingComponent b, View v, Object[] i) {
        // Arguments are matched by position. Slot 5 (drainage_panel) and slot 8 (speaker_panel)
        // are the two FrameLayouts, and slots 13, 11 and 12 are the animation views in drainage,
        // earpiece, speaker order. Slots 7 and 10, the clean buttons, are typed as plain View, and
        // slot 15 is the status text.
        super(b, v, 0, (FrameLayout) i[5], (FrameLayout) i[8], (LottieAnimationView) i[13], (LottieAnimationView) i[11], (LottieAnimationView) i[12], (LinearLayout) i[4], (ProgressBar) i[14], (FreCommonTitleBar) i[3], (FreMediumBoldTextView) i[15], (TextView) i[1], (TextView) i[2], (TextView) i[6], (TextView) i[9], (View) i[7], (View) i[10]);
        this.mDirtyFlags = -1L;

        FrameLayout root = (FrameLayout) i[0];
        this.rootFrame = root;
        root.setTag((Object) null);
        // These two views are cleared of their tags alongside the root because they are the views
        // executeBindings acts on.
        this.speakerTab.setTag((Object) null);
        this.drainageTab.setTag((Object) null);
        // The library finds the binding from the root view through this tag.
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means an invalidateAll arriving after
            // this point is kept for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bit 1 is ever set, so every full rebind reapplies the effect to both tabs. A pass
        // that starts with flags 0 changes nothing.
        if ((dirtyFlags & 1L) != 0L) {
            ViewUtils.applyOptionalEffect(this.speakerTab, true);
            ViewUtils.applyOptionalEffect(this.drainageTab, true);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or invalidateAll until the next executeBindings.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The binding has no variables, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }
}
