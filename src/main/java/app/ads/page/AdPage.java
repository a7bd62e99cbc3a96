/*
 * Maps each feature screen to its seven ad placement names, one per slot: back dialog, loading
 * animation, finish animation, native ad, second native ad, result back and result insert. A slot
 * holding null means that screen has no placement there, so any getter can return null and callers
 * must check. The fields are final, so the values are fixed once the enum loads. Enums are
 * serializable, which lets the result runnables put a constant straight into an Intent extra.
 */
package app.ads.page;

public enum AdPage {
    /**
     * In each of the twelve feature rows, the back-dialog and result-insert names are the same
     * string. The name prefixes need not match the constant: CHANNEL uses network_optimize,
     * ASH_REMOVAL uses clear_dust and DOCTOR uses net_diagnosis.
     */
    SIGNAL_BOOST("signal_boost_after_standalone", null, null, "signal_boost_native_express", "signal_boost_bellow_native_express", "signal_boost_return_standalone", "signal_boost_after_standalone"),
    NETWORK_DEVICES("network_devices_after_standalone", null, null, "network_devices_native_express", "network_devices_bellow_native_express", "network_devices_return_standalone", "network_devices_after_standalone"),
    SECURITY_CHECK("security_check_after_standalone", null, null, "security_check_native_express", "security_check_bellow_native_express", "security_check_return_standalone", "security_check_after_standalone"),
    CHANNEL("network_optimize_after_standalone", null, null, "network_optimize_native_express", "network_optimize_bellow_native_express", "network_optimize_return_standalone", "network_optimize_after_standalone"),
    ACCELERATE("accelerate_after_standalone", null, null, "accelerate_native_express", "accelerate_bellow_native_express", "accelerate_return_standalone", "accelerate_after_standalone"),
    POWER_ACCELERATE("power_accelerate_after_standalone", null, null, "power_accelerate_native_express", "power_accelerate_bellow_native_express", "power_accelerate_return_standalone", "power_accelerate_after_standalone"),
    BATTERY_SAVING("battery_saving_after_standalone", null, null, "battery_saving_native_express", "battery_saving_bellow_native_express", "battery_saving_return_standalone", "battery_saving_after_standalone"),
    ASH_REMOVAL("clear_dust_after_standalone", null, null, "clear_dust_native_express", "clear_dust_bellow_native_express", "clear_dust_return_standalone", "clear_dust_after_standalone"),
    TRASH_CLEAN("trash_clean_after_standalone", null, null, "trash_clean_native_express", "trash_clean_bellow_native_express", "trash_clean_return_standalone", "trash_clean_after_standalone"),
    WECHAT_CLEAN("wechat_clean_after_standalone", null, null, "wechat_clean_native_express", "wechat_clean_bellow_native_express", "wechat_clean_return_standalone", "wechat_clean_after_standalone"),
    SPEED_TEST("speed_test_after_standalone", null, null, "speed_test_native_express", "speed_test_bellow_native_express", "speed_test_return_standalone", "speed_test_after_standalone"),
    DOCTOR("net_diagnosis_after_standalone", null, null, "net_diagnosis_native_express", "net_diagnosis_bellow_native_express", "net_diagnosis_return_standalone", "net_diagnosis_after_standalone"),
    /**
     * The only constant with a loading-animation name, and its result-insert name repeats that
     * same string rather than the back-dialog one.
     */
    PHONE_NUMBER("mobile_number_return_standalone", "mobile_number_standalone", null, null, null, null, "mobile_number_standalone"),
    /**
     * Has only a back-dialog name; the other six slots are null.
     */
    TRAFFIC("network_monitor_return_standalone", null, null, null, null, null, null),
    /**
     * Every slot is null, so each getter returns null for this constant; the finish-animation slot
     * is null in all fifteen constants.
     */
    NULL(null, null, null, null, null, null, null);

    private final String backDialog;
    private final String finishAnim;
    private final String loadingAnim;
    private final String nativeAdPage;
    private final String nativeAdPageB;
    private final String resultBack;
    private final String resultInsert;

    /**
     * Arguments are positional in the order backDialog, loadingAnim, finishAnim, nativeAdPage,
     * nativeAdPageB, resultBack, resultInsert, which differs from the field declaration order, so
     * adding or moving a slot means editing every constant row in step.
     */
    AdPage(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        this.backDialog = str;
        this.loadingAnim = str2;
        this.finishAnim = str3;
        this.nativeAdPage = str4;
        this.nativeAdPageB = str5;
        this.resultBack = str6;
        this.resultInsert = str7;
    }

    public final String getBackDialog() {
        return this.backDialog;
    }

    public final String getFinishAnim() {
        return this.finishAnim;
    }

    public final String getLoadingAnim() {
        return this.loadingAnim;
    }

    public final String getNativeAdPage() {
        return this.nativeAdPage;
    }

    public final String getNativeAdPageB() {
        return this.nativeAdPageB;
    }

    public final String getResultBack() {
        return this.resultBack;
    }

    public final String getResultInsert() {
        return this.resultInsert;
    }
}
