/*
 * Abstract binding for a Wi-Fi detail screen with a title bar, an image, a RecyclerView and a
 * bottom frame. It keeps the RecyclerView plus a mutable viewModel that subclasses set through
 * setViewModel. The frame, image and title bar arguments are accepted but not stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.wifi.viewmodel.WifiDetailViewModel;

import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public abstract class TitleListBinding extends ViewDataBinding {

    public WifiDetailViewModel viewModel;

    public final RecyclerView recyclerView;

    public TitleListBinding(Object obj, View view, int i, FrameLayout frameLayout, ImageView imageView, RecyclerView recyclerView, FreCommonTitleBar freCommonTitleBar) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations store the model and schedule a rebind, so views pick up values from the new
     * model.
     */
    public abstract void setViewModel(WifiDetailViewModel viewModel);
}
