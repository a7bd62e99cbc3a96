/*
 * Runnable run after a preview deletion. It reloads the shared media scan for the preview's media
 * type, toasts the freed size, dismisses the loading dialog and finishes the activity. The reload
 * comes first, so screens that observe the shared view model refresh their lists.
 */
package app.filemanager;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerPreviewActivity;

import app.common.CoroutineUtils;
import app.media.scan.MediaScanViewModel;
import app.toast.ContextUtils;

import kotlin.jvm.internal.Ref;

public final class PreviewFreeRunnable implements Runnable {

    public final FreFileManagerPreviewActivity activity;

    public final Ref.LongRef total;
    public PreviewFreeRunnable(FreFileManagerPreviewActivity freFileManagerPreviewActivity, Ref.LongRef total) {
        this.activity = freFileManagerPreviewActivity;
        this.total = total;
    }

    @Override
    public final void run() {
        String mediaType = activity.mediaType;
        // Each known media type reloads only its own category; any other value reloads nothing,
        // but the toast, dismiss and finish still run.
        switch (mediaType) {
            case "media_type_doc":
                MediaScanViewModel.SHARED.loadDocumentMedia();
                break;
            case "media_type_bigfile":
                MediaScanViewModel.SHARED.loadBigFileMedia();
                break;
            case "media_type_audio":
                MediaScanViewModel.SHARED.loadAudioMedia();
                break;
            case "media_type_image":
                MediaScanViewModel.SHARED.loadPhotoMedia();
                break;
            case "media_type_video":
                MediaScanViewModel.SHARED.loadVideoMedia();
                break;
            default:
                break;
        }
        // total.element is read at this point, so it holds the bytes summed before the runnable
        // ran.
        ContextUtils.showToast(activity, CoroutineUtils.formatSize(total.element) + " \u7a7a\u95f4\u5df2\u7ecf\u91ca\u653e");
        LoadingDialogHelper dialog = activity.loadingDialog;
        if (dialog != null) {
            // The dialog is dismissed before finish, so it is not left open on the closing window.
            dialog.dismiss();
        }
        activity.finish();
    }
}
