package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public abstract class ListTitleBinding extends ViewDataBinding {

    public final View dividerView;

    public final FrameLayout topFrame;

    public final FrameLayout bottomFrame;

    public final RecyclerView recyclerView;

    public final View shadowView;

    public final FreCommonTitleBar titleBar;

    /**
     * The LinearLayout argument is not stored. dividerView is the first plain View and shadowView
     * the second. topFrame and bottomFrame follow the FrameLayout order.
     */
    public ListTitleBinding(Object obj, View view, int i, View view2, FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout linearLayout, RecyclerView recyclerView, View view3, FreCommonTitleBar freCommonTitleBar) {
        super(obj, view, i);
        this.dividerView = view2;
        this.topFrame = frameLayout;
        this.bottomFrame = frameLayout2;
        this.recyclerView = recyclerView;
        this.shadowView = view3;
        this.titleBar = freCommonTitleBar;
    }
}
