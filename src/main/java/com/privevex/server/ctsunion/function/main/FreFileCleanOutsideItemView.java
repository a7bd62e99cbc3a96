/*
 * Inflates a data-bound item layout into this frame and fills its icon and title from attributes
 * set on the view in XML; setSize later changes only the subtitle text.
 */
package com.privevex.server.ctsunion.function.main;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.privevex.server.ctsunion.R;

import app.ui.binding2.ImageTextBinding2;

/**
 * 展示图标、名称和大小
 */
public final class FreFileCleanOutsideItemView extends FrameLayout {
    public final ImageTextBinding2 binding;

    public FreFileCleanOutsideItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.fre_view_file_clean_outside_item, this, true);
        // Indices 0 and 1 follow the attribute order of the FreFileCleanOutsideItemView styleable;
        // an unset attribute gives a null icon or title, and the array is recycled after reading.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FreFileCleanOutsideItemView);
        Drawable icon = array.getDrawable(0);
        String text = array.getString(1);
        binding.imgLogo.setImageDrawable(icon);
        binding.tvTitle.setText(text);
        array.recycle();
    }

    public final void setSize(CharSequence size) {
        binding.tvSubtitle.setText(size);
    }
}
