/*
 * Abstract binding for a list screen made of a title bar, a RecyclerView and bottom frame areas.
 * It keeps six of the constructor's views as final fields. Assignment is purely positional, and
 * two parameters share the type View while two share FrameLayout. A subclass that passes them in
 * the wrong order would therefore compile and silently swap bottomPaddingView with stubView, or
 * flBottomContent with bottomFrame.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public abstract class ListTitleBinding extends ViewDataBinding {

    public final View bottomPaddingView;

    public final FrameLayout flBottomContent;

    public final FrameLayout bottomFrame;

    public final RecyclerView recyclerView;

    public final View stubView;

    public final FreCommonTitleBar titleBar;

    /**
     * The LinearLayout argument is not stored. bottomPaddingView is the first plain View and stubView
     * the second. flBottomContent and bottomFrame follow the FrameLayout order.
     */
    public ListTitleBinding(Object obj, View view, int i, View view2, FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout linearLayout, RecyclerView recyclerView, View view3, FreCommonTitleBar freCommonTitleBar) {
        super(obj, view, i);
        this.bottomPaddingView = view2;
        this.flBottomContent = frameLayout;
        this.bottomFrame = frameLayout2;
        this.recyclerView = recyclerView;
        this.stubView = view3;
        this.titleBar = freCommonTitleBar;
    }
}
