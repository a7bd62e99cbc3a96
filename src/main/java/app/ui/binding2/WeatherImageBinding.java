/*
 * Binding for a weather layout rooted at a ConstraintLayout, with an icon, a background image, a
 * detail layout and seven texts, and no variables. The constructor maps ten ids to slots 1 to 10
 * and passes all eleven views, root included, to the base class; executeBindings only clears the
 * pending bit.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.databinding.DataBindingComponent;

import com.privevex.server.ctsunion.function.weather.RImageView;

public class WeatherImageBinding extends WeatherBinding {
    public static final SparseIntArray sIdsMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdsMap = sparseIntArray;
        sparseIntArray.put(com.privevex.server.ctsunion.R.id.weather_icon, 1);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.detail_layout, 2);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.humidity_text, 3);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.background_image, 4);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.city_text, 5);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.condition_text, 6);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.weather_text2, 7);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.temperature_text, 8);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.wind_text, 9);
        sIdsMap.put(com.privevex.server.ctsunion.R.id.date_text, 10);
    }

    public WeatherImageBinding(DataBindingComponent bindingComponent, View view) {
        // Eleven slots: the root at 0 and the ten mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sIdsMap));
    }

    private WeatherImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base class's parameters, not slot order: slot 0, the root, is the
        // third argument, and each cast must match the view at its slot.
        super(bindingComponent, root, 0, (RImageView) bindings[1], (ImageView) bindings[4],
                (ConstraintLayout) bindings[0], (LinearLayout) bindings[2],
                (TextView) bindings[8], (TextView) bindings[7],
                (TextView) bindings[3], (TextView) bindings[9],
                (TextView) bindings[5], (TextView) bindings[10],
                (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        // The root's binding tag is cleared through the inherited rootLayout field.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0 is the only flag: set here and by invalidateAll, cleared by executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
