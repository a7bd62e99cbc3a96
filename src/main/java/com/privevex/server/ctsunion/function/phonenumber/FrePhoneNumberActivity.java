/*
 * Phone-number query screen built on FreBaseTaskRunActivity with PhoneNumberViewModel and its
 * binding. start logs a click event and opens the screen with a source extra; initView logs a
 * page-show event with that source, opens the keyboard, focuses the input and attaches handlers
 * for back, text changes and two buttons, while initListeners observes the view model's
 * phoneNumber. The submit button (firstText) gets its look from its enabled state through
 * refreshSubmitButton, and releasing Enter clicks it while it is enabled. onStart posts a
 * clipboard runnable after 600 ms, and onDestroy clears the view model's data references, the
 * container's views and handler3's queue.
 */
package com.privevex.server.ctsunion.function.phonenumber;

import com.privevex.server.ctsunion.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity;

import app.common.CoroutineUtils;
import app.ui.binding2.ContentTitleBarBinding;
import app.phone.query.ClipboardPasteRunnable;
import app.phone.query.EmptyRunnable;
import app.phone.query.PhoneInputObserver;
import app.phone.query.PhoneNumberClickListener;
import app.phone.query.PhoneNumberTextWatcher;
import app.phone.query.PhoneNumberViewModel;
import app.phone.query.PhoneQueryClickListener;
import app.phone.query.RefreshPhoneNumberAction;
import app.common.KeyboardHelper;
import app.tracker.TrackerFacade;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

///////////////////////////////////////////////////////
// 手机号码查询页面
//////////////////////////////////////////////////////
public final class FrePhoneNumberActivity extends FreBaseTaskRunActivity<PhoneNumberViewModel, ContentTitleBarBinding> {
    public static final int DEFAULT_VALUE2 = 0;
    /**
     * Tied to the main looper, so anything posted to it runs on the UI thread; it is emptied in
     * onDestroy.
     */
    public final Handler handler3 = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.fre_activity_phone_number_layout;
    }

    @Override
    public Class<PhoneNumberViewModel> getViewModelClass() {
        return PhoneNumberViewModel.class;  // 返回ViewModel类
    }

    @Override
    public FreBaseTaskRunActivity.RunnableInfo createRunnableInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The base class gets EmptyRunnable.INSTANCE with 0L and the page key as this screen's run
        // info.
        return new FreBaseTaskRunActivity.RunnableInfo(EmptyRunnable.INSTANCE, 0L, "mobile_number_query_page");
    }

    @Override
    public void initView() {
        // 上报页面展示事件
        String source = this.getIntent().getStringExtra("source");
        JSONObject obj = new JSONObject();
        try {
            // putOpt does nothing for a null value, so a missing source extra leaves the object
            // empty instead of throwing.
            obj.putOpt("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackerFacade.trackWithJson("event_mobile_number_query_page_show", obj);

        // 显示键盘并设置各个监听器
        KeyboardHelper.showKeyboard(this);
        // Aligns the submit button's look with its enabled state before any input arrives.
        this.refreshSubmitButton();
        ((ContentTitleBarBinding) this.getBinding()).inputField.requestFocus();
        ((ContentTitleBarBinding) this.getBinding()).titleBar.setOnBackCallBack(new RefreshPhoneNumberAction(this));
        ((ContentTitleBarBinding) this.getBinding()).fourthText.setOnClickListener(new PhoneNumberClickListener(this));
        ((ContentTitleBarBinding) this.getBinding()).inputField.addTextChangedListener(new PhoneNumberTextWatcher(this));
        ((ContentTitleBarBinding) this.getBinding()).firstText.setOnClickListener(new PhoneQueryClickListener(this));
        // 初始化按钮按键视图
        CoroutineUtils.applyInitialStyle(((ContentTitleBarBinding) this.getBinding()).firstText);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initListeners() {
        // 观察号码查询结果
        ((PhoneNumberViewModel) this.getViewModel()).phoneNumber.observe(this, new PhoneInputObserver(this));
    }

    @Override
    public void closeActivity() {
        this.finish();  // 关闭当前页面
    }

    public final void refreshSubmitButton() {
        // The style follows isEnabled only, so any code that enables or disables the button must
        // call this again to update its look.
        if (((ContentTitleBarBinding) this.getBinding()).firstText.isEnabled()) {
            CoroutineUtils.applyEnabledStyle(((ContentTitleBarBinding) this.getBinding()).firstText);
        } else {
            CoroutineUtils.applyDisabledStyle(((ContentTitleBarBinding) this.getBinding()).firstText);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PhoneNumberViewModel pnvm = this.getViewModel();
        // Clearing these fields lets the view model let go of them once the screen is destroyed.
        pnvm.dataSource = null;
        pnvm.dataRepo = null;
        ((ContentTitleBarBinding) this.getBinding()).container.removeAllViews();
        // A null token removes every pending callback and message on handler3, so nothing posted
        // to it runs after destroy.
        this.handler3.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStart() {
        // After super.onStart, a ClipboardPasteRunnable is posted on the root view 600 ms later,
        // so it runs again each time the screen is started.
        super.onStart();
        ((ContentTitleBarBinding) this.getBinding()).getRoot().postDelayed(new ClipboardPasteRunnable(this), 600L);
    }

    /**
     * Static accessor that gives other classes the activity's binding.
     */
    public static final ContentTitleBarBinding bindingOf(FrePhoneNumberActivity activity) {
        return activity.getBinding();
    }

    public static final void start(Context context, String source) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The click is logged with source as its location before the screen opens; the same source
        // then goes in the extra that initView logs again.
        TrackerFacade.trackWithProperty("event_mobile_number_query_click", "location", source);
        Intent intent = new Intent(context, FrePhoneNumberActivity.class);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // 66 is KeyEvent.KEYCODE_ENTER: releasing Enter acts like tapping submit only while the
        // button is enabled, and the event still goes on to super.
        if (keyCode == 66 && ((ContentTitleBarBinding) this.getBinding()).firstText.isEnabled()) {
            ((ContentTitleBarBinding) this.getBinding()).firstText.callOnClick();
        }

        return super.onKeyUp(keyCode, event);
    }
}
