/*
 * Provides the network-evaluation result page: a fixed title, page id and CHANNEL type, plus a
 * content view inflated from the evaluation header layout. Top view, bottom view and back handling
 * are passed to CoroutineUtils helpers, and the methods return null or false themselves. The class
 * has no fields, so a parcel holds a single int marker and restoring always builds a new empty
 * instance. Parameters are read and applied through CoroutineUtils.buildParams and applyParams,
 * not through fields of this class.
 */
package com.privevex.server.ctsunion.function.networkevaluation;

import com.privevex.server.ctsunion.R;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.privevex.server.ctsunion.function.result.FreResultProvider;

import app.common.CoroutineUtils;
import app.ui.binding2.TextBinding;
import app.result.viewmodel.ResultItemType;

import androidx.databinding.DataBindingUtil;

import java.util.Map;

///////////////////////////////////////////////////////
// 网络评测结果页
//////////////////////////////////////////////////////
public final class FreNetworkEvaluationResultProvider implements FreResultProvider {
    public static final Parcelable.Creator<FreNetworkEvaluationResultProvider> CREATOR = new Parcelable.Creator<FreNetworkEvaluationResultProvider>() {
        @Override
        public FreNetworkEvaluationResultProvider createFromParcel(Parcel parcel) {
            // The marker int is read so the parcel position moves past it, but its value is
            // ignored because there is no state to restore.
            parcel.readInt();
            return new FreNetworkEvaluationResultProvider();
        }

        @Override
        public FreNetworkEvaluationResultProvider[] newArray(int size) {
            return new FreNetworkEvaluationResultProvider[size];
        }
    };

    public FreNetworkEvaluationResultProvider() {
    }

    @Override
    public void writeToParcel(Parcel data, int flags) {
        // Exactly one int is written, matching the one readInt in CREATOR, so the two sides must
        // change together.
        data.writeInt(1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Map<String, Object> getParams() {
        return CoroutineUtils.buildParams(this);
    }

    @Override
    public void setParams(Map<String, Object> params) {
        CoroutineUtils.applyParams(this, params);
    }

    @Override
    public String getTitle(FragmentActivity activity) {
        return "网络评测";
    }

    @Override
    public String getPageId() {
        return "security_check_page";
    }

    @Override
    public ResultItemType getType() {
        return ResultItemType.CHANNEL;
    }

    @Override
    public View createContentView(FragmentActivity activity) {
        // A null parent with attachToParent false leaves placement to the caller, and the XML
        // root's layout params are not applied until the view is added somewhere.
        TextBinding contentBinding = (TextBinding) DataBindingUtil.inflate(
                activity.getLayoutInflater(),
                R.layout.fre_view_result_network_evaluation_header,
                null,
                false
        );
        View root = contentBinding.getRoot();
        return root;
    }

    @Override
    public View createTopView(FragmentActivity activity) {
        // The top view is handed to the helper along with the activity, and this method always
        // returns null.
        CoroutineUtils.attachTopView(this, activity);
        return null;
    }

    @Override
    public View createBottomView(FragmentActivity activity) {
        // Same pattern as the top view: the helper gets this provider and the activity, and null
        // is returned.
        CoroutineUtils.attachBottomView(this, activity);
        return null;
    }

    @Override
    public boolean handleBack() {
        CoroutineUtils.handleBackPress(this);
        // After the helper runs, false is returned, so the back press is not reported as consumed
        // here.
        return false;
    }
}
