/*
 * Observer that feeds a result list into the activity's adapter through setNewData, replacing the
 * adapter's contents. A null value is ignored, which leaves the previous rows on screen.
 */
package app.result.viewmodel;

import androidx.lifecycle.Observer;

import com.privevex.server.ctsunion.function.result.FreResultActivity;

import java.util.List;

public final class ResultListObserver implements Observer {
    public final FreResultActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FreResultActivity freResultActivity = this.activity;
        List list = (List) obj;
        int defaultValue = FreResultActivity.DEFAULT_VALUE;
        if (list != null) {
            freResultActivity.adapter.setNewData(list);
        }
    }

    public ResultListObserver(FreResultActivity freResultActivity) {
        this.activity = freResultActivity;
    }
}
