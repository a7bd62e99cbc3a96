package com.privevex.server.ctsunion.function.setting;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.base.FreBaseActivity;

import app.base.ContextViewModel;
import app.setting.click.FeedbackClickListener;
import app.ui.binding2.EditLayoutBinding;

/**
 * The feedback page the settings' "意见反馈" row opens (FeedbackListener): the suggestion and the
 * contact fields, and the submit label, whose click FeedbackClickListener handles.
 */
public final class FreSuggestActivity extends FreBaseActivity<ContextViewModel, EditLayoutBinding> {
    @Override // com.privevex.server.ctsunion.base.FreBaseActivity
    public Class<ContextViewModel> getViewModelClass() {
        return ContextViewModel.class;
    }

    @Override // com.privevex.server.ctsunion.base.FreBaseActivity
    public int getLayoutId() {
        return R.layout.fre_activity_suggest_commit;
    }

    @Override // com.privevex.server.ctsunion.base.FreBaseActivity
    public void initView() {
        ((EditLayoutBinding) getBinding()).labelView.setOnClickListener(new FeedbackClickListener(this));
    }
}
