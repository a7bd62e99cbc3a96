/*
 * Abstract base for the wifi list binding: keeps three panels, the list and the view model that a
 * subclass's executeBindings reads.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.wifi.viewmodel.WifiListViewModel;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public abstract class TitleListBinding2 extends ViewDataBinding {
    public final LinearLayout bottomPanel;
    public final LinearLayout leftPanel;
    public final RecyclerView listView;
    public final LinearLayout rightPanel;
    /**
     * Read by executeBindings in CleanTitleBinding; assign it through setViewModel, because a
     * direct write sets no dirty bit and so refreshes nothing.
     */
    public WifiListViewModel viewModel;

    public abstract void setViewModel(WifiListViewModel wifiListViewModel);

    public TitleListBinding2(Object obj, View view, int i, LinearLayout linearLayout,
                             FrameLayout frameLayout, LinearLayout linearLayout2, LinearLayout linearLayout3,
                             FreCommonTitleBar freCommonTitleBar, RecyclerView recyclerView) {
        super(obj, view, i);
        // The first LinearLayout argument becomes leftPanel, the second bottomPanel and the third
        // rightPanel.
        this.leftPanel = linearLayout;
        this.bottomPanel = linearLayout2;
        this.rightPanel = linearLayout3;
        this.listView = recyclerView;
    }
}
