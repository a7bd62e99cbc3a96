package traffic.ui;

import com.privevex.server.ctsunion.function.traffic.FreTrafficSettingActivity;

import i.o.t;

import k.o.c.j_2;

/**
 * Closes the settings activity on any emitted value. The Long payload is not read.
 */
public final class FinishSettingObserver implements t {
    public final FreTrafficSettingActivity activity;

    public FinishSettingObserver(FreTrafficSettingActivity freTrafficSettingActivity) {
        this.activity = freTrafficSettingActivity;
    }

    @Override // i.o.t
    public final void c(Object obj) {
        FreTrafficSettingActivity freTrafficSettingActivity = this.activity;
        Long value = (Long) obj;
        int classInit = FreTrafficSettingActivity.CLASS_INIT;
        j_2.e(freTrafficSettingActivity, "this$0");
        freTrafficSettingActivity.finish();
    }
}
