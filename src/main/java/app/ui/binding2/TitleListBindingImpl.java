/*
 * Binds a Wi-Fi detail screen. It shows the view model's Wi-Fi name in the title text, and clicks
 * on three text views go through ViewClickListener to onItemClick, which acts on the view model.
 * Three flag bits drive executeBindings: 1 when the observed name LiveData changes (via
 * onFieldChange), 2 when setViewModel installs a model, and 4 on construction and invalidateAll.
 * Any of the three refreshes the title and re-registers the LiveData first, but only bit 4
 * attaches the click listeners. Clicks do nothing until a model is set, because each branch of
 * onItemClick checks for a null model.
 */
package app.ui.binding2;

import android.net.wifi.WifiManager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.CoroutineUtils;
import app.tracker.TrackerFacade;
import app.ui.click.ViewClickListener;
import app.wifi.WifiHelper;
import wifi.model.WifiListItem;
import app.wifi.viewmodel.WifiDetailViewModel;

import com.privevex.server.ctsunion.function.networkevaluation.NetworkEvaluationActivity;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

public class TitleListBindingImpl extends TitleListBinding implements ViewClickListener.Callback {

    /**
     * Ids fill slots 5 to 8. Slots 1 to 4, the four text views, have no id entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public final RelativeLayout rootView;

    public final View.OnClickListener settingsClickListener;

    public final View.OnClickListener manageClickListener;

    public final View.OnClickListener linkClickListener;

    public final TextView titleText;

    public final TextView linkText;

    public final TextView settingsText;

    public final TextView manageText;

    static {
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.title_bar, 5);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.title_list_image, 6);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.recycler_list, 7);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.bottom_container, 8);
    }

    public TitleListBindingImpl(DataBindingComponent b, View v) {
        // Nine slots: root at 0, the four text views at 1 to 4, and the id slots 5 to 8.
        this(b, v, ViewDataBinding.mapBindings(b, v, 9, null, sViewsWithIds));
    }

    private TitleListBindingImpl(DataBindingComponent b, View v, Object[] i) {
        // A local field count of 1 reserves one observer slot. It is used for the Wi-Fi name
        // LiveData, registered at index 0 in executeBindings.
        super(b, v, 1, (FrameLayout) i[8], (ImageView) i[6], (RecyclerView) i[7], (FreCommonTitleBar) i[5]);
        this.mDirtyFlags = -1L;

        RelativeLayout root = (RelativeLayout) i[0];
        this.rootView = root;
        root.setTag((Object) null);

        // Slots 1 to 4 become the title, link, settings and manage texts in that order, and each
        // tag is cleared like the root's.
        TextView textView = (TextView) i[1];
        this.titleText = textView;
        textView.setTag((Object) null);

        textView = (TextView) i[2];
        this.linkText = textView;
        textView.setTag((Object) null);

        textView = (TextView) i[3];
        this.settingsText = textView;
        textView.setTag((Object) null);

        textView = (TextView) i[4];
        this.manageText = textView;
        textView.setTag((Object) null);

        v.setTag(R.id.dataBinding, this);

        // Each listener passes its number back into onItemClick, so a tap on settingsText arrives
        // there as 2 and a tap on linkText as 1.
        this.settingsClickListener = new ViewClickListener(this, 2);
        this.manageClickListener = new ViewClickListener(this, 3);
        this.linkClickListener = new ViewClickListener(this, 1);

        synchronized (this) {
            // 4 is the full-rebind bit. The first executeBindings therefore both sets the title
            // and attaches all three click listeners.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    // Click ids: 1 = link text, 2 = settings text, 3 = manage text
    @Override
    public final void onItemClick(int position, View view) {
        // Any id other than 1, 2 or 3 falls through all three tests and does nothing.
        if (position != 1) {
            if (position != 2) {
                if (position == 3) {
                    WifiDetailViewModel viewModel = this.viewModel;
                    // The network check opens only while Wi-Fi is connected. Otherwise the tap is
                    // dropped and no tracking event is sent.
                    if (viewModel != null && viewModel.isWifiConnected()) {
                        TrackerFacade.trackWithProperty("event_network_optimize_click", "location", "wifi_information");
                        NetworkEvaluationActivity.start(CoroutineUtils.getActivityContext(viewModel));
                        viewModel.markUpdated();
                    }
                }
            } else {
                WifiDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The settings tap is handed entirely to the view model, and this branch sends
                    // no tracking event.
                    viewModel.checkPermissionsAndOpen();
                }
            }
        } else {
            WifiDetailViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                TrackerFacade.track("event_wifi_manage_information_link_click");
                WifiHelper wifiHelper = WifiHelper.INSTANCE;
                // The disconnect goes through the WifiManager held by WifiHelper and is skipped
                // when that manager is null. The saved-network removal below runs either way.
                WifiManager wifiManager = WifiHelper.wifiManager;
                if (wifiManager != null) {
                    wifiManager.disconnect();
                }
                // The network to forget is found by the SSID of the view model's current item.
                // Removal is skipped when no item is set.
                WifiListItem wifiModel = viewModel.wifiModel;
                if (wifiModel != null) {
                    wifiHelper.removeSavedNetwork(wifiModel.getSsid());
                }
                // markUpdated runs even when both the disconnect and the removal were skipped.
                viewModel.markUpdated();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so bits raised during this pass by
        // onFieldChange or setViewModel survive for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        WifiDetailViewModel viewModel = this.viewModel;
        String wifiName = null;
        boolean nameChanged;
        // Mask 7 covers bits 1, 2 and 4. For example, flags of 2 after setViewModel give 2 & 7 =
        // 2, so the title is refreshed, while 2 & 4 = 0 leaves the listeners untouched.
        if ((dirtyFlags & 7L) != 0L) {
            nameChanged = true;
        } else {
            nameChanged = false;
        }

        LiveData wifiNameLiveData = null;
        if (nameChanged) {
            if (viewModel != null) {
                wifiNameLiveData = viewModel.wifiNameLiveData;
            }

            // This runs even when the model or its LiveData is null, so observer slot 0 always
            // tracks the current model's LiveData and replaces whatever it tracked before.
            this.updateLiveDataRegistration(0, wifiNameLiveData);
            if (wifiNameLiveData != null) {
                // With no model or no LiveData, wifiName stays null and the title is given null.
                wifiName = (String) wifiNameLiveData.getValue();
            }
        }

        if (nameChanged) {
            TextViewBindingAdapter.setText(this.titleText, wifiName);
        }

        // Listeners are attached only on a full rebind, which means construction or invalidateAll.
        // The listener objects are final, so the same three are reattached each time.
        if ((dirtyFlags & 4L) != 0L) {
            this.linkText.setOnClickListener(this.linkClickListener);
            this.settingsText.setOnClickListener(this.settingsClickListener);
            this.manageText.setOnClickListener(this.manageClickListener);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 4 also passes mask 7, so invalidateAll refreshes the title and the
            // listeners together.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted. The view model reaches this binding only through
        // setViewModel.
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        // Only local field 0, the Wi-Fi name LiveData, is observed, and any other index is
        // ignored.
        if (i != 0) {
            return false;
        } else {
            MutableLiveData liveData = (MutableLiveData) o;
            // Field id 0 raises bit 1 and returns true, which lets the base class schedule a
            // rebind. Other field ids return false and change nothing.
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public void setViewModel(WifiDetailViewModel viewModel) {
        // The model is stored before bit 2 is raised, so the scheduled executeBindings reads the
        // new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // Notifies observers of property id 3, then schedules executeBindings, which sees bit 2
        // and refreshes the title from the new model.
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

}
