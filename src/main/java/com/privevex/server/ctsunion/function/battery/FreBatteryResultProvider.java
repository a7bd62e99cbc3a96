/*
 * Describes the battery-saving result page as a Parcelable FreResultProvider with no fields of its
 * own. Its parcel form is a single int that is written out, then read back and discarded, so an
 * unparcelled copy is just a new instance. The title comes from the fre_battery_opt_title string
 * resource. The content view is an inflated header layout pushed below the status bar. Back
 * handling, top and bottom views and params go to the CoroutineUtils default helpers.
 */
package com.privevex.server.ctsunion.function.battery;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.function.result.FreResultProvider;

import app.common.CoroutineUtils;
import app.net.header.DeviceInfo;
import app.result.viewmodel.ResultItemType;
import app.ui.binding2.LinearBaseBinding;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FreBatteryResultProvider implements FreResultProvider {
    public static final Parcelable.Creator<FreBatteryResultProvider> CREATOR = new Parcelable.Creator<FreBatteryResultProvider>() {
        @Override
        public FreBatteryResultProvider createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the int that writeToParcel wrote, so the parcel position stays correct for
            // whatever is read after this object. The value itself is ignored.
            parcel.readInt();
            return new FreBatteryResultProvider();
        }

        @Override
        public FreBatteryResultProvider[] newArray(int size) {
            return new FreBatteryResultProvider[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean handleBack() {
        CoroutineUtils.defaultHandleBack(this);
        return false;
    }

    @Override
    public ResultItemType getType() {
        return ResultItemType.BATTERY_OPTIMIZING;
    }

    @Override
    public String getPageId() {
        // Same tag that FreBatteryOptActivity passes in its RunnableInfo.
        return "battery_saving";
    }

    @Override
    public String getTitle(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String string = activity.getString(R.string.fre_battery_opt_title);
        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.fre_battery_opt_title)");
        return string;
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
        LinearBaseBinding linearBaseBinding = (LinearBaseBinding) DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.fre_view_result_battery_header, null, false);
        View root = linearBaseBinding.getRoot();
        int paddingTop = root.getPaddingTop();
        // Push the content below the status bar
        int statusBarHeight = DeviceInfo.getStatusBarHeight(activity) + paddingTop;
        // Left and right padding become 0 and the bottom padding is kept. Example: a 24 px status
        // bar plus 8 px of layout top padding gives 32 px.
        root.setPadding(0, statusBarHeight, 0, root.getPaddingBottom());
        View view = linearBaseBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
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
        // A fixed 1 is the whole parcel payload, so createFromParcel must read exactly one int.
        parcel.writeInt(1);
    }
}
