/*
 * Holds the state for the device and signal check: the rows, progress and finished as LiveData, a
 * main-looper handler for timed ticks, the connected network, and the devices a scan found. As the
 * ScanListener it receives scan callbacks, but only onDevicesReceived keeps data; it replaces
 * devices with the full result. onCleared stops pending ticks and the scanner's current task, so
 * neither outlives the view model.
 */
package app.fre.netcheck;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.privevex.server.ctsunion.function.network.FreIWifiInfo;
import com.privevex.server.ctsunion.function.networkevaluation.model.FreDeviceBean;

import app.solrelia.NetworkScanner;
import app.solrelia.NetworkScanner2;
import app.solrelia.ScanListener;
import app.ui.binding.SimpleViewModel;
import evaluation.model.EvaluationCommonInfo;

import java.util.ArrayList;
import java.util.List;

public final class DeviceSignalViewModel extends SimpleViewModel implements ScanListener {

    public final MutableLiveData<List<EvaluationCommonInfo>> items = new MutableLiveData<>();
    public final MutableLiveData<Boolean> finished = new MutableLiveData<>();
    public final MutableLiveData<Float> progress = new MutableLiveData<>();
    public final Handler handler = new Handler(Looper.getMainLooper(),
            new InterferenceHandler(this));

    /**
     * Set by WifiNetworkCheckFragment from the scan list or the connection info. It stays null
     * when there is no connection info and no scanned entry has a null SSID.
     */
    public FreIWifiInfo currentWifi;

    /**
     * The same list object is kept for the view model's whole life; results are copied into it,
     * never assigned over it.
     */
    public List<FreDeviceBean> devices = new ArrayList<>();

    @SuppressLint("LogNotTimber")
    @Override
    public void onNamesReceived(@NonNull List<String> ips) {
        // Only logs; the names are not stored.
        Log.d("DeviceSignalViewModel", "scanStart() called with: ips = " + ips);
    }

    @SuppressLint("LogNotTimber")
    @Override
    public void onDevicesReceived(@NonNull List<FreDeviceBean> infos) {
        Log.d("DeviceSignalViewModel", "scanOver() called with: infos = " + infos);
        // Clearing before addAll replaces the contents with the latest full result, so repeated
        // callbacks do not build up duplicates.
        devices.clear();
        devices.addAll(infos);
    }

    @SuppressLint("LogNotTimber")
    @Override
    public void onDeviceReceived(@NonNull FreDeviceBean info) {
        // Only logs; single devices are not added to devices.
        Log.d("DeviceSignalViewModel", "scanOne() called with: info = " + info);
    }

    @Override
    public void onCleared() {
        handler.removeCallbacksAndMessages(null);

        //取消网络扫描任务
        final NetworkScanner2 task = NetworkScanner.getInstance().scanTask;
        // The task is read from the scanner singleton, which the fragment replaces on each
        // onViewModelReady. It is null when no scan has been started.
        if (task != null)
            task.cancelJobs();
    }

    public final void advanceProgress() {
        // Queues a tick with what 2888 after 90 ms, then adds 0.01 to progress; the first call
        // moves it from null to 0 and then to 0.01. Must be called on the main thread.
        handler.sendEmptyMessageDelayed(2888, 90);
        if (progress.getValue() == null)
            progress.setValue(0F);
        final Float value = progress.getValue();
        if (value != null)
            progress.setValue(value + .01F);
    }
}
