/*
 * Binds one Wi-Fi list row to a WifiItemViewModel and handles taps on it. Eight views come from
 * binding tags, executeBindings copies the model's text, drawables, colors and visibilities into
 * them, and a ViewClickListener routes taps on the row container back to onItemClick. Two dirty
 * bits drive rebinds: 0x2, from the constructor and invalidateAll, also attaches the click
 * listener, while 0x1, from setItem, refreshes values only. A tap logs a tracker event and then
 * acts on network state and security. It opens the detail page, opens the password page, or
 * connects with a saved configuration or a new open one.
 */
package app.ui.binding2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiConfiguration;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.privevex.server.ctsunion.App;
import com.privevex.server.ctsunion.function.wifilist.FreWifiDetailActivity;
import com.privevex.server.ctsunion.function.wifilist.FreWifiPwdInputActivity;

import java.util.Objects;

import org.json.JSONObject;

import app.common.CoroutineUtils;
import app.tracker.TrackerFacade;
import app.ui.click.ViewClickListener;
import app.wifi.WifiConfigUtils;
import app.wifi.WifiHelper;
import com.example.app.main.ui.wifi.item.WifiItemViewModel;
import wifi.model.WifiListItem;
import app.wifi.viewmodel.WifiListViewModel;
import kotlin.jvm.internal.Intrinsics;

public class WifiItemBinding extends AbstractWifiItemBinding implements ViewClickListener.Callback {
  

  public long mDirtyFlags = -1L;
  /**
   * Created once in the constructor with source id 1, and attached to the container only on passes
   * where bit 0x2 is set.
   */
  public final android.view.View.OnClickListener itemClickListener;

