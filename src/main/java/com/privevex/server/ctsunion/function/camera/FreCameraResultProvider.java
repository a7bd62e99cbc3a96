/*
 * Describes the camera-detection result page as a Parcelable FreResultProvider carrying the whole
 * list of FreCameraResultBean entries. The list is written as a count followed by each bean's own
 * fields, and CREATOR rebuilds it in the same order. createContentView inflates a header, counts
 * the camera entries and shows the total and the camera count in styled text. It attaches a
 * DeviceListClickListener built with this provider to that text and a TipClickListener to the tip
 * text. Back handling, top and bottom views and params use the CoroutineUtils defaults.
 */
package com.privevex.server.ctsunion.function.camera;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.function.result.FreResultProvider;

import app.camera.flow.DeviceListClickListener;
import app.camera.flow.TipClickListener;
import app.common.CoroutineUtils;
import app.net.header.DeviceInfo;
import app.result.viewmodel.ResultItemType;
import app.ui.binding2.ConstraintTextBinding;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FreCameraResultProvider implements FreResultProvider {
    /**
     * Holds the caller's list by reference. createContentView counts it and writeToParcel writes
     * it out.
     */
    public final ArrayList<FreCameraResultBean> items;

    public static final Parcelable.Creator<FreCameraResultProvider> CREATOR = new Parcelable.Creator<FreCameraResultProvider>() {
        @Override
        public FreCameraResultProvider createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The count written by writeToParcel. Each bean is then decoded by
            // FreCameraResultBean.CREATOR, which reads exactly the fields its writeToParcel wrote,
            // so the loop ends at the end of the list.
            int count = parcel.readInt();
            ArrayList<FreCameraResultBean> list = new ArrayList<>(count);
            for (int i = 0; i != count; i++) {
                list.add(FreCameraResultBean.CREATOR.createFromParcel(parcel));
            }
            return new FreCameraResultProvider(list);
        }

        @Override
        public FreCameraResultProvider[] newArray(int size) {
            return new FreCameraResultProvider[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getPageId() {
        return "network_devices_page";
    }

    @Override
    public String getTitle(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return "摄像头检测";
    }

    @Override
    public boolean handleBack() {
        CoroutineUtils.defaultHandleBack(this);
        return false;
    }

    @Override
    public ResultItemType getType() {
        return ResultItemType.CAMERA_DETECTION;
    }

    @Override
    public View createTopView(FragmentActivity activity) {
        CoroutineUtils.defaultTopView(this, activity);
        return null;
    }

    @Override
    public View createBottomView(FragmentActivity activity) {
        CoroutineUtils.defaultBottomView(this, activity);
        return null;
    }

    @Override
    public View createContentView(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ConstraintTextBinding constraintTextBinding = (ConstraintTextBinding) DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.fre_view_result_scan_camera_header, null, false);
        int paddingTop = constraintTextBinding.rootLayout.getPaddingTop();
        // Push the content below the status bar
        int statusBarHeight = DeviceInfo.getStatusBarHeight(activity) + paddingTop;
        // Top padding is based on rootLayout and bottom padding is taken from the binding root.
        // Left and right padding become 0.
        constraintTextBinding.rootLayout.setPadding(0, statusBarHeight, 0, constraintTextBinding.getRoot().getPaddingBottom());
        int size = 0;
        // Counts entries flagged as cameras. With five items of which two are cameras, size ends
        // at 2.
        for (FreCameraResultBean bean : this.items) {
            if (bean.isCamera) {
                size++;
            }
        }
        // Builds the text: the total, then the camera count, each styled with bold, 16dp white
        // spans (true selects dip units, style 1 is bold, flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE).
        // With the example above, the numbers are 5 and 2, and an empty list gives 0 and 0.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("共检测到");
        Object[] objArr = {new AbsoluteSizeSpan(16, true), new StyleSpan(1), new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorWhite))};
        CoroutineUtils.applySpans(spannableStringBuilder, String.valueOf(this.items.size()), objArr, 33);
        spannableStringBuilder.append("个设备，摄像头");
        Object[] objArr2 = {new AbsoluteSizeSpan(16, true), new StyleSpan(1), new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorWhite))};
        CoroutineUtils.applySpans(spannableStringBuilder, String.valueOf(size), objArr2, 33);
        spannableStringBuilder.append("个");
        constraintTextBinding.nameText.setText(spannableStringBuilder);
        // The listener receives this provider, and with it the items list.
        constraintTextBinding.nameText.setOnClickListener(new DeviceListClickListener(activity, this));
        constraintTextBinding.tipText.setOnClickListener(new TipClickListener(activity));
        View root = constraintTextBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public Map<String, Object> getParams() {
        return CoroutineUtils.defaultParams(this);
    }

    @Override
    public void setParams(Map<String, Object> map) {
        CoroutineUtils.defaultSetParams(this, map);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<FreCameraResultBean> list = this.items;
        // The size comes first so that CREATOR knows how many beans follow. Each bean then writes
        // its fields in order.
        parcel.writeInt(list.size());
        for (FreCameraResultBean bean : list) {
            bean.writeToParcel(parcel, flags);
        }
    }

    public FreCameraResultProvider(ArrayList<FreCameraResultBean> list) {
        // Stores the list itself, so any later changes the caller makes to it are seen here too.
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
    }
}
