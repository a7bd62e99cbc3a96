/*
 * Passes each emitted file list to the shared three-argument reload callback, together with the
 * big-file card from the owner's FileCleanBinding and the "media_type_bigfile" key, the same shape
 * the image, video and doc observers use.
 */
package app.home.tools;

import androidx.lifecycle.Observer;

import app.ui.binding2.FileCleanBinding;
import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * 大文件观察器
 */
public final class BigFileObserver implements Observer<List> {
    public final Function3 reloadSizeFun;
    public final HomeFragment owner;

    public BigFileObserver(Function3 function3, HomeFragment homeFragment) {
        this.reloadSizeFun = function3;
        this.owner = homeFragment;
    }

    @Override
    public final void onChanged(List data) {
        // The binding is fetched on every change, so the fragment's view binding must exist
        // whenever the observed data emits.
        this.reloadSizeFun.invoke(data, ((FileCleanBinding) this.owner.getBinding()).fileCleanBigFile, "media_type_bigfile");
    }
}
