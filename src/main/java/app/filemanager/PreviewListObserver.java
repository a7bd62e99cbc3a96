/*
 * Observer that fills the preview pager when its list arrives. It finishes the activity when the
 * list is null or empty. Otherwise it sets the list, moves the pager to the requested position
 * when that position is in range (page 0 when not), and shows the page for currentPosition.
 */
package app.filemanager;

import android.util.Log;

import com.privevex.server.ctsunion.function.filemanager.FilePagerAdapter;
import com.privevex.server.ctsunion.function.filemanager.FreFileManagerPreviewActivity;

import androidx.lifecycle.Observer;

import java.util.List;

public final class PreviewListObserver implements Observer {

    public final FreFileManagerPreviewActivity activity;
    public final int position;

    public PreviewListObserver(FreFileManagerPreviewActivity freFileManagerPreviewActivity, int position) {
        this.activity = freFileManagerPreviewActivity;
        this.position = position;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        Log.i(FreFileManagerPreviewActivity.TAG, "preview:" + list);
        // Finishing on an empty list closes the preview once the last item has been removed.
        if (list == null || list.isEmpty()) {
            activity.finish();
            return;
        }
        FilePagerAdapter adapter = activity.pagerAdapter;
        adapter.setVideoList(list);
        // For example, position 3 with 5 items selects page 3 and stores 3. With 2 items the pager
        // goes to 0, but currentPosition keeps its old value, and that value is what showPage
        // receives.
        if (position < list.size()) {
            // false jumps to the page without the scroll animation.
            activity.getBinding().pager.setCurrentItem(position, false);
            activity.currentPosition = position;
        } else {
            activity.getBinding().pager.setCurrentItem(0, false);
        }
        activity.showPage(activity.currentPosition);
    }
}
