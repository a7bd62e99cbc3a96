/*
 * Records SIM and telephony availability in the tracker's shared preferences, running on a thread
 * that WifiInfoReceiver starts. It stores sim_status and then telphone_status, each as 1 or 2,
 * writing both with commit. It then sleeps five seconds before returning.
 */
package app.tracker.network;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import app.tracker.util.TrackLogger;
import app.tracker.util.Tracker;

public class SimStatusTask implements Runnable {

    public SimStatusTask(WifiInfoReceiver receiver) {
    }

    @Override
    public void run() {
        int simStatus;
        Tracker tracker = Tracker.InstanceHolder.INSTANCE;
        TelephonyManager tm = (TelephonyManager) tracker.context.getSystemService("phone");
        if (tm != null) {
            // sim_status stays 2 unless a TelephonyManager exists and the SIM state is anything
            // other than 1, in which case it becomes 1.
            simStatus = 2;
            int status = tm.getSimState();
            String str = "SystemInfo";
            String str2 = "simStatus:";
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(str2);
            stringBuilder.append(status);
            Log.i(str, stringBuilder.toString());
            // 1 means no SIM card is present
            if (status != 1) {
                simStatus = 1;
            }
        } else {
            simStatus = 2;
            Log.i("SystemInfo", "TelephonyManager is null");
        }
        // commit writes synchronously on this background thread, so sim_status is stored before
        // the telephony check starts.
        tracker.getPrefs().edit().putInt("sim_status", simStatus).commit();
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append("updateSimStatus:");
        stringBuilder2.append(simStatus);
        TrackLogger.log(stringBuilder2.toString());
        Context context = tracker.context;
        if (context != null) {
            String str4 = "telphone_status";
            int telStatus = 2;
            // telphone_status is 1 when the telephony feature is reported, otherwise 2. If the
            // feature query throws, it falls back to 1 whenever a TelephonyManager can be
            // obtained.
            try {
                boolean hasTel = context.getPackageManager().hasSystemFeature("android.hardware.telephony");
                String str5 = "SystemInfo";
                String str6 = "hadTel:";
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append(str6);
                stringBuilder3.append(hasTel);
                Log.i(str5, stringBuilder3.toString());
                if (hasTel) {
                    telStatus = 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (((TelephonyManager) context.getSystemService("phone")) != null) {
                    telStatus = 1;
                }
            }
            tracker.getPrefs().edit().putInt(str4, telStatus).commit();
            StringBuilder stringBuilder4 = new StringBuilder();
            stringBuilder4.append("updateTelphoneStatus:");
            stringBuilder4.append(telStatus);
            TrackLogger.log(stringBuilder4.toString());
        }
        // The sleep keeps this thread alive five seconds longer. WifiInfoReceiver starts a new
        // task only when its previous thread is not alive, so SIM state broadcasts arriving in
        // that window start nothing.
        try {
            Thread.sleep(5000);
        } catch (InterruptedException e2) {
            e2.printStackTrace();
        }
    }
}
