/*
 * Binds one list row to a TrafficItemHolder and sends clicks on the row to a feature screen or
 * action. setItem() stores the holder, sets flag bit 0 and requests a rebind. executeBindings()
 * then copies the holder's FuncItemData into the icon and the two text views, and uses the
 * holder's index as the row's bottom margin. Flag bit 1, set at construction and by
 * invalidateAll(), also attaches the click listener. A click reads the current item, picks a
 * branch by the ordinal of its ResultItemType, and calls into that item's TrafficViewModel.
 */
package app.ui.binding2;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.CoroutineUtils;
import app.result.viewmodel.ResultItemType;
import app.traffic.settings.TrafficViewModel;
import app.tracker.TrackerFacade;
import app.ui.click.ViewClickListener;
import com.privevex.server.ctsunion.function.accspeed.FreAccSpeedActivity;
import com.privevex.server.ctsunion.function.ash.FreAshRemovalActivity;
import com.privevex.server.ctsunion.function.battery.FreBatteryOptActivity;
import com.privevex.server.ctsunion.function.norrebex.FreNorreBexActivity;
import com.privevex.server.ctsunion.function.networkevaluation.NetworkEvaluationActivity;
import com.privevex.server.ctsunion.function.phonenumber.FrePhoneNumberActivity;
import com.privevex.server.ctsunion.function.signal.FreSignalOptingActivity;
import com.privevex.server.ctsunion.function.traffic.FreTrafficActivity;
import func.model.FuncItemData;
import traffic.ui2.TrafficItemHolder;

public class ItemActionBinding extends ListItemBinding2 implements ViewClickListener.Callback {
    /**
     * Bit 0 (value 1) means the item changed. Bit 1 (value 2) asks for a full pass that also
     * attaches the listener.
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    /**
     * A single instance, built with this binding as callback and id 1. It is attached to
     * rootLayout only on passes that carry bit 1.
     */
    public final View.OnClickListener clickListener;

