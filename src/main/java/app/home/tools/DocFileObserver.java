/*
 * Hands each emitted list to the shared reload callback along with the document card of the
 * owner's FileCleanBinding and the "media_type_doc" key, mirroring the other category observers.
 */
package app.home.tools;

import androidx.lifecycle.Observer;

import app.ui.binding2.FileCleanBinding;
import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * 文档类型
 */
public final class DocFileObserver implements Observer<List> {
    public final Function3 reloadSizeFun;
    public final HomeFragment owner;

    public DocFileObserver(Function3 function3, HomeFragment homeFragment) {
        this.reloadSizeFun = function3;
        this.owner = homeFragment;
    }

    @Override
    public final void onChanged(List data) {
        this.reloadSizeFun.invoke(data, ((FileCleanBinding) this.owner.getBinding()).fileCleanDoc, "media_type_doc");
    }
}
