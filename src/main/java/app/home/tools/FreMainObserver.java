/*
 * Observer of a Boolean value on FreMainActivity. On each change it checks the activity's
 * mTabChangeAdLoader and throws Kotlin's uninitialized-property exception when that field is null.
 * The Boolean itself is not used.
 */
package app.home.tools;

import androidx.lifecycle.Observer;

import com.privevex.server.ctsunion.function.main.FreMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FreMainObserver implements Observer {
    public final FreMainActivity activity;

    public FreMainObserver(FreMainActivity freMainActivity) {
        this.activity = freMainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        FreMainActivity freMainActivity = this.activity;
        Boolean bool = (Boolean) obj;
        String[] permissions = FreMainActivity.REQUIRED_PERMISSIONS;
        Intrinsics.checkNotNullParameter(freMainActivity, "this$0");
        if (freMainActivity.mTabChangeAdLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTabChangeAdLoader");
            throw null;
        }
    }
}
