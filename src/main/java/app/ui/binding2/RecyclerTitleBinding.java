/*
 * Abstract base holding the RecyclerView and the bold title view of a list-with-title layout,
 * which RecyclerFrameBinding supplies after locating them.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {

    public final FreMediumBoldTextView boldText;
    public final RecyclerView recyclerView;

    /**
     * The list comes before the title in the argument order.
     */
    public RecyclerTitleBinding(Object object, View source, int localId, RecyclerView recyclerView,
                               FreMediumBoldTextView boldText) {
        super(object, source, localId);
        this.recyclerView = recyclerView;
        this.boldText = boldText;
    }

}
