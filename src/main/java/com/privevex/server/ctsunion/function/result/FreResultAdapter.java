/*
 * Binds the rows of a result list: each row gets an icon, a title, a description and a click
 * handler built from its ResultItem. The base adapter calls getAdItemType for the row layout and
 * convertAd to fill each row. The listener passed in at construction is kept in a public field for
 * the rest of the adapter's life.
 */
package com.privevex.server.ctsunion.function.result;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenralix.policy.R;
import com.privevex.server.ctsunion.base.FreBaseAdAdapter;

import app.result.viewmodel.ResultItem;
import app.result.viewmodel.ResultItemClickListener;

public final class FreResultAdapter extends FreBaseAdAdapter {
    /**
     * Set once in the constructor and never replaced; it may be null if the caller passes null.
     */
    public final OnItemClickListener listener;

    public FreResultAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override // com.privevex.server.ctsunion.base.FreBaseAdAdapter
    public void convertAd(BaseViewHolder helper, MultiItemEntity item) {
        // Every item handed to this adapter must be a ResultItem, or this cast throws
        // ClassCastException.
        ResultItem resultItem = (ResultItem) item;
        helper.setImageResource(R.id.icon, resultItem.leftIconResId);
        helper.setText(R.id.title, resultItem.titleResId);
        CharSequence desStr = resultItem.desStr;
        // A ready-made description string wins over the resource id; desResId is used only when
        // desStr is null.
        if (desStr == null) {
            helper.setText(R.id.des, resultItem.desResId);
        } else {
            helper.setText(R.id.des, desStr);
        }
        // A new click listener is built on every bind and holds this adapter and the row's item,
        // so a recycled view always reports the item it currently shows.
        helper.itemView.setOnClickListener(new ResultItemClickListener(this, resultItem));
    }

    @Override // com.privevex.server.ctsunion.base.FreBaseAdAdapter
    public int getAdItemType() {
        // The layout comes from the ctsunion R class, while the view ids above come from
        // com.zenralix.policy.R, so both classes must agree on those ids.
        return com.privevex.server.ctsunion.R.layout.fre_adapter_function_result;
    }

    public interface OnItemClickListener {
        void onItemClick(ResultItem resultItem);
    }
}
