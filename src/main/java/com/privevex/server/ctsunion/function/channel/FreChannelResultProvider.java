/*
 * Describes the result page after a channel scan. It carries only the found channel number, which
 * writeToParcel stores as one int and ChannelCreator reads back, so the page can be passed between
 * screens. createContentView builds a header whose bold text shows a fixed label with the number
 * styled beside it, and createBottomView builds a course button binding that receives a
 * CourseLauncher. Top view and back handling go to CoroutineUtils helpers, and getType and
 * getPageId tie the page to the CHANNEL item and the "network_optimize" id.
 */
package com.privevex.server.ctsunion.function.channel;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.function.result.FreResultProvider;

import app.ui.binding2.BoldTitleBinding2;
import app.result.viewmodel.ResultItemType;
import app.common.CoroutineUtils;
import app.net.header.DeviceInfo;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FreChannelResultProvider implements FreResultProvider {

    public static final Parcelable.Creator<FreChannelResultProvider> CREATOR = new ChannelCreator();

    /**
     * The only state; writeToParcel and ChannelCreator must write and read it with the same type
     * in the same order.
     */
    public final int channelNumber;

    @Override
    public ResultItemType getType() {
        return ResultItemType.CHANNEL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getPageId() {
        return "network_optimize";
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
        // Returns null after the helper call, so this provider supplies no top view of its own.
        return null;
    }

    @Override
    public View createBottomView(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The CourseLauncher given to the binding opens the course screen when invoked, with the
        // course string and the bottom image drawable.
        View view = CoroutineUtils.createBottomBinding(this, activity, new CourseLauncher(activity), R.string.fre_channel_course, null, R.drawable.bg_result_bottom_image).getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public boolean handleBack() {
        CoroutineUtils.handleBack(this);
        return false;
    }

    @Override
    public View createContentView(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        BoldTitleBinding2 binding = (BoldTitleBinding2) DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.fre_view_result_channel_header, null, false);
        // The layout's own top padding is kept and the status bar height added to it; a 16px
        // padding and a 24px status bar give 40px.
        int marginTop = binding.getRoot().getPaddingTop();
        int top = DeviceInfo.getStatusBarHeight(activity) + marginTop;
        View root = binding.getRoot();
        // keeps the title below the status bar
        root.setPadding(0, top, 0, root.getPaddingBottom());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("已找到最佳信道:");
        Object[] styles = {new StyleSpan(Typeface.BOLD), new AbsoluteSizeSpan(26, true)};
        // The channel number, as text, is styled bold at 26dp through the helper with span flag
        // 33; a channelNumber of 6 is styled as "6".
        CoroutineUtils.applySpans(spannableStringBuilder, String.valueOf(this.channelNumber), styles, 33);
        binding.boldText.setText(spannableStringBuilder);
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public String getTitle(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String string = activity.getString(R.string.fre_channel_title);
        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.fre_channel_title)");
        return string;
    }

    public FreChannelResultProvider(int channelNumber2) {
        this.channelNumber = channelNumber2;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.channelNumber);
    }

    /**
     * Rebuilds a provider from the single int writeToParcel wrote; newArray returns a typed array
     * of the requested size.
     */
    private static final class ChannelCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new FreChannelResultProvider(parcel.readInt());
        }

        @Override
        public Object[] newArray(int size) {
            return new FreChannelResultProvider[size];
        }
    }
}
