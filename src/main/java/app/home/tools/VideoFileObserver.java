/*
 * Passes each emitted list to the shared reload callback together with the video card of the
 * owner's FileCleanBinding and the "media_type_video" key, as the other file-category observers
 * do.
 */
package app.home.tools;

import androidx.lifecycle.Observer;

import app.ui.binding2.FileCleanBinding;
import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * 视频资源
 */
public final class VideoFileObserver implements Observer<List> {
    public final Function3 reloadSizeFun;
    public final HomeFragment owner;

    public VideoFileObserver(Function3 function3, HomeFragment homeFragment) {
        this.reloadSizeFun = function3;
        this.owner = homeFragment;
    }

    @Override
    public final void onChanged(List data) {
        this.reloadSizeFun.invoke(data, ((FileCleanBinding) this.owner.getBinding()).fileCleanVideo, "media_type_video");
    }

}
