/*
 * Abstract binding base that exposes only the layout's RecyclerView, passed in by a subclass after
 * it maps the views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public BaseRecyclerBinding(Object component, View view, int i, RecyclerView recyclerView) {
        super(component, view, i);
        this.recyclerView = recyclerView;
    }


}