    public ItemActionBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots with no ID table, so each child slot is filled from the binding tag on its
        // view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ItemActionBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 3 becomes titleLabel, slot 1 becomes iconView and slot 2 becomes valueText,
        // following the parent's parameter order.
        super(bindingComponent, view, 0, (TextView) objArr[3], (ImageView) objArr[1], (TextView) objArr[2]);
        this.dirtyFlags = -1;
        this.titleLabel.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ViewClickListener(this, 1);
        synchronized (this) {
            // Bit 1 alone is enough here, because the first pass binds the item whenever either
            // bit is set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        FuncItemData funcItemData;
        String str;
        CharSequence charSequence;
        int i;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a flag that setItem() sets
            // after this point starts another pass and is not lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrafficItemHolder trafficItemHolder = this.item;
        int i2 = 0;
        // j & 3 is non-zero when either bit is set. For example, j is 2 after construction and 1
        // after setItem() alone, and both cases bind the item.
        long j2 = j & 3;
        if (j2 != 0) {
            // With no holder the model stays null and the index stays 0, so the views get null
            // text, image resource 0 and a margin of 0.
            if (trafficItemHolder != null) {
                funcItemData = trafficItemHolder.model;
                i2 = trafficItemHolder.index;
            } else {
                funcItemData = null;
            }
            if (funcItemData != null) {
                str = funcItemData.funcName;
                charSequence = funcItemData.funcDesc;
                i = funcItemData.funcIconRes;
            } else {
                str = null;
                charSequence = null;
                i = 0;
            }
        } else {
            str = null;
            charSequence = null;
            i = 0;
        }
        if (j2 != 0) {
            // The description goes into titleLabel; funcName goes into valueText further down.
            TextViewBindingAdapter.setText(this.titleLabel, charSequence);
            this.iconView.setImageResource(i);
            View view = this.rootLayout;
            // Only MarginLayoutParams carry a bottom margin. Any other type, or null params,
            // leaves the margin untouched.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                layoutParams = null;
            }
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // the item's index is used as its bottom spacing
            if (marginLayoutParams != null) {
                // bottomMargin is in pixels, so a holder at index 3 gets a 3 px margin, written
                // into the existing params object.
                marginLayoutParams.bottomMargin = i2;
            }
            TextViewBindingAdapter.setText(this.valueText, str);
        }
        // A pass started only by setItem() (j = 1) skips this step and keeps the listener already
        // attached.
        if ((j & 2) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setItem(TrafficItemHolder trafficItemHolder) {
        // The holder is stored before the flag is raised, so the pass that the flag triggers reads
        // the new holder.
        this.item = trafficItemHolder;
        // Setting the flag under the lock means a concurrent executeBindings() picks it up either now or on its
        // next pass.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void onItemClick(int i, View view) {
        // The id argument and the view are ignored, so routing depends only on the current item. A
        // null item makes the click do nothing.
        TrafficItemHolder trafficItemHolder = this.item;
        if (trafficItemHolder != null) {
            // Below API 23 every click is ignored.
            if (Build.VERSION.SDK_INT >= 23) {
                TrafficViewModel trafficViewModel = trafficItemHolder.viewModel;
                // A clicked item must carry a non-null model, because its itemId is read without a
                // check.
                ResultItemType itemId = trafficItemHolder.model.itemId;
                // dispatch on the kind of function the item stands for
                int ordinal = itemId.ordinal();
                // Routing follows the declaration order of ResultItemType, so reordering its
                // constants changes which branch an item takes. Only ordinals 0, 2, 3, 9, 10, 12,
                // 14, 17, 18 and 19 have branches. Every branch that starts a screen calls
                // onFunctionLaunched() right after starting it.
                if (ordinal != 0) {
                    if (ordinal != 12) {
                        if (ordinal != 14) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 9) {
                                        if (ordinal != 10) {
                                            if (ordinal == 17) {
                                                // Ordinal 17 runs performCheckedAction() only when
                                                // canStartAction() allows it, and it does not call
                                                // onFunctionLaunched().
                                                if (trafficViewModel.canStartAction()) {
                                                    trafficViewModel.performCheckedAction();
                                                }
                                            } else if (ordinal == 18) {
                                                // Ordinal 18 logs its event and opens
                                                // FreTrafficActivity with no gate.
                                                TrackerFacade.trackWithProperty("event_network_monitor_click", "location", "network_monitor");
                                                FreTrafficActivity.Launcher.start(CoroutineUtils.getContext(trafficViewModel));
                                                trafficViewModel.onFunctionLaunched();
                                            } else if (ordinal == 19) {
                                                // Ordinal 19 opens FrePhoneNumberActivity only after
                                                // checkPermissions() passes, and it logs no event.
                                                if (trafficViewModel.checkPermissions(CoroutineUtils.getContext(trafficViewModel))) {
                                                    FrePhoneNumberActivity.start(CoroutineUtils.getContext(trafficViewModel), "network_monitor");
                                                    trafficViewModel.onFunctionLaunched();
                                                }
                                            }
                                        } else {
                                            // Ordinal 10 opens FreBatteryOptActivity with no gate.
                                            FreBatteryOptActivity.start(CoroutineUtils.getContext(trafficViewModel), "network_monitor");
                                            trafficViewModel.onFunctionLaunched();
                                        }
                                    } else {
                                        // Ordinal 9 opens FreAshRemovalActivity with no gate.
                                        FreAshRemovalActivity.start(CoroutineUtils.getContext(trafficViewModel), "network_monitor");
                                        trafficViewModel.onFunctionLaunched();
                                    }
                                } else if (trafficViewModel.checkPermissions(CoroutineUtils.getContext(trafficViewModel))) {
                                    // Ordinal 3 requires checkPermissions() and sends the same
                                    // event and property as ordinal 0.
                                    TrackerFacade.trackWithProperty("event_network_optimize_click", "location", "network_monitor");
                                    FreSignalOptingActivity.Companion.start(CoroutineUtils.getContext(trafficViewModel));
                                    trafficViewModel.onFunctionLaunched();
                                }
                            } else {
                                // Ordinal 2 calls performDirectAction() with no gate and no
                                // onFunctionLaunched() call.
                                trafficViewModel.performDirectAction();
                            }
                        } else {
                            // Ordinal 14 opens FreNorreBexActivity.
                            FreNorreBexActivity.Companion.start(CoroutineUtils.getContext(trafficViewModel), "network_monitor");
                            trafficViewModel.onFunctionLaunched();
                        }
                    } else {
                        // Ordinal 12 opens FreAccSpeedActivity through its companion, with source
                        // "network_monitor".
                        FreAccSpeedActivity.Companion.start(FreAccSpeedActivity.COMPANION, CoroutineUtils.getContext(trafficViewModel), "network_monitor", null, 4);
                        trafficViewModel.onFunctionLaunched();
                    }
                } else if (trafficViewModel.canStartAction()) {
                    // Ordinal 0 needs canStartAction(), then logs and opens
                    // NetworkEvaluationActivity.
                    TrackerFacade.trackWithProperty("event_network_optimize_click", "location", "network_monitor");
                    NetworkEvaluationActivity.start(CoroutineUtils.getContext(trafficViewModel));
                    trafficViewModel.onFunctionLaunched();
                }
            }
        }
    }
}
