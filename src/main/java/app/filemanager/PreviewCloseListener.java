/*
 * Click listener that finishes the preview activity it holds, with no confirmation, tracking or
 * saved state.
 */
package app.filemanager;

import android.view.View;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerPreviewActivity;

public final class PreviewCloseListener implements View.OnClickListener {

    public final FreFileManagerPreviewActivity activity;
    public PreviewCloseListener(FreFileManagerPreviewActivity freFileManagerPreviewActivity) {
        this.activity = freFileManagerPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        // This is the whole effect: the activity runs its normal finish path.
        activity.finish();
    }
}
