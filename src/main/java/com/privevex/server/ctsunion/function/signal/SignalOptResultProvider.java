/*
 * Describes the result page shown after a signal boost: a fixed title, page id and result type,
 * plus a content header whose top padding is pushed down by the status bar height. Params, the top
 * and bottom views and back handling go to the shared defaults in CoroutineUtils. The provider
 * holds no fields, so it is parceled as one marker int and rebuilt as a fresh instance.
 */
package com.privevex.server.ctsunion.function.signal;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zenralix.policy.R;
import com.privevex.server.ctsunion.function.result.FreResultProvider;

import app.common.CoroutineUtils;
import app.result.viewmodel.ResultItemType;
import app.net.header.DeviceInfo;

import java.util.Map;

public final class SignalOptResultProvider implements FreResultProvider {
    /**
     * The Creator that Android uses to rebuild this provider after it has been passed in a Parcel.
     */
    public static final Parcelable.Creator<SignalOptResultProvider> CREATOR = new ProviderCreator();

    @Override // com.privevex.server.ctsunion.function.result.FreResultProvider
    public String getPageId() {
        // Must match the page id that FreSignalOptingActivity passes in its RunnableInfo.
        return "signal_boost_page";
    }

    @Override // com.privevex.server.ctsunion.function.result.FreResultProvider
    public ResultItemType getType() {
        return ResultItemType.SIGNAL_ENHANCEMENT;
    }

    @Override // com.privevex.server.ctsunion.function.result.FreResultProvider
    public String getTitle(FragmentActivity fragmentActivity) {
        return "\u4fe1\u53f7\u589e\u5f3a";
    }

    @Override // com.privevex.server.ctsunion.function.result.FreResultProvider
    public View createContentView(FragmentActivity fragmentActivity) {
        View inflate = View.inflate(fragmentActivity, com.privevex.server.ctsunion.R.layout.fre_signal_result_top_layout, null);
        View findViewById = inflate.findViewById(R.id.top_lay);
        findViewById.setBackgroundResource(com.privevex.server.ctsunion.R.drawable.fre_signal_result_top_bg);
        int paddingTop = findViewById.getPaddingTop();
        // The status bar height is added to the layout's own top padding. Example: 24 px plus 16
        // px gives 40 px. Left and right padding are set to 0, dropping any the layout had.
        findViewById.setPadding(0, DeviceInfo.getStatusBarHeight(fragmentActivity) + paddingTop, 0, findViewById.getPaddingBottom());
        ((TextView) inflate.findViewById(R.id.result_top_des)).setText("信号已完成增强");
        return inflate;
    }

    @Override // com.privevex.server.ctsunion.function.result.FreResultProvider
    public Map<String, Object> getParams() {
        return CoroutineUtils.getDefaultParams(this);
    }

    // the shared default behaviour runs, but this page shows no extra views
    @Override // com.privevex.server.ctsunion.function.result.FreResultProvider
    public View createBottomView(FragmentActivity fragmentActivity) {
        CoroutineUtils.createDefaultBottomView(this, fragmentActivity);
        return null;
    }

    @Override // com.privevex.server.ctsunion.function.result.FreResultProvider
    public View createTopView(FragmentActivity fragmentActivity) {
        CoroutineUtils.createDefaultTopView(this, fragmentActivity);
        return null;
    }

    @Override // com.privevex.server.ctsunion.function.result.FreResultProvider
    public void setParams(Map<String, Object> map) {
        CoroutineUtils.setDefaultParams(this, map);
    }

    @Override // com.privevex.server.ctsunion.function.result.FreResultProvider
    public boolean handleBack() {
        // Returns false whatever the default back handling did.
        CoroutineUtils.handleDefaultBack(this);
        return false;
    }

    static final class ProviderCreator implements Parcelable.Creator<SignalOptResultProvider> {
        ProviderCreator() {
        }

        @Override // android.os.Parcelable.Creator
        public SignalOptResultProvider createFromParcel(Parcel parcel) {
            // The marker int written by writeToParcel is read and discarded, so the parcel's read
            // position lines up with what was written.
            parcel.readInt();
            return new SignalOptResultProvider();
        }

        @Override // android.os.Parcelable.Creator
        public SignalOptResultProvider[] newArray(int i) {
            return new SignalOptResultProvider[i];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // One int is written so the Parcel is not empty; createFromParcel reads exactly one int
        // back, and the two must stay in step.
        parcel.writeInt(1);
    }
}
