/*
 * Binds a weather item. mapBindings fills five slots, the root ConstraintLayout at 0 and four
 * id-mapped views at 1 to 4, which go straight to AbstractWeatherBinding. No variables are
 * accepted and executeBindings writes nothing to the views, so the dirty flag only shows whether
 * the initial or a requested rebind is still pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.function.weather.RImageView;

public class WeatherItemBinding extends AbstractWeatherBinding {
  

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.weather_icon, 1);
    sViewsWithIds.put(R.id.weather_icon_fg, 2);
    sViewsWithIds.put(R.id.temperature_text, 3);
    sViewsWithIds.put(R.id.forecastGroup, 4);
  }
  public long mDirtyFlags = -1L;

  public WeatherItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private WeatherItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is passed as the superclass's rootLayout, so this class needs no root field of its
    // own.
    super(bindingComponent, root, 0
        , (RImageView) bindings[1]
        , (ImageView) bindings[2]
        , (Group) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        );
    // The superclass field is set by the time super returns, so its tag can be cleared right after
    // the call.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Nothing to bind, so a pass only marks the binding clean.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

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
    // Every variable id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }
}
