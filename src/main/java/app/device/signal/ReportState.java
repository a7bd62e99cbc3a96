package app.device.signal;

/**
 * 上报状态记录
 */
public final class ReportState {

    /** 上次上报时间 */
    public static long lastReportTime;
}
