/*
 * Wraps a call to the fragment's onWifiCardClick as a Kotlin no-argument function, so Kotlin code
 * can store the Wi-Fi card action and invoke it later.
 */
package app.home.tools;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EvaluationWifiListAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeFragment fragment;

    public EvaluationWifiListAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        fragment.onWifiCardClick();
    }
}
