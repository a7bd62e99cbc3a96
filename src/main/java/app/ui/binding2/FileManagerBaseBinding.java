/*
 * Abstract base for the file manager preview binding. It stores the icons, panels, text views and
 * pager that a subclass finds in the layout, and carries a selected flag. A subclass implements
 * setSelected to update that flag and schedule a rebind. Its executeBindings then reads the flag
 * to choose the center icon's drawable.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.function.filemanager.FileViewPager;
import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public abstract class FileManagerBaseBinding extends ViewDataBinding {

    /**
     * Read by the subclass's executeBindings but not observed, so changes must go through
     * setSelected to schedule a rebind.
     */
    public boolean selected;
    public final ImageView iconStart;
    public final ImageView iconCenter;
    public final ImageView iconEnd;
    public final LinearLayout bottomPlaceholder;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final FreMediumBoldTextView boldText;
    public final FileViewPager pager;
    /** The preview's bottom bar halves: delete (left) and select (right). */
    public final ConstraintLayout leftPanel;
    public final ConstraintLayout rightPanel;

    /**
     * Parameters are positional: FileManagerBinding passes the views it found in exactly this
     * order.
     */
    public FileManagerBaseBinding(Object object, View source, int localId, ImageView iconStart,
                               ImageView iconCenter, ImageView iconEnd, ConstraintLayout leftPanel,
                               ConstraintLayout rightPanel, LinearLayout bottomPlaceholder, LinearLayout container,
                               TextView title, FrameLayout indicatorBox, TextView textView, FreMediumBoldTextView boldText,
                                     FileViewPager pager) {
        super(object, source, localId);
        this.iconStart = iconStart;
        this.iconCenter = iconCenter;
        this.iconEnd = iconEnd;
        this.bottomPlaceholder = bottomPlaceholder;
        this.container = container;
        this.titleText = title;
        this.subtitleText = textView;
        this.boldText = boldText;
        this.pager = pager;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

    /**
     * Implementations store the flag and mark it dirty so the next pass redraws.
     */
    public abstract void setSelected(boolean selected);
}
