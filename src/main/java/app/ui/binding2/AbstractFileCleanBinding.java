package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

/**
 * Base for the file-clean button block: the button layout with its Lottie animation, the size
 * (value and unit), the clean label, the select label and the centre line. Fields are named after
 * the view ids.
 */
public abstract class AbstractFileCleanBinding extends ViewDataBinding {

    public final LinearLayout fileCleanBtnCleanUnit;
    public final ConstraintLayout fileCleanBtnLayout;
    public final ImageView fileCleanBtnCenterLine;
    public final LottieAnimationView fileCleanBtnLottie;
    public final TextView fileCleanBtnCleanValue;
    public final FreMediumBoldTextView fileCleanBtnClean;
    public final TextView fileCleanSelect;

    /**
     * Views arrive by position, in the order FileCleanBinding2 passes them.
     */
    public AbstractFileCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout fileCleanBtnCleanUnit, ConstraintLayout fileCleanBtnLayout,
            ImageView fileCleanBtnCenterLine, LottieAnimationView fileCleanBtnLottie,
            TextView fileCleanBtnCleanValue, FreMediumBoldTextView fileCleanBtnClean,
            TextView fileCleanSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileCleanBtnCleanUnit = fileCleanBtnCleanUnit;
        this.fileCleanBtnLayout = fileCleanBtnLayout;
        this.fileCleanBtnCenterLine = fileCleanBtnCenterLine;
        this.fileCleanBtnLottie = fileCleanBtnLottie;
        this.fileCleanBtnCleanValue = fileCleanBtnCleanValue;
        this.fileCleanBtnClean = fileCleanBtnClean;
        this.fileCleanSelect = fileCleanSelect;
    }
}
