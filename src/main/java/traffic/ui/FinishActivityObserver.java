package traffic.ui;

import com.privevex.server.ctsunion.function.traffic.FreTrafficActivity;

import i.o.t;

import k.o.c.j_2;

/**
 * Closes the traffic activity on any emitted value. The Long payload is never read.
 */
public final class FinishActivityObserver implements t {
    public final FreTrafficActivity activity;

    public FinishActivityObserver(FreTrafficActivity freTrafficActivity) {
        this.activity = freTrafficActivity;
    }

    @Override // i.o.t
    public final void c(Object obj) {
        FreTrafficActivity freTrafficActivity = this.activity;
        Long value = (Long) obj;
        int classInit = FreTrafficActivity.CLASS_INIT;
        j_2.e(freTrafficActivity, "this$0");
        freTrafficActivity.finish();
    }
}
