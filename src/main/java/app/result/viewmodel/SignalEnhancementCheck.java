package app.result.viewmodel;

import app.common.CommonPrefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignalEnhancementCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public static final SignalEnhancementCheck INSTANCE = new SignalEnhancementCheck();

    public SignalEnhancementCheck() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        // Same one-hour rule as NorreBexCleanCheck, applied to SIGNAL_OPTING_TIME. A missing key
        // reads as 0, so the result is false.
        return Boolean.valueOf(System.currentTimeMillis() - CommonPrefs.getLong("SIGNAL_OPTING_TIME", 0L) <= 3600000L);
    }
}
