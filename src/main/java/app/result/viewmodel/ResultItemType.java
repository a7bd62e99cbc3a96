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
    PHONE_NUMBER_QUERY
}
