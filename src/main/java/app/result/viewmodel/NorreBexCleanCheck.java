/*
 * Check registered under HARDWARE_ACC: it is true when DEEP_ACC_CLEAN_TIME was stored within the
 * last hour (3,600,000 ms). Example: a time stored 30 minutes ago gives a difference of 1,800,000,
 * so true; a missing key reads as 0, so false.
 */
package app.result.viewmodel;

import app.common.CommonPrefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NorreBexCleanCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public static final NorreBexCleanCheck INSTANCE = new NorreBexCleanCheck();

    public NorreBexCleanCheck() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        return Boolean.valueOf(System.currentTimeMillis() - CommonPrefs.getLong("DEEP_ACC_CLEAN_TIME", 0L) <= 3600000L);
    }
}
