/*
 * Shows a SignalInfoState view model in a LinearLayout row made of one icon and six text views.
 * The constructor fetches all eight views through mapBindings with no id map, so every slot is
 * found through its binding tag; it then clears those tags and registers the binding on the root
 * view. setViewModel sets bit 0x1 and a full invalidate sets 0x2. executeBindings treats both
 * alike, reading seven values from the view model and writing all seven views in one pass.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import app.signal.state.SignalInfoState;

public class ItemDetailBinding extends BaseViewModelBinding {


    public final LinearLayout rootLayout;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView priceView;

    public final TextView dateView;

    public final TextView descView;

    public final TextView footerView;

    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means a full rebind; both are read and
     * reset only under this object's lock.
     */
    public long dirtyFlags = -1L;

    public ItemDetailBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // With no id map, each of the eight slots must carry a binding tag in the layout, or its
        // cast yields null and the setTag call after it throws.
        Object[] objects = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null);
        this.rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        this.iconView = (ImageView) objects[1];
        iconView.setTag(null);
        this.titleView = (TextView) objects[2];
        titleView.setTag(null);
        this.subtitleView = (TextView) objects[3];
        subtitleView.setTag(null);
        this.priceView = (TextView) objects[4];
        priceView.setTag(null);
        this.dateView = (TextView) objects[5];
        dateView.setTag(null);
        this.descView = (TextView) objects[6];
        descView.setTag(null);
        this.footerView = (TextView) objects[7];
        footerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SignalInfoState viewModel = this.viewModel;
        String textValue20 = null;
        Drawable imageDynamicImageTransform1Value = null;
        String textValue3 = null;
        String networkTypeText = null;
        String signalVendorInfoValue = null;
        String signalScore30Text = null;
        String signalScoreText1 = null;
        // With a null view model every value stays null, so the icon drawable and all six texts
        // are set to null rather than left as they were.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (viewModel != null) {
                // Each value is read through the view model's delegate fields and cast; a value of
                // another type throws ClassCastException here.
                imageDynamicImageTransform1Value = (Drawable) viewModel.signalIcon$delegate.getValue();
                textValue3 = (String) viewModel.nameLabel$delegate.getValue();
                networkTypeText = (String) viewModel.networkTypeLabel$delegate.getValue();
                signalVendorInfoValue = viewModel.getOperatorName();
                signalScoreText1 = (String) viewModel.wifiName$delegate.getValue();
                signalScore30Text = (String) viewModel.signalDescription$delegate.getValue();
                textValue20 = (String) viewModel.signalStrength$delegate.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // Target mapping: titleView gets signalDescription, subtitleView networkTypeLabel,
            // priceView wifiName, dateView nameLabel, descView getOperatorName() and footerView
            // signalStrength.
            this.iconView.setImageDrawable(imageDynamicImageTransform1Value);
            TextViewBindingAdapter.setText(this.titleView, signalScore30Text);
            TextViewBindingAdapter.setText(this.subtitleView, networkTypeText);
            TextViewBindingAdapter.setText(this.priceView, signalScoreText1);
            TextViewBindingAdapter.setText(this.dateView, textValue3);
            TextViewBindingAdapter.setText(this.descView, signalVendorInfoValue);
            TextViewBindingAdapter.setText(this.footerView, textValue20);
        }
    }

    @Override
    public void setViewModel(SignalInfoState viewModel) {
        // The view model is not observed, so later changes inside it reach the views only after
        // another setViewModel or invalidateAll.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
