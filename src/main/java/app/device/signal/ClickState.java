package app.device.signal;

/**
 * 点击状态记录
 */
public final class ClickState {

    /** 上次点击时间 */
    public static long lastClickTime;
}
