/*
 * Runs the active-event report on a background handler thread and re-arms itself after each run.
 * It times the next run from the stored last-report timestamp, so the report fires about once per
 * interval.
 */
package app.tracker.worker;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.tracker.Tracker;
import app.tracker.util.TrackLogger;

/**
 * 活跃度 事件 上报定时交叉检测
 */
public class ActiveEventHandler implements Handler.Callback {
    public Handler handler;
    public final Tracker tracker;
    public long intervalMillis;

    public ActiveEventHandler(HandlerThread handlerThread, long intervalMillis, Tracker tracker) {
        this.intervalMillis = intervalMillis;
        this.tracker = tracker;
        // Starts the given thread here, so the thread must not already be started. Its looper is
        // only available after start.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), this);
        handler.sendEmptyMessage(0);//进入 handleMessage判断
    }


    @Override
    public boolean handleMessage(Message msg) {
        TrackLogger.log("ActiveWorkHandler sendTrackActive");
        if (tracker != null) {
            ((ThinkingTracker) tracker).reportActiveEvent();
        }
        // 上次上报活跃事件的时间
        SharedPreferences sp = app.tracker.util.Tracker.InstanceHolder.INSTANCE.getPrefs();
        // This is read after reportActiveEvent, which rewrites the timestamp when it sends. A
        // fresh send therefore pushes the next run a full interval away.
        long latestReportBuildConfigTime = sp.getLong("tracker_latest_report_build_config_time", 0);
        long nowTime = System.currentTimeMillis();
        long selfTimeInfo = nowTime - latestReportBuildConfigTime;//距上次上报已过去的时间
        // 还有多久上报
        long nexTime = intervalMillis - selfTimeInfo;//期望下次 执行时间
        TrackLogger.log("ActiveWorkHandler  nexTime:" + nexTime);
        // Example: with a 2 h interval (7,200,000 ms) and the last report 30 min ago, the next run
        // is in 5,400,000 ms. If nothing was ever reported (stored 0), the value is negative and
        // is clamped to 500 ms.
        if (nexTime <= 0) {
            nexTime = 500;//期望立即执行
        }

        handler.sendEmptyMessageDelayed(0, nexTime);
        return true;
    }
}
