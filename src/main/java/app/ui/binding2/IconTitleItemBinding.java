/*
 * Base for the icon-and-title item binding; it accepts the three mapped views but keeps only what
 * ViewDataBinding itself holds.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleItemBinding extends ViewDataBinding {
  public IconTitleItemBinding(Object obj, View view, int i, TextView textView, ImageView imageView, TextView textView2) {
    super(obj, view, i);
  }
}
