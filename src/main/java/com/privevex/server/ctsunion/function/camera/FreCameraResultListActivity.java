/*
 * Shows scanned devices in two lists, split by the isCamera flag. initData reads the
 * FreCameraResultBean list from the "data" intent extra and separates camera entries from the
 * rest. It then builds two styled count headings and pushes everything into ResultViewModel.
 * initListeners lets observers react to the devices and selectedDevices LiveData. initView binds
 * the view model to the layout, attaches one adapter to each RecyclerView and wires the back
 * button. Show and close events are logged in initView and onDestroy.
 */
package com.privevex.server.ctsunion.function.camera;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.base.FreBaseActivity;

import app.camera.flow.FinishActivityAction;
import app.camera.flow.ResultListFallbackObserver;
import app.camera.flow.ResultListObserver;
import app.camera.flow.ResultViewModel;
import app.common.CoroutineUtils;
import app.device.signal.NetUtils;
import app.tracker.TrackerFacade;
import app.ui.binding2.AbstractListBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FreCameraResultListActivity extends FreBaseActivity<ResultViewModel, AbstractListBinding> {
    public static final int Companion = 0;
    /** The same constant under the name its observers read. */
    public static final int REQUEST_CODE = Companion;
    /**
     * Attached to secondaryRecyclerView in initView.
     */
    public final FreCameraResultListAdapter leftAdapter = new FreCameraResultListAdapter();
    /**
     * Attached to recyclerView in initView.
     */
    public final FreCameraResultListAdapter rightAdapter = new FreCameraResultListAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.fre_activity_camera_result_list;
    }

    @Override
    public Class<ResultViewModel> getViewModelClass() {
        return ResultViewModel.class;
    }

    @Override
    public void handleArguments(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Object source = bundle.get("source");
        // The source is read but not kept
        (source == null ? "" : source).toString();
    }

    @Override
    public void initView() {
        Intrinsics.checkNotNullParameter(this, "<this>");
        NetUtils.setImmersiveMode(this, true);
        ((AbstractListBinding) getBinding()).setData((ResultViewModel) getViewModel());
        ((AbstractListBinding) getBinding()).secondaryRecyclerView.setAdapter(this.leftAdapter);
        ((AbstractListBinding) getBinding()).recyclerView.setAdapter(this.rightAdapter);
        ((AbstractListBinding) getBinding()).titleBar.setOnBackCallBack(new FinishActivityAction(this));
        TrackerFacade.track("event_devices_list_show");
    }

    @Override
    public void initData() {
        ArrayList<FreCameraResultBean> parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("data");
        ResultViewModel resultViewModel = (ResultViewModel) getViewModel();
        // A missing extra becomes an empty list, so both counts show 0 and both LiveData lists are
        // empty instead of null.
        if (parcelableArrayListExtra == null) {
            parcelableArrayListExtra = new ArrayList<>();
        }
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(parcelableArrayListExtra, "list");
        ArrayList<FreCameraResultBean> cameras = new ArrayList<>();
        ArrayList<FreCameraResultBean> others = new ArrayList<>();
        // Each bean lands in exactly one of the two lists, keeping intent order. Example: flags
        // true, false, false give one camera and two others.
        for (FreCameraResultBean next : parcelableArrayListExtra) {
            if (next.isCamera) {
                cameras.add(next);
            } else {
                others.add(next);
            }
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("其他设备");
        // Styling for the number: 18sp (unit 2 is COMPLEX_UNIT_SP), bold (style 1) and a fixed
        // color, applied with flag 33, SPAN_EXCLUSIVE_EXCLUSIVE. In the example above, the title
        // number is 2.
        Object[] spans = {new AbsoluteSizeSpan((int) TypedValue.applyDimension(2, 18.0f, getResources().getDisplayMetrics())), new StyleSpan(1), new ForegroundColorSpan(Color.parseColor("#FF7904"))};
        CoroutineUtils.applySpans(spannableStringBuilder, String.valueOf(others.size()), spans, 33);
        spannableStringBuilder.append("个");
        resultViewModel.getTitle().setValue(spannableStringBuilder);
        // The message heading counts camera entries, 1 in the example, using its own span objects
        // with the same styling.
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder("疑似摄像头");
        Object[] spans2 = {new AbsoluteSizeSpan((int) TypedValue.applyDimension(2, 18.0f, getResources().getDisplayMetrics())), new StyleSpan(1), new ForegroundColorSpan(Color.parseColor("#FF7904"))};
        CoroutineUtils.applySpans(spannableStringBuilder2, String.valueOf(cameras.size()), spans2, 33);
        spannableStringBuilder2.append("个");
        resultViewModel.getMessage().setValue(spannableStringBuilder2);
        // Cameras go to devices and non-camera entries go to selectedDevices. These are the two
        // LiveData fields observed in initListeners.
        resultViewModel.getDevices().setValue(cameras);
        resultViewModel.getSelectedDevices().setValue(others);
    }

    @Override
    public void initListeners() {
        ((ResultViewModel) getViewModel()).getDevices().observe(this, new ResultListObserver(this));
        ((ResultViewModel) getViewModel()).getSelectedDevices().observe(this, new ResultListFallbackObserver(this));
    }

    @Override
    public void closeActivity() {
        // Replaces the base close behaviour with a plain finish.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TrackerFacade.track("event_devices_list_close");
    }
}
