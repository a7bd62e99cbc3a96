/*
 * Abstract binding base for a titled list card, keeping the RecyclerView and two of the text views
 * a subclass passes in.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public abstract class BaseRecyclerTitleBinding extends ViewDataBinding {

    public final TextView titleText1;
    public final RecyclerView recyclerView;
    public final TextView titleText4;

    /**
     * The argument order must match the casts in RecyclerCardBinding, which fills this constructor
     * from its bindings array.
     */
    public BaseRecyclerTitleBinding(Object component, View view, int i, ImageView imageView1, RecyclerView recyclerView, TextView titleText1,TextView titleText, TextView titleText2, TextView titleText3,
                                    FreCommonTitleBar titleBar) {
        super(component, view, i);
        this.recyclerView = recyclerView;
        this.titleText1 = titleText1;
        // titleText4 takes the seventh argument, named titleText3, and RecyclerCardBinding puts
        // bindings[1] there.
        this.titleText4 = titleText3;
    }

}
