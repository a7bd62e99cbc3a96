/*
 * Shows the ad configuration page: the page view is tracked, and one icon acts as a switch whose
 * selected state starts from a saved preference. Taps on the icon go to AdConfigSwitchListener,
 * which receives this activity.
 */
package com.privevex.server.ctsunion.function.setting;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.base.FreBaseActivity;

import app.base.ContextViewModel;
import app.common.CommonPrefs;
import app.ui.binding2.ImageTitleBinding;
import app.setting.click.AdConfigSwitchListener;
import app.tracker.TrackerFacade;

public final class FreAdConfigurationActivity extends FreBaseActivity<ContextViewModel, ImageTitleBinding> {
    public static final int INITIAL_VALUE = 0;
    /**
     * Read from shared preferences once, when the activity instance is built; if the key was never
     * saved it defaults to true, so the switch starts selected.
     */
    public boolean allowRecommend = CommonPrefs.prefs.getBoolean("is_show_allow_recommend_switch", true);

    @Override // com.privevex.server.ctsunion.base.FreBaseActivity
    public Class<ContextViewModel> getViewModelClass() {
        return ContextViewModel.class;
    }

    @Override // com.privevex.server.ctsunion.base.FreBaseActivity
    public int getLayoutId() {
        return R.layout.fre_activity_ad_configuration;
    }

    @Override // com.privevex.server.ctsunion.base.FreBaseActivity
    public void initView() {
        // The page view is tracked before the switch is wired, so it is counted even if the
        // binding setup then throws.
        TrackerFacade.track("event_ad_config_page_show");
        ((ImageTitleBinding) getBinding()).icon.setSelected(this.allowRecommend);
        ((ImageTitleBinding) getBinding()).icon.setOnClickListener(new AdConfigSwitchListener(this));
    }
}
