/*
 * Abstract binding for a refreshable list layout. Of the seven views passed in, only the
 * ConstraintLayout is kept, as rootLayout. RefreshListBindingImpl passes the inflated root in that
 * position.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public RefreshListBinding(Object obj, View view, int i, LinearLayout linearLayout, View view2, LinearLayout linearLayout2, RecyclerView recyclerView, ConstraintLayout constraintLayout, SmartRefreshLayout smartRefreshLayout, TextView textView) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
    }
}
