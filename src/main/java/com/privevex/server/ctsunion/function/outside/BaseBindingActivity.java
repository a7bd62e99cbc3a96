/*
 * Base activity for screens built on a data-binding layout: subclasses supply the layout id and
 * their view setup. onCreate inflates the layout, lets the window draw under a transparent status
 * bar, pads the root by the status-bar height, sets it as content and only then calls initViews.
 * binding is assigned before initViews runs, so subclasses can use it there.
 */
package com.privevex.server.ctsunion.function.outside;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import app.net.header.DeviceInfo;

import androidx.databinding.DataBindingUtil;

//////////////////////////////////////////////////////
// 基础活动layout binding类
//////////////////////////////////////////////////////
public abstract class BaseBindingActivity<T extends ViewDataBinding> extends AppCompatActivity {
    public T binding;

    //当活动被创建时运行的具体过程
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载布局并创建binding
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), getLayoutId(), null, false);
        if (getWindow() != null) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        try {
            if (Build.VERSION_CODES.M <= Build.VERSION.SDK_INT) {
                // From API 23 the flags are set again with light-status-bar added, which asks for
                // dark status-bar icons; any exception is caught and ignored so the screen still
                // opens.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } catch (Exception e) {
        }
        View bindingRoot = binding.getRoot();
        // The layout draws under the status bar, so top padding equal to the bar's height keeps
        // the content out from under it.
        bindingRoot.setPadding(0, DeviceInfo.getStatusBarHeight(bindingRoot.getContext()), 0, 0);
        setContentView(binding.getRoot());
        // Runs last, so binding and the content view are already in place for the subclass.
        initViews();
    }

    //要在onCreate()中运行的帮助方法
    public abstract void initViews();
    //需要返回layout布局
    public abstract int getLayoutId();
}
