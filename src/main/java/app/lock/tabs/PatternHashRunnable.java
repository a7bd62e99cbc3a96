/*
 * Runnable that reports a PatternTab's computedHash to the tab's hash listener, always with type
 * 0.
 */
package app.lock.tabs;

import com.privevex.server.ctsunion.commontool.views.PatternTab;

import kotlin.jvm.internal.Intrinsics;

/**
 * 将 PatternTab 当前的哈希值回调给其监听器。
 */
public final class PatternHashRunnable implements Runnable {

    /** 标签 */
    public final PatternTab tab;

    public PatternHashRunnable(PatternTab tab) {
        this.tab = tab;
    }

    @Override
    public final void run() {
        PatternTab this$0 = this.tab;
        int i = PatternTab.CLASS_CONSTANT;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Sends whatever computedHash holds when run executes, not its value when the runnable was
        // created.
        this$0.getHashListener().onResult(this$0.computedHash, 0);
    }
}
