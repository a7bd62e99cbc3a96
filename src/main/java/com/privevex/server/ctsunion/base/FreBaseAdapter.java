/*
 * Single-layout list adapter base that pairs each row view with a data-binding object.
 * onCreateDefViewHolder binds each freshly inflated item view once, and convert later looks that
 * binding up on the view and passes it with the item to convertItem.
 */
package com.privevex.server.ctsunion.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class FreBaseAdapter<T, Binding extends ViewDataBinding> extends BaseQuickAdapter<T, BaseViewHolder> {
    public FreBaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    public abstract void convertItem(Binding binding, T t);

    @Override
    public void convert(BaseViewHolder baseViewHolder, T t) {
        View view = baseViewHolder.itemView;
        // Binding attached to the item view in onCreateDefViewHolder.
        ViewDataBinding viewDataBinding = DataBindingUtil.getBinding(view);
        // If the row layout is not a data-binding layout, no binding is found and the row is
        // skipped rather than failing.
        if (viewDataBinding != null) {
            convertItem((Binding) viewDataBinding, t);
        }
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(viewGroup, viewType);
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
