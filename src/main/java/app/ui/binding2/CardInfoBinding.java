/*
 * Binds a card layout rooted at a CardView, finding its twelve child views by id and handing them
 * to CardLayoutBinding in the order that constructor takes them. It has no layout variables or
 * expressions. The single dirty bit 0x1 is raised by the constructor and invalidateAll and only
 * records that a pass is pending; executeBindings clears it without touching any view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class CardInfoBinding extends CardLayoutBinding {

    /**
     * Slots 1 to 12 all come from these ids; slot 0 is the root CardView.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final CardView cardView;

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(com.privevex.server.ctsunion.R.id.content_layout, 1);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.other_icon, 2);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.third_text, 3);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.price_view, 4);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.continue_container, 5);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.background_right, 6);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.icon_right, 7);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.column_container, 8);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.icon_left, 9);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.card_icon_end, 10);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.row_container, 11);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.card_title, 12);
    }

    public CardInfoBinding(DataBindingComponent bindingComponent, View source) {
        this(bindingComponent, source, mapBindings(bindingComponent, source, 13, null, viewIdMap));
    }

    private CardInfoBinding(DataBindingComponent bindingComponent, View source, Object[] bindings) {
        // Casts must follow the superclass order: for example slot 5 (continue_container) is the
        // first ConstraintLayout and slot 3 (third_text) is the last TextView.
        super(bindingComponent, source, 0,
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[11],
                (ImageView) bindings[2],
                (ImageView) bindings[6],
                (ImageView) bindings[9],
                (ImageView) bindings[7],
                (ImageView) bindings[10],
                (TextView) bindings[12],
                (LinearLayout) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        this.cardView = (CardView) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.cardView.setTag(null);
        // Lets the library find this binding from the root view.
        source.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localId, Object object, int fieldId) {
        // Nothing is observed, so a field change is never handled.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables; every id is reported as not set.
        return false;
    }
}
