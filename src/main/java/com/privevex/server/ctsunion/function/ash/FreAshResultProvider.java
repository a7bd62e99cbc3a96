/*
 * Describes the result page with page id "clear_dust" as a Parcelable FreResultProvider that
 * carries a single content string. The string goes into a parcel through writeToParcel and comes
 * back through CREATOR, and these are its only reads and writes in the parcel. createContentView
 * inflates the header layout and shows that string as its title. Back handling, top and bottom
 * views and params all go to the shared CoroutineUtils default helpers.
 */
package com.privevex.server.ctsunion.function.ash;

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
import app.ui.binding2.BoldTextBinding;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FreAshResultProvider implements FreResultProvider {
    /**
     * Set once in the constructor, which rejects null. It is the only state written to the parcel.
     */
    public final String content;

    public static final Parcelable.Creator<FreAshResultProvider> CREATOR = new Parcelable.Creator<FreAshResultProvider>() {
        @Override
        public FreAshResultProvider createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the one string that writeToParcel wrote. A null from readString makes the
            // constructor's null check throw.
            return new FreAshResultProvider(parcel.readString());
        }

        @Override
        public FreAshResultProvider[] newArray(int size) {
            return new FreAshResultProvider[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getPageId() {
        return "clear_dust";
    }

    @Override
    public String getTitle(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return "清灰排水";
    }

    @Override
    public boolean handleBack() {
        CoroutineUtils.defaultHandleBack(this);
        // Runs the shared default back hook, then returns false whatever that hook did.
        return false;
    }

    @Override
    public ResultItemType getType() {
        return ResultItemType.DASHING_DRAIN_AWAY_WATER;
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
        BoldTextBinding binding = (BoldTextBinding) DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.fre_view_result_ash_header, null, false);
        View root = binding.getRoot();
        int paddingTop = root.getPaddingTop();
        // Push the content below the status bar
        int statusBarHeight = DeviceInfo.getStatusBarHeight(activity) + paddingTop;
        // Left and right padding become 0, replacing any set in the layout, and the bottom padding
        // is kept. Example: a 24 px status bar plus 8 px of layout top padding gives a top padding
        // of 32 px.
        root.setPadding(0, statusBarHeight, 0, root.getPaddingBottom());
        binding.titleView.setText(this.content);
        View view = binding.getRoot();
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
        // Must stay in step with CREATOR.createFromParcel: one string and nothing else.
        parcel.writeString(this.content);
    }

    public FreAshResultProvider(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }
}