  public WifiItemBinding(DataBindingComponent bindingComponent, View root) {
    // No id table: all eight slots, 0 to 7, are filled from the layout's binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
  }
  private WifiItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.secondaryContainer = (LinearLayout) bindings[3];
    this.secondaryContainer.setTag(null);
    this.iconView = (ImageView) bindings[4];
    this.iconView.setTag(null);
    this.summaryText = (TextView) bindings[5];
    this.summaryText.setTag(null);
    this.statusText = (TextView) bindings[6];
    this.statusText.setTag(null);
    this.chevronView = (ImageView) bindings[7];
    this.chevronView.setTag(null);
    this.icon.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    itemClickListener = new ViewClickListener(this, 1);
    synchronized(this) {
      // Bit 0x2 rather than 0x1 makes the first pass attach the click listener as well as read the
      // model.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The field is read once, so the whole pass uses one model even if setItem runs meanwhile.
    WifiItemViewModel item = this.item;
    // These defaults are what the views get when item is null: visibility 0, which is
    // View.VISIBLE, color 0, and null text and drawables.
    int itemViewModelStateIconVisibilityGetValue = 0;
    int itemViewModelStateTextVisibilityGetValue = 0;
    int itemViewModelDisconnectedVisibilityGetValue = 0;
    android.graphics.drawable.Drawable itemViewModelWifiIconGetValue = null;
    android.graphics.drawable.Drawable itemViewModelStateIconGetValue = null;
    int itemViewModelConnectedVisibilityGetValue = 0;
    java.lang.String itemViewModelSecurityTextGetValue = null;
    java.lang.String itemViewModelStateTextGetValue = null;
    android.graphics.drawable.Drawable itemViewModelSecurityIconGetValue = null;
    java.lang.String itemViewModelWifiNameGet = null;
    int itemViewModelSecurityColorGetValue = 0;

    // Either bit triggers a read, so the first pass after construction reads the model too; a null
    // item leaves the defaults above.
    if ((dirtyFlags & 0x3L) != 0) {



        // The visibility and color holders are unboxed through Number, so they must hold non-null
        // values whenever item is set.
        if (item != null) {
          // read item.stateIconVisibility.getValue()
          itemViewModelStateIconVisibilityGetValue = ((Number)item.stateIconVisibility.getValue()).intValue();
          // read item.stateTextVisibility.getValue()
          itemViewModelStateTextVisibilityGetValue = ((Number)item.stateTextVisibility.getValue()).intValue();
          // read item.disconnectedVisibility.getValue()
          itemViewModelDisconnectedVisibilityGetValue = ((Number)item.disconnectedVisibility.getValue()).intValue();
          // read item.wifiIcon.getValue()
          itemViewModelWifiIconGetValue = (android.graphics.drawable.Drawable)item.wifiIcon.getValue();
          // read item.stateIcon.getValue()
          itemViewModelStateIconGetValue = (android.graphics.drawable.Drawable)item.stateIcon.getValue();
          // read item.connectedVisibility.getValue()
          itemViewModelConnectedVisibilityGetValue = ((Number)item.connectedVisibility.getValue()).intValue();
          // read item.securityText.getValue()
          itemViewModelSecurityTextGetValue = (java.lang.String)item.securityText.getValue();
          // read item.stateText.getValue()
          itemViewModelStateTextGetValue = (java.lang.String)item.stateText.getValue();
          // read item.securityIcon.getValue()
          itemViewModelSecurityIconGetValue = (android.graphics.drawable.Drawable)item.securityIcon.getValue();
          // read item.wifiName.get()
          itemViewModelWifiNameGet = (java.lang.String)item.wifiName.get();
          // read item.securityColor.getValue()
          itemViewModelSecurityColorGetValue = ((Number)item.securityColor.getValue()).intValue();
        }
    }
    // Only bit 0x2 attaches the listener, so setItem alone never re-attaches it.
    if ((dirtyFlags & 0x2L) != 0) {
      this.container.setOnClickListener(itemClickListener);
    }
    // Example: after construction the flags are 0x2, so this block runs with the defaults. A later
    // setItem makes them 0x1, and this block runs again with the model's values while the listener
    // block is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, itemViewModelWifiNameGet);
      this.secondaryContainer.setVisibility(itemViewModelStateTextVisibilityGetValue);
      this.iconView.setImageDrawable(itemViewModelStateIconGetValue);
      this.iconView.setVisibility(itemViewModelStateIconVisibilityGetValue);
      TextViewBindingAdapter.setText(this.summaryText, itemViewModelStateTextGetValue);
      // The security icon becomes the background of the same text view that shows the security
      // text and color.
      this.statusText.setBackground(itemViewModelSecurityIconGetValue);
      TextViewBindingAdapter.setText(this.statusText, itemViewModelSecurityTextGetValue);
      this.statusText.setVisibility(itemViewModelDisconnectedVisibilityGetValue);
      this.statusText.setTextColor(itemViewModelSecurityColorGetValue);
      this.chevronView.setVisibility(itemViewModelConnectedVisibilityGetValue);
      this.icon.setImageDrawable(itemViewModelWifiIconGetValue);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x2, which still falls inside the 0x3 mask, so both the listener and all values
      // are rebound.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 0 is accepted; any other id returns false without touching the item.
    if (itemVariableId == variableId) {
      setItem((WifiItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // Any exception not caught by the inner blocks, such as a JSON error or a null-check failure,
    // is rethrown unchecked through sneakyThrow.
    try {
      WifiItemViewModel item = this.item;
      if (item != null) {
        // Both labels are event parameters; for example, a remembered network with encryption
        // yields status old and encrypt encrypted.
        String status = item.model.isRemember() ? "old" : "new";
        String encrypt = item.model.getEncryption() != null ? "encrypted" : "unencrypted";
        JSONObject params = new JSONObject();
        params.put("status", status);
        params.put("encrypt", encrypt);
        // State 1 opens the detail page, and state 2 does nothing and logs no event. Every other
        // state logs a list click and goes on to connect or ask for a password.
        if (item.model.getState() == 1) {
          TrackerFacade.onEvent("event_wifi_manage_information_click", params);
          openPage(item, FreWifiDetailActivity.class);
        } else if (item.model.getState() != 2) {
          TrackerFacade.onEvent("event_wifi_manage_list_click", params);
          // A non-null encryption value marks a secured network; null is treated as open.
          if (item.model.getEncryption() != null) {
            if (item.model.isRemember()) {
              // Saved network: reconnect with the stored configuration
              WifiHelper helper = WifiHelper.INSTANCE;
              String ssid = item.model.getSsid();
              item.model.getCapabilities();
              // This check sits outside the inner try, so a null ssid goes to the outer catch and
              // is rethrown.
              Intrinsics.checkNotNullParameter(ssid, "ssid");
              // WifiHelper.ssid is static, so it holds the most recently tapped network. It is set
              // before the connect attempt.
              WifiHelper.ssid = ssid;
              App app = WifiHelper.app;
              try {
                // A null lookup means no stored configuration exists, so the user is sent to the
                // password page instead.
                WifiConfiguration configuration = helper.findConfiguration(ssid);
                if (configuration == null) {
                  openPage(item, FreWifiPwdInputActivity.class);
                } else {
                  WifiConfigUtils.connect(configuration, app);
                }
              } catch (Throwable throwable) {
                // Lookup or connect failures are printed and swallowed, so the tap ends quietly.
                throwable.printStackTrace();
              }
            } else {
              openPage(item, FreWifiPwdInputActivity.class);
            }
          } else {
            // Open network: connect directly
            WifiHelper helper = WifiHelper.INSTANCE;
            String ssid = item.model.getSsid();
            item.model.getCapabilities();
            Intrinsics.checkNotNullParameter(ssid, "ssid");
            WifiHelper.ssid = ssid;
            App app = WifiHelper.app;
            try {
              WifiConfiguration configuration = helper.findConfiguration(ssid);
              if (configuration == null) {
                // The open network has no saved configuration, so one is created with no password
                // and the no-pass cipher type, then connected.
                WifiConfigUtils.connect(WifiConfigUtils.createConfiguration(ssid, null,
                    WifiConfigUtils.CipherType.WIFICIPHER_NOPASS), app);
              } else {
                WifiConfigUtils.connect(configuration, app);
              }
            } catch (Throwable throwable) {
              throwable.printStackTrace();
            }
          }
        }
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /** Opens the given page (details or password) for the item's network. */
  private static void openPage(WifiItemViewModel item, Class<? extends Activity> page) {
    WifiListViewModel viewModel = item.viewModel;
    WifiListItem model = item.model;
    // A null viewModel throws here, and the caller's catch rethrows the exception to its caller.
    Objects.requireNonNull(viewModel);
    Intrinsics.checkNotNullParameter(model, "model");
    Context context = CoroutineUtils.getContext(viewModel);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(model, "model");
    Intent intent = new Intent(context, page);
    // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
    // context; without it startActivity throws.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    intent.putExtra("model", model);
    context.startActivity(intent);
  }

  /**
   * Assigned once in the private constructor from slots 0 and 2 to 7; slot 1, the row icon, is
   * stored by the superclass.
   */
  public final LinearLayout container;
  public final TextView titleText;
  public final LinearLayout secondaryContainer;
  public final ImageView iconView;
  public final TextView summaryText;
  public final TextView statusText;
  public final ImageView chevronView;

  @Override
  public void setItem(WifiItemViewModel item) {
    this.item = item;
    synchronized(this) {
      // OR-ing keeps a pending 0x2 bit, so a setItem before the first pass does not cancel the
      // listener attachment.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    // The views show the new item only after the scheduled executeBindings pass runs.
    requestRebind();
  }

  // Rethrows checked exceptions (such as JSONException) without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown unchanged; the declared return
    // type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }

}
