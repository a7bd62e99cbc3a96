/*
 * Observer that switches the bound FreNorreBexActivity to a fresh PowerCleanFragment each time its
 * LiveData emits; the emitted Long's value plays no part.
 */
package app.norrebex.loader;

import androidx.lifecycle.Observer;

import com.privevex.server.ctsunion.function.norrebex.FreNorreBexActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NorreBexPageObserver implements Observer {
    public final FreNorreBexActivity activity;

    public NorreBexPageObserver(FreNorreBexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        FreNorreBexActivity activity = this.activity;
        Long time = (Long) obj;
        FreNorreBexActivity.Companion companion = FreNorreBexActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A new fragment is built per emission, so repeated emissions each show a new instance
        // rather than reusing one.
        activity.showFragment(new PowerCleanFragment());
    }
}
