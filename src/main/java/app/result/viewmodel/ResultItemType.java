package app.result.viewmodel;

/**
 * Keys for the result maps in ResultViewModel. Not every constant has an item or a check there.
 */
public enum ResultItemType {
    NETWORK_SCORE_EVALUATION,
    NETWORK_VELOCITY,
    CAMERA_DETECTION,
    SIGNAL_ENHANCEMENT,
    NETWORK_OPT,
    CLEAN_GARBAGE,
    VIRUS_KILLING,
    CLEAN_WE_CHAT,
    CLEAN_VIDEO,
    DASHING_DRAIN_AWAY_WATER,
    SUPER_POWER_SAVE,
    BATTERY_OPTIMIZING,
    ACC_SPEED,
    HARDWARE_ACC,
    DEEP_ACC,
    SEC_OPT,
    DOCTOR,
    CHANNEL,
    TRAFFIC_STATE,
    PHONE_NUMBER_QUERY;

    // The names FreResultActivity's click handler gives the items ResultViewModel lists: each is
    // the constant above whose item opens the same page (VIRUS_SCAN and HOTSPOT_MANAGER by
    // elimination: the two listed items left, both behind the location permission).
    public static final ResultItemType WIFI_OPT = NETWORK_SCORE_EVALUATION;
    public static final ResultItemType VIRUS_SCAN = CAMERA_DETECTION;
    public static final ResultItemType ASH = DASHING_DRAIN_AWAY_WATER;
    public static final ResultItemType BATTERY = SUPER_POWER_SAVE;
    public static final ResultItemType HOTSPOT_MANAGER = CHANNEL;
    public static final ResultItemType TRAFFIC = TRAFFIC_STATE;
    public static final ResultItemType PHONE_NUMBER = PHONE_NUMBER_QUERY;
}
