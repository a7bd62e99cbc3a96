/*
 * Abstract data-binding holder for a list screen. It keeps final references to a title bar, two
 * recycler views and two text views, and a mutable ResultViewModel that concrete subclasses
 * receive through setData.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.flow.ResultViewModel;

import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public abstract class AbstractListBinding extends ViewDataBinding {
  public final FreCommonTitleBar titleBar;
  public final RecyclerView recyclerView;
  public final RecyclerView secondaryRecyclerView;
  public final TextView titleText;
  public final TextView emptyText;


  /**
   * Starts as null and is public, so it can be read before any setData call.
   */
  public ResultViewModel data;
  
  public AbstractListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyContainer, ConstraintLayout rootLayout, ConstraintLayout secondaryContainer,
      RecyclerView recyclerView, RecyclerView secondaryRecyclerView, FreCommonTitleBar titleBar,
      TextView titleText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);

    this.recyclerView = recyclerView;
    this.secondaryRecyclerView = secondaryRecyclerView;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.emptyText = emptyText;
  }
  
  /**
   * Each concrete binding decides how the model reaches the views and when a rebind is scheduled.
   */
  public abstract void setData(ResultViewModel data);

}
