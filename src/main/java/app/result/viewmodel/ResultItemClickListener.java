/*
 * Click listener bound to one ResultItem: a click forwards that item to the adapter's
 * listener.onItemClick, so each row needs its own instance. The adapter's listener is read at
 * click time, not at construction.
 */
package app.result.viewmodel;

import android.view.View;

import com.privevex.server.ctsunion.function.result.FreResultAdapter;

public final class ResultItemClickListener implements View.OnClickListener {
    public final FreResultAdapter adapter;
    public final ResultItem item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FreResultAdapter freResultAdapter = this.adapter;
        ResultItem resultItem = this.item;
        freResultAdapter.listener.onItemClick(resultItem);
    }

    public ResultItemClickListener(FreResultAdapter adapter, ResultItem item) {
        this.adapter = adapter;
        this.item = item;
    }
}
