/*
 * Base binding that only stores the RecyclerView supplied by a concrete binding; the int is passed
 * to ViewDataBinding as its observed-field count.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {

    public final RecyclerView recyclerView;


    public RecyclerBinding3(Object bindingComponent, View view, int dirtyFlags, RecyclerView recyclerView) {
        super(bindingComponent, view, dirtyFlags);
        this.recyclerView = recyclerView;
    }
}
