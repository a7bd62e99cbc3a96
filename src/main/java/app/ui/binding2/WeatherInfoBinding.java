/*
 * Binds a weather layout rooted at a ConstraintLayout, finding an RImageView and three TextViews
 * by id and handing them to WeatherTextBaseBinding. It has no variables or expressions. Its dirty
 * bit 0x1 only records that a first or invalidated pass is pending, and executeBindings just
 * clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;
import androidx.databinding.DataBindingComponent;

import com.privevex.server.ctsunion.function.weather.RImageView;

public class WeatherInfoBinding extends WeatherTextBaseBinding {

    /**
     * weather_view lands in slot 2, temp2 in slot 4, temp3 in slot 3 and third_text in slot 1;
     * slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(com.privevex.server.ctsunion.R.id.third_text, 1);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.weather_view, 2);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.temp3, 3);
        viewIdMap.put(com.privevex.server.ctsunion.R.id.temp2, 4);
    }

    public WeatherInfoBinding(DataBindingComponent bindingComponent, View source) {
        this(bindingComponent, source, mapBindings(bindingComponent, source, 5, null, viewIdMap));
    }

    private WeatherInfoBinding(DataBindingComponent bindingComponent, View source, Object[] bindings) {
        // Passed in the order the superclass takes them: the image first, then slots 4, 3 and 1.
        super(bindingComponent, source, 0,
                (RImageView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view for later lookup.
        source.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // False once executeBindings has run, until invalidateAll sets the bit again.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localId, Object object, int fieldId) {
        return false;
    }
}
