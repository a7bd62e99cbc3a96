/*
 * Base for a binding whose layout supplies one ProgressBar, kept in progressBar; the int argument
 * goes on to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public ProgressBarBinding(Object obj, View view, int i, ProgressBar progressBar2) {
    super(obj, view, i);
    this.progressBar = progressBar2;
  }
}
