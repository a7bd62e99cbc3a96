/*
 * Closes the duplicate-file activity once its adapter has no items left. invoke is the Function0
 * entry point and only runs finishIfEmpty.
 */
package app.filemanager;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerDuplicateFileActivity;
import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DuplicateFinishLambda extends Lambda<Unit> implements Function0<Unit> {

    public final FreFileManagerDuplicateFileActivity activity;

    public DuplicateFinishLambda(FreFileManagerDuplicateFileActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        this.finishIfEmpty();
        return Unit.INSTANCE;
    }

    public final void finishIfEmpty() {
        MultiTypeAdapter adapter = this.activity.adapter;
        // A missing adapter counts as zero items, so the activity also finishes when no adapter
        // has been set.
        if ((adapter == null ? 0 : adapter.getItemCount()) == 0) {
            this.activity.finish();
        }
    }
}
