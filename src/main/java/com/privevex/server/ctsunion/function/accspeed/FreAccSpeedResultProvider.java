/*
 * Describes the accelerate result page for the shared result screen: its type, title, page id and
 * a header that shows an optional message. It is a Parcelable whose only state is that message,
 * written and read back as a single string. The other hooks delegate to the default helpers in
 * CoroutineUtils.
 */
package com.privevex.server.ctsunion.function.accspeed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.function.result.FreResultProvider;

import app.net.header.DeviceInfo;
import app.ui.binding2.BaseBoldTextBinding;
import app.result.viewmodel.ResultItemType;
import app.common.CoroutineUtils;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FreAccSpeedResultProvider implements FreResultProvider {
    /**
     * Rebuilds a provider from the one string writeToParcel writes; the read must stay in step
     * with that write.
     */
    public static final Parcelable.Creator<FreAccSpeedResultProvider> CREATOR;
    public final String message;

    static {
        final class ProviderCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new FreAccSpeedResultProvider(parcel.readString());
            }

            @Override
            public Object[] newArray(int size) {
                return new FreAccSpeedResultProvider[size];
            }
        }
        CREATOR = new ProviderCreator();
    }

    @Override
    public ResultItemType getType() {
        return ResultItemType.ACC_SPEED;
    }

    public FreAccSpeedResultProvider(String str) {
        // A null message keeps whatever title text the header layout defines.
        this.message = str;
    }

    @Override
    public View createContentView(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        BaseBoldTextBinding baseBoldTextBinding = (BaseBoldTextBinding) DataBindingUtil.inflate(fragmentActivity.getLayoutInflater(), R.layout.fre_view_result_acc_speed_header, null, false);
        View view = baseBoldTextBinding.getRoot();
        // Adds the status bar height to the top padding so the header clears the bar, sets left
        // and right padding to zero and keeps the bottom padding. Example: a top padding of 16 px
        // with a 24 px status bar becomes 40 px.
        view.setPadding(0, view.getPaddingTop() + DeviceInfo.getStatusBarHeight(fragmentActivity), 0, baseBoldTextBinding.getRoot().getPaddingBottom());
        String str = this.message;
        if (str != null) {
            baseBoldTextBinding.titleText.setText(str);
        }
        View view2 = baseBoldTextBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view2, "binding.root");
        return view2;
    }

    @Override
    public View createBottomView(FragmentActivity fragmentActivity) {
        CoroutineUtils.createDefaultBottomView(this, fragmentActivity);
        return null;
    }

    @Override
    public View createTopView(FragmentActivity fragmentActivity) {
        CoroutineUtils.createDefaultTopView(this, fragmentActivity);
        return null;
    }

    @Override
    public Map<String, Object> getParams() {
        return CoroutineUtils.getDefaultParams(this);
    }

    @Override
    public boolean handleBack() {
        CoroutineUtils.handleDefaultBack(this);
        // Runs the default back handling, then returns false.
        return false;
    }

    @Override
    public void setParams(Map<String, Object> map) {
        CoroutineUtils.applyDefaultParams(this, map);
    }

    @Override
    public String getTitle(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        String string = fragmentActivity.getString(R.string.fre_acc_speed_title);
        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.fre_acc_speed_title)");
        return string;
    }

    @Override
    public String getPageId() {
        return "accelerate";
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i2) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.message);
    }

    /**
     * Ignores both arguments and creates a provider with a null message.
     */
    public FreAccSpeedResultProvider(String str, int i2) {
        this(null);
    }
}
