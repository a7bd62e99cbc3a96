/*
 * Abstract binding whose constructor takes thirteen views after the standard arguments but keeps
 * only one: the third FreMediumBoldTextView parameter, stored as mediumTitle.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public abstract class MediumTextBinding extends ViewDataBinding {

    public final FreMediumBoldTextView mediumTitle;

    public MediumTextBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, FreMediumBoldTextView freMediumBoldTextView, FreMediumBoldTextView freMediumBoldTextView2, TextView textView2, FreMediumBoldTextView freMediumBoldTextView3, TextView textView3, FreMediumBoldTextView freMediumBoldTextView4, TextView textView4) {
        super(obj, view, i);
        // The first, second and fourth bold text views share this type, so a reordered call still
        // compiles but binds a different view.
        this.mediumTitle = freMediumBoldTextView3;
    }
}
