/*
 * Base for a title bar binding. Of the three views the constructor receives, only the bold title
 * is stored, as titleText; the title bar and the extra TextView are not kept.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;
import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public abstract class TitleBarBinding2 extends ViewDataBinding {
  public final FreMediumBoldTextView titleText;

  public TitleBarBinding2(Object obj, View view, int i, FreCommonTitleBar freCommonTitleBar, FreMediumBoldTextView freMediumBoldTextView, TextView textView) {
    super(obj, view, i);
    this.titleText = freMediumBoldTextView;
  }
}
