/*
 * A title bar view inflated from its own data-binding layout, meant for XML use because it
 * requires an attribute set. The constructor inflates the layout into this frame and sets a
 * back-click listener, given this bar, except in the layout editor. It then reads the bar's
 * styleable attributes through StyleApplier to size or hide the status-bar area and set the title,
 * colours, backgrounds and back icon. Afterwards, setTitle and setRightView change the bound
 * views, while onBackCallBack is only stored and returned by the code here.
 */
package com.privevex.server.ctsunion.weiget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.net.header.DeviceInfo;
import app.common.CoroutineUtils;
import app.ui.binding2.FrameImageViewBinding;
import app.mobile.client.core.widget.TitleBarBackListener;

import com.privevex.server.ctsunion.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FreCommonTitleBar extends FrameLayout {
    public static final int COMPANION = 0;
    /**
     * Set once in the constructor, and every setter and StyleApplier reach the child views through
     * it.
     */
    public FrameImageViewBinding binding;
    /**
     * Null until a caller sets it.
     */
    public Function0<Unit> onBackCallBack;

    public final Function0<Unit> getOnBackCallBack() {
        return this.onBackCallBack;
    }

    public final void setOnBackCallBack(Function0<Unit> callback) {
        this.onBackCallBack = callback;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.binding.textView.setText(title);
    }

    public final void setTitle(int resId) {
        this.binding.textView.setText(resId);
    }

    /**
     * Clears the right-hand slot first, so each call replaces the previous view instead of adding
     * beside it.
     */
    public final void setRightView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.binding.frameLayout.removeAllViews();
        this.binding.frameLayout.addView(view);
    }

    // Applies the FreCommonTitleBar styleable attributes to the bar
    final class StyleApplier extends Lambda<Unit> implements Function1<TypedArray, Unit> {
        StyleApplier() {
            super(1);
        }

        @Override
        public Unit invoke(TypedArray it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Index 2 decides how the status-bar space is kept. True shows the container and sets
            // its height to the status-bar height, so the bar's background runs behind the status
            // bar. False hides the container and pads the whole bar down by that height instead.
            if (it.getBoolean(2, false)) {
                FrameLayout frameLayout = FreCommonTitleBar.this.binding.frameContainer;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.stausBarBg");
                CoroutineUtils.showView(frameLayout);
                ViewGroup.LayoutParams layoutParams = FreCommonTitleBar.this.binding.frameContainer.getLayoutParams();
                layoutParams.height = DeviceInfo.getStatusBarHeight(FreCommonTitleBar.this.getContext());
                FreCommonTitleBar.this.binding.frameContainer.setLayoutParams(layoutParams);
            } else {
                FreCommonTitleBar freCommonTitleBar = FreCommonTitleBar.this;
                FrameLayout frameLayout = freCommonTitleBar.binding.frameContainer;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.stausBarBg");
                CoroutineUtils.hideView(frameLayout);
                freCommonTitleBar.setPadding(0, DeviceInfo.getStatusBarHeight(freCommonTitleBar.getContext()), 0, 0);
            }
            // A missing title attribute gives null, which leaves the title text empty.
            String string = it.getString(1);
            FreCommonTitleBar.this.binding.textView.setText(string);
            ColorStateList colorStateList = it.getColorStateList(0);
            // Without a colour attribute, the layout's own text colour stays.
            if (colorStateList != null) {
                FreCommonTitleBar.this.binding.textView.setTextColor(colorStateList);
            }
            // Indexes 5, 4 and 3 fall back to the named default colour and mipmap resources when
            // the attribute is unset.
            int resourceId = it.getResourceId(5, R.color.common_window_bg);
            FreCommonTitleBar.this.binding.frameContainer.setBackgroundResource(resourceId);
            int resourceId2 = it.getResourceId(4, R.color.color_E5E5E5);
            FreCommonTitleBar.this.binding.dividerView.setBackgroundResource(resourceId2);
            int resourceId3 = it.getResourceId(3, R.mipmap.back);
            FreCommonTitleBar.this.binding.imageView.setImageResource(resourceId3);
            CoroutineUtils.resetTint(FreCommonTitleBar.this.binding.imageView);
            return Unit.INSTANCE;
        }
    }

    public FreCommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // attrs must be non-null, so creating the bar in code with a null attribute set throws
        // here.
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fre_layout_common_title_bar, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…           true\n        )");
        this.binding = (FrameImageViewBinding) inflate;
        // Skipped in the layout editor preview, where no clicks can happen.
        if (!isInEditMode()) {
            this.binding.imageView.setOnClickListener(new TitleBarBackListener(this));
        }
        int[] attrIds = R.styleable.FreCommonTitleBar;
        Intrinsics.checkNotNullExpressionValue(attrIds, "FreCommonTitleBar");
        CoroutineUtils.applyStyleable(context, attrs, attrIds, new StyleApplier());
    }
}
