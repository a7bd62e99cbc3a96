/*
 * Describes the power-accelerate result page around one message string; FreNorreBexActivity's
 * start builds one with a fixed message when a clean happened within the hour. The message is
 * written to a Parcel as one string and read back through NorreBexCreator. createContentView shows
 * it in the loader layout with the top padding grown by the status bar height. Top, bottom and
 * back handling go to CoroutineUtils helpers; the two view methods return null and handleBack
 * returns false.
 */
package com.privevex.server.ctsunion.function.norrebex;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.function.result.FreResultProvider;

import app.result.viewmodel.ResultItemType;
import app.common.CoroutineUtils;
import app.net.header.DeviceInfo;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class NorreBexResultProvider implements FreResultProvider {

    public static final Parcelable.Creator<NorreBexResultProvider> CREATOR = new NorreBexCreator();
    /**
     * The constructor rejects null, and the creator passes readString's result to that same check,
     * so a parcel holding null fails there.
     */
    public final String message;

    @Override
    public ResultItemType getType() {
        return ResultItemType.DEEP_ACC;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getPageId() {
        // Matches the page id in FreNorreBexActivity's RunnableInfo.
        return "power_accelerate";
    }

    @Override
    public void setParams(Map<String, Object> params) {
        CoroutineUtils.applyParams(this, params);
    }

    @Override
    public Map<String, Object> getParams() {
        return CoroutineUtils.buildParams(this);
    }

    @Override
    public View createTopView(FragmentActivity activity) {
        CoroutineUtils.addTopView(this, activity);
        return null;
    }

    @Override
    public View createBottomView(FragmentActivity activity) {
        CoroutineUtils.addBottomView(this, activity);
        return null;
    }

    @Override
    public boolean handleBack() {
        CoroutineUtils.handleBack(this);
        return false;
    }

    @Override
    public View createContentView(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        View inflate = View.inflate(activity, R.layout.layout_deep_acc_loader, null);
        View content = inflate.findViewById(R.id.content);
        // The status bar height is added to this padding; a 12px padding and a 24px status bar
        // give 36px.
        int paddingTop = content.getPaddingTop();
        // keeps the content below the status bar
        content.setPadding(0, DeviceInfo.getStatusBarHeight(activity) + paddingTop, 0, content.getPaddingBottom());
        ((TextView) inflate.findViewById(R.id.message)).setText(this.message);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return inflate;
    }

    public NorreBexResultProvider(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.message = msg;
    }

    @Override
    public String getTitle(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A fixed title, unlike the channel page, which reads its title from resources; activity
        // is only null-checked.
        return "深度加速";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.message);
    }

    private static final class NorreBexCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new NorreBexResultProvider(parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new NorreBexResultProvider[size];
        }
    }
}
