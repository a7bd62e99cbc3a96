/*
 * Renders FreCameraResultBean rows on top of FreBaseAdAdapter. When a holder is created for view
 * type 2, the type each bean reports, a data binding is attached to its view. convertAd later
 * fetches that binding to fill in the icon, the device name and the MAC.
 */
package com.privevex.server.ctsunion.function.camera;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.base.FreBaseAdAdapter;

import app.ui.binding2.ImageTextPairBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FreCameraResultListAdapter extends FreBaseAdAdapter {
    public FreCameraResultListAdapter() {
        new MutableLiveData<>();
    }

    @Override
    public int getAdItemType() {
        return R.layout.fre_camera_scan_result_list_item;
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        BaseViewHolder onCreateDefViewHolder = super.onCreateDefViewHolder(viewGroup, viewType);
        // Only type-2 rows get a binding here. Other view types are returned as the base class
        // built them.
        if (viewType == 2) {
            DataBindingUtil.bind(onCreateDefViewHolder.itemView);
        }
        Intrinsics.checkNotNullExpressionValue(onCreateDefViewHolder, "holder");
        return onCreateDefViewHolder;
    }

    @Override
    public void convertAd(BaseViewHolder baseViewHolder, MultiItemEntity entity) {
        // Entities must be FreCameraResultBean, or this cast fails.
        FreCameraResultBean freCameraResultBean = (FreCameraResultBean) entity;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(freCameraResultBean, "item");
        View view = baseViewHolder.itemView;
        ImageTextPairBinding imageTextPairBinding = DataBindingUtil.getBinding(view);
        // Null when the row was not bound in onCreateDefViewHolder, in which case the row is left
        // as inflated.
        if (imageTextPairBinding != null) {
            imageTextPairBinding.imageView.setImageResource(freCameraResultBean.leftIconResId);
            // The name goes to secondText and the MAC to firstText.
            imageTextPairBinding.secondText.setText(freCameraResultBean.deviceName);
            imageTextPairBinding.firstText.setText(freCameraResultBean.deviceMac);
        }
    }
}
