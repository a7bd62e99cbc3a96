/*
 * Generic base screen that inflates a data-binding layout, gets a view model from this activity's
 * ViewModelProvider and then hands setup to subclass hooks. onCreate fixes the order: window
 * styling, content binding, view model with its context set to this activity, argument handling,
 * then initView, initListeners and initData. The binding and viewModel fields are filled only
 * inside onCreate, so the checked getters throw if they are called before that. Back presses are
 * routed through closeActivity, which subclasses can override to stop or delay leaving.
 */
package com.privevex.server.ctsunion.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.ContextViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class FreBaseActivity<T extends ContextViewModel, S extends ViewDataBinding> extends AppCompatActivity {
    public S binding;
    public T viewModel;

    public abstract int getLayoutId();

    public abstract Class<T> getViewModelClass();

    public void handleArguments(Bundle bundle) {
    }

    public void initData() {
    }

    public void initListeners() {
    }

    public abstract void initView();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Lay out behind the status bar and make it transparent.
        if (getWindow() != null) {
            getWindow().getDecorView().setSystemUiVisibility(1024);
            getWindow().setStatusBarColor(0);
        }
        // The binding is created before the view model so the later hooks can use both, and
        // setLifecycleOwner lets LiveData bound in the layout follow this activity.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        this.binding = (S) viewDataBinding;
        getBinding().setLifecycleOwner(this);
        ContextViewModel contextViewModel = (ContextViewModel) new ViewModelProvider(this).get(getViewModelClass());
        this.viewModel = (T) contextViewModel;
        getViewModel().context.setValue(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            handleArguments(extras);
        }
        initView();
        initListeners();
        initData();
    }

    public void closeActivity() {
        finish();
    }

    public final S getBinding() {
        S s = this.binding;
        if (s != null) {
            return s;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final T getViewModel() {
        T t = this.viewModel;
        if (t != null) {
            return t;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override // androidx.activity.ComponentActivity
    public void onBackPressed() {
        closeActivity();
    }
}
