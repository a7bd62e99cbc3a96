/*
 * Binds a weather card whose root is a ConstraintLayout; the icon group, three icons and three
 * temperature texts go to WeatherBaseBinding, which keeps none, leaving rootLayout as the only
 * stored view. The constructor and invalidateAll() set one pending bit, and executeBindings()
 * clears it without touching any view.
 */
package app.ui.binding2;

import com.privevex.server.ctsunion.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.privevex.server.ctsunion.function.weather.RImageView;

public class WeatherCardBinding extends WeatherBaseBinding {

    /**
     * Slots 1 to 7 are found by id; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.third_text, 1);
        viewIdMap.put(R.id.weather_card_icon, 2);
        viewIdMap.put(R.id.weather_card_icon3, 3);
        viewIdMap.put(R.id.weather_card_icon2, 4);
        viewIdMap.put(R.id.icon_group, 5);
        viewIdMap.put(R.id.temp3, 6);
        viewIdMap.put(R.id.temp2, 7);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public WeatherCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    /**
     * bindings[5] is the group, [2], [4] and [3] are the three icons, [7] and [6] are temp2 and
     * temp3, and [1] (third_text) fills the temp argument.
     */
    private WeatherCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Group) bindings[5]
                , (RImageView) bindings[2]
                , (RImageView) bindings[4]
                , (RImageView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
        );
        // The root is kept here because the superclass stores none of its arguments.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with the one bit used and schedules a pass that clears it.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock that executeBindings() holds while it clears the flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so the pass only clears the pending bit that
        // hasPendingBindings() reports.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
