/*
 * Abstract data-binding base that publishes a container, a text input, a title bar and four text
 * views as final fields for callers. A subclass maps the inflated views and passes them to the
 * constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public abstract class ContentTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView firstText, secondText, thirdText, fourthText;
    @NonNull
    public final FreCommonTitleBar titleBar;



    /**
     * The four TextView arguments are stored in order as firstText, secondText, thirdText and
     * fourthText. A subclass must pass them in that order for each view to land on the intended
     * field.
     */
    public ContentTitleBarBinding(Object component, View root, int localizationFlag,
                                     FrameLayout container,
                                     EditText inputField,
                                     ImageView inputIcon,
                                     FreCommonTitleBar titleBar,
                                     TextView sizeText,
                                     TextView dateText,
                                     TextView suggestionText,
                                     TextView fileText    ) {
        super(component, root, localizationFlag);
        this.container = container;
        this.inputField = inputField;
        this.titleBar = titleBar;
        this.firstText = sizeText;
        this.secondText = dateText;
        this.thirdText = suggestionText;
        this.fourthText = fileText;
    }
}
