/*
 * Binds each row of the tool bottom list: the generic binding and item are cast to
 * ImageTextBinding and FreToolBottomFunBean, then the icon resource and label are set.
 */
package com.privevex.server.ctsunion.function.main;

import com.privevex.server.ctsunion.R;
import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.base.FreBaseAdapter;

import app.ui.binding2.ImageTextBinding;
import app.home.tools.FreToolBottomFunBean;

public final class FreToolBottomFunAdapter extends FreBaseAdapter {
    public FreToolBottomFunAdapter() {
        super(R.layout.fre_adapter_main_tool_bottom_item);
    }

    @Override
    public void convertItem(ViewDataBinding viewBinding, Object data) {
        // The casts throw ClassCastException if the layout's binding class or the data type
        // differs.
        ImageTextBinding binding = (ImageTextBinding) viewBinding;
        FreToolBottomFunBean item = (FreToolBottomFunBean) data;
        binding.icon.setImageResource(item.icon);
        binding.label.setText(item.name);
    }
}
