/*
 * Runs the settings screen: a version label, ten clickable rows each wired to its own listener,
 * and an ad container emptied on destroy. openWebPage is the helper that opens a string-resource
 * URL with a title in NewsWebActivity.
 */
package com.privevex.server.ctsunion.function.setting;

import com.privevex.server.ctsunion.R;
import android.annotation.SuppressLint;
import android.content.Intent;

import com.privevex.server.ctsunion.base.FreBaseActivity;
import com.privevex.server.ctsunion.function.outside.NewsWebActivity;

import app.base.ContextViewModel;
import app.ui.binding2.ScrollBindingBase;
import app.setting.click.AppPermissionListener;
import app.setting.click.AdConfigEntryListener;
import app.setting.click.DeviceInfoListener;
import app.setting.click.FeedbackListener;
import app.setting.click.LogoutEntryListener;
import app.setting.click.PersonalInfoListener;
import app.setting.click.PrivacyPolicyListener;
import app.setting.click.ServicePolicyListener;
import app.setting.click.ThirdPartyServiceListener;
import app.setting.click.TrafficSettingListener;
import app.tracker.TrackerFacade;

public final class FreSettingActivity extends FreBaseActivity<ContextViewModel, ScrollBindingBase> {
    public static final int DEFAULT_VALUE = 0;

    @Override // com.privevex.server.ctsunion.base.FreBaseActivity
    public Class<ContextViewModel> getViewModelClass() {
        return ContextViewModel.class;
    }

    @Override // com.privevex.server.ctsunion.base.FreBaseActivity
    public int getLayoutId() {
        return R.layout.fre_activity_setting;
    }

    @Override // com.privevex.server.ctsunion.base.FreBaseActivity
    public void onDestroy() {
        // The base teardown runs first, then the ad container drops its child views.
        super.onDestroy();
        ((ScrollBindingBase) getBinding()).adContainer.removeAllViews();
    }

    @Override // com.privevex.server.ctsunion.base.FreBaseActivity
    public void initData() {
    }

    @Override // com.privevex.server.ctsunion.base.FreBaseActivity
    @SuppressLint("SetTextI18n")
    public void initView() {
        ((ScrollBindingBase) getBinding()).versionText.setText("\u7248\u672c\u53f7\uff1a1.0.220110.1597");
        ((ScrollBindingBase) getBinding()).firstText.setOnClickListener(new TrafficSettingListener(this));
        ((ScrollBindingBase) getBinding()).secondText.setOnClickListener(new LogoutEntryListener(this));
        ((ScrollBindingBase) getBinding()).thirdText.setOnClickListener(new ServicePolicyListener(this));
        ((ScrollBindingBase) getBinding()).fourthText.setOnClickListener(new PrivacyPolicyListener(this));
        ((ScrollBindingBase) getBinding()).fifthText.setOnClickListener(new AppPermissionListener(this));
        ((ScrollBindingBase) getBinding()).sixthText.setOnClickListener(new PersonalInfoListener(this));
        ((ScrollBindingBase) getBinding()).seventhText.setOnClickListener(new ThirdPartyServiceListener(this));
        ((ScrollBindingBase) getBinding()).eighthText.setOnClickListener(new FeedbackListener(this));
        ((ScrollBindingBase) getBinding()).ninthText.setOnClickListener(new AdConfigEntryListener(this));
        ((ScrollBindingBase) getBinding()).deviceInfoItem.setOnClickListener(new DeviceInfoListener(this));
        // Tracked after all ten rows are wired; if a listener constructor throws, the page view is
        // not recorded.
        TrackerFacade.track("event_setting_page_show");
    }

    /**
     * urlId must name a string resource; an unknown id makes getString throw
     * Resources.NotFoundException before any intent is built.
     */
    public final void openWebPage(String title, int urlId) {
        String string = getResources().getString(urlId);
        Intent intent = new Intent(this, NewsWebActivity.class);
        intent.putExtra("url", string);
        intent.putExtra("title", title);
        // setFlags replaces every flag already on the intent instead of adding to them.
        intent.setFlags(335544320);
        startActivity(intent);
    }
}
