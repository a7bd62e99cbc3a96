package traffic.ui;

import i.o.s;

import j.d.a.a.e_2;

/**
 * Static accessors for the traffic warning preferences.
 */
public final class TrafficWarnSettings {
    public static final TrafficWarnSettings INSTANCE = null;
    public static final s<Long> warnSettingEvent = new s<>();

    public static final int getWarnUnit() {
        // Defaults to unit 1 when nothing is stored.
        return e_2.a().a.getInt("TRAFFIC_WARN_SETTING_UNIT", 1);
    }

    public static final long getWarnSetting() {
        // Returns -1 when no warning limit has been stored.
        return e_2.a().c("traffic_warn_setting", -1L);
    }

    /**
     * Passes -1 for all four warn-dialog keys in one call, so none is reset alone.
     */
    public static final void resetWarnDialogs() {
        e_2.a().d("WARN_DIALOG_TYPE_100", -1);
        e_2.a().d("WARN_DIALOG_TYPE_90", -1);
        e_2.a().d("WARN_DIALOG_TYPE_60", -1);
        e_2.a().d("WARN_DIALOG_TYPE_100_DAY", -1);
    }
}
