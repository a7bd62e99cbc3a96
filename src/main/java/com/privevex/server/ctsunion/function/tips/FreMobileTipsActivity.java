package com.privevex.server.ctsunion.function.tips;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.base.FreBaseActivity;

import app.base.ContextViewModel;
import app.ui.binding2.TitleTextBinding;

/**
 * The phone tips page the home header's tips icon opens (PhoneTipsClickListener). The page has no
 * data of its own; its one bound view, the title button, closes it.
 */
public final class FreMobileTipsActivity extends FreBaseActivity<ContextViewModel, TitleTextBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.fre_activity_mobile_tips;
    }

    @Override
    public Class<ContextViewModel> getViewModelClass() {
        return ContextViewModel.class;
    }

    @Override
    public void initView() {
        getBinding().title.setOnClickListener(view -> closeActivity());
    }
}
