/*
 * Runs the device and signal check screen on top of DeviceSignalViewModel. onViewModelReady
 * connects observers, seeds four rows, and resolves the connected network into vm.currentWifi. It
 * then asks the Wi-Fi manager for a new scan and starts a device scan whose results go to the view
 * model as ScanListener. The scan task is kept on the NetworkScanner singleton so the view model
 * can cancel it in onCleared. Each onResume posts a delayed message and takes a progress step.
 */
package app.fre.netcheck;

import android.app.Application;
import android.net.wifi.WifiInfo;
import android.os.Message;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevex.server.ctsunion.App;
import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.function.network.FreIWifiInfo;
import com.privevex.server.ctsunion.function.network.FreWifiInfoImpl;

import app.ui.binding.BaseBindingFragment;
import app.ui.binding2.RecyclerBinding3;
import app.solrelia.NbScanLoopTask;
import app.solrelia.NbScanStartTask;
import app.solrelia.NetworkScanner;
import app.solrelia.NetworkScanner2;
import app.network.wifi.WifiHelper;
import app.common.CoroutineUtils;
import evaluation.model.EvaluationCommonInfo;
import evaluation.model.EvaluationState;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class WifiNetworkCheckFragment extends BaseBindingFragment<RecyclerBinding3, DeviceSignalViewModel> {

    public static final int DEFAULT_VALUE = 0;

    public StatusItemAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fre_fragment_device_signal;
    }

    @Override
    public void onViewModelReady(DeviceSignalViewModel vm) {
        vm.items.observe(this, new SafetyListObserver(this));
        vm.progress.observe(this, new DeviceSignalScoreObserver(this));
        vm.finished.observe(this, new DeviceSignalStateObserver(this));

        Application app = App.Companion.getApplication();
        List<EvaluationCommonInfo> list = new ArrayList<>();
        // Only the first row starts as LOADING. The interference title takes no format argument;
        // the others get "" as a placeholder.
        list.add(new EvaluationCommonInfo(EvaluationState.LOADING,
                app.getString(R.string.fre_check_signal_intensity, "")));
        list.add(new EvaluationCommonInfo(EvaluationState.NORMAL,
                app.getString(R.string.fre_check_interference)));
        list.add(new EvaluationCommonInfo(EvaluationState.NORMAL,
                app.getString(R.string.fre_check_number_child, "")));
        list.add(new EvaluationCommonInfo(EvaluationState.NORMAL,
                app.getString(R.string.fre_check_number_of_nearby_wifi, "")));
        vm.items.setValue(list);

        // Use the scanned entry of the connected network, else build one from the connection info
        final WifiHelper helper = WifiHelper.getInstance();
        final WifiInfo info = helper.getConnectionInfo();
        FreIWifiInfo currentWifi = null;
        // Takes the first scanned entry whose SSID equals the connection's. With no connection
        // info, only an entry with a null SSID can match and no fallback is built, which leaves
        // currentWifi null.
        for (FreIWifiInfo item : helper.wifiList) {
            if (TextUtils.equals(item.getSsid(), info == null ? null : info.getSSID())) {
                currentWifi = item;
                break;
            }
        }
        if (currentWifi == null && info != null) {
            final FreWifiInfoImpl impl = new FreWifiInfoImpl();
            impl.name = info.getSSID();
            impl.ssid = info.getSSID();
            impl.connected = true;
            final int ipAddress = info.getIpAddress();
            impl.ipAddress = String.format("%d.%d.%d.%d", ipAddress & 0xff, ipAddress >> 8 & 0xff,
                    ipAddress >> 16 & 0xff, ipAddress >> 24 & 0xff);
            currentWifi = impl;
        }
        vm.currentWifi = currentWifi;
        // Requests a new Wi-Fi scan, but the result is not read here; wifiList above held only
        // what the helper already had.
        WifiHelper.getInstance().wifiManager.startScan();

        //扫描设备
        NetworkScanner.getInstance().listener = vm;
        // The listener is set before the new task is created because the task copies
        // scanner.listener below; setting it later would send this scan's results to the previous
        // listener.
        final NetworkScanner scanner = NetworkScanner.getInstance();
        final NetworkScanner2 oldTask = scanner.scanTask;
        // A scan left over from an earlier call is stopped before its replacement is stored, so
        // two tasks do not report to the listener at once.
        if (oldTask != null)
            oldTask.cancelJobs();
        final NetworkScanner2 task = new NetworkScanner2();
        // Stored on the singleton before the jobs launch, so DeviceSignalViewModel.onCleared can
        // find and cancel it.
        scanner.scanTask = task;
        task.listener = scanner.listener;
        task.cancelJobs();
        final GlobalScope scope = GlobalScope.INSTANCE;
        // The loop task runs on Dispatchers.Default, and the start task is given no dispatcher.
        // Both run in GlobalScope, so they are not tied to this fragment's lifecycle and stop only
        // through cancelJobs.
        task.loopJob = CoroutineUtils.launch(scope, Dispatchers.getDefault(), null, new NbScanLoopTask(task, null), 2, null);
        task.startJob = CoroutineUtils.launch(scope, null, null, new NbScanStartTask(task, null), 3, null);
    }

    @Override
    public void initViews() {
        adapter = new StatusItemAdapter(requireContext());
        final RecyclerView.LayoutManager manager = new LinearLayoutManager(requireContext());
        getBinding().recyclerView.setLayoutManager(manager);
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        final DeviceSignalViewModel vm = getViewModel();
        // Posted on every resume: what 1888 and arg1 1 reach the handler's callback after 2000 ms,
        // and advanceProgress queues the first tick.
        final Message message = vm.handler.obtainMessage();
        message.what = 1888;
        message.arg1 = 1;
        vm.handler.sendMessageDelayed(message, 2000);
        vm.advanceProgress();
    }

    @Override
    public Class<DeviceSignalViewModel> getViewModelClass() {
        return DeviceSignalViewModel.class;
    }
}
