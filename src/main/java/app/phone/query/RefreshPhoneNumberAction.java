/*
 * Kotlin no-argument callback bound to one FrePhoneNumberActivity; invoke calls the activity's
 * closeActivity and returns Unit, doing nothing else.
 */
package app.phone.query;

import com.privevex.server.ctsunion.function.phonenumber.FrePhoneNumberActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshPhoneNumberAction extends Lambda<Unit> implements Function0<Unit> {
    public final FrePhoneNumberActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.activity.closeActivity();
        return Unit.INSTANCE;
    }

    public RefreshPhoneNumberAction(FrePhoneNumberActivity freePhoneNumberActivity) {
        // super(0) records arity zero for Kotlin's Lambda, matching Function0.
        super(0);
        this.activity = freePhoneNumberActivity;
    }
}
