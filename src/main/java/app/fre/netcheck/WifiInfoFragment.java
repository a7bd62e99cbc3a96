/*
 * Shows the Wi-Fi information rows and starts their timed updates. onViewModelReady connects the
 * view model's LiveData to observers, seeds four rows with empty placeholders, and posts the first
 * delayed message. It then resolves the connected network into vm.wifiInfo and takes the first
 * progress step; initViews only builds the adapter and the list. Unlike the other two check
 * screens, these messages are posted once from onViewModelReady, not on every resume.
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
import app.ui.binding2.RecyclerBinding;
import app.network.wifi.WifiHelper;
import evaluation.model.EvaluationCommonInfo;
import evaluation.model.EvaluationState;

import java.util.ArrayList;
import java.util.List;

public final class WifiInfoFragment extends BaseBindingFragment<RecyclerBinding, WifiInfoViewModel> {

    public static final int DEFAULT_VALUE = 0;

    public StatusItemAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fre_fragment_internet_information;
    }

    @Override
    public void onViewModelReady(final WifiInfoViewModel vm) {
        vm.items.observe(this, new SpeedListObserver(this));
        vm.progress.observe(this, new InternetInformationScoreObserver(this));
        vm.finished.observe(this, new InternetInformationStateObserver(this));

        Application app = App.Companion.getApplication();
        List<EvaluationCommonInfo> list = new ArrayList<>();
        // Each title is formatted with "" as its value, so the rows first show empty placeholders.
        // Only the first row starts as LOADING.
        list.add(new EvaluationCommonInfo(EvaluationState.LOADING,
                app.getString(R.string.fre_app_safety_info_wifi_encryption_type, "")));
        list.add(new EvaluationCommonInfo(EvaluationState.NORMAL,
                app.getString(R.string.fre_app_safety_info_wifi_link_speed, "")));
        list.add(new EvaluationCommonInfo(EvaluationState.NORMAL,
                app.getString(R.string.fre_app_safety_info_wifi_address, "")));
        list.add(new EvaluationCommonInfo(EvaluationState.NORMAL,
                app.getString(R.string.fre_app_safety_info_wifi_mac, "")));
        vm.items.setValue(list);

        // Posted to the main-looper handler with what 1 and arg1 1; it reaches the handler's
        // callback after 2000 ms.
        final Message message = vm.handler.obtainMessage();
        message.what = 1;
        message.arg1 = 1;
        vm.handler.sendMessageDelayed(message, 2000);

        //获取 WiFi 信息
        final WifiHelper helper = WifiHelper.getInstance();
        final WifiInfo info = helper.getConnectionInfo();
        FreIWifiInfo wifiInfo = null;
        // Takes the first scanned network whose SSID equals the connection's. With no connection
        // info, TextUtils.equals treats two nulls as equal, so only an entry with a null SSID can
        // match.
        for (FreIWifiInfo item : helper.wifiList) {
            if (TextUtils.equals(item.getSsid(), info == null ? null : info.getSSID())) {
                wifiInfo = item;
                break;
            }
        }
        // When the scan list has no match, an entry is built from the connection info; when there
        // is neither, wifiInfo stays null.
        if (wifiInfo == null && info != null) {
            final FreWifiInfoImpl impl = new FreWifiInfoImpl();
            impl.name = info.getSSID();
            impl.ssid = info.getSSID();
            impl.connected = true;
            final int ipAddress = info.getIpAddress();
            // getIpAddress packs the IPv4 address with its lowest byte first, so the bytes are
            // read from the low end. For example, 0x0101A8C0 gives C0, A8, 01, 01, which is
            // 192.168.1.1. The & 0xff after each shift removes sign bits, so a negative int still
            // yields bytes from 0 to 255.
            impl.ipAddress = String.format("%d.%d.%d.%d", ipAddress & 0xff, ipAddress >> 8 & 0xff,
                    ipAddress >> 16 & 0xff, ipAddress >> 24 & 0xff);
            wifiInfo = impl;
        }
        vm.wifiInfo = wifiInfo;

        //进度递增
        vm.advanceProgress();
    }

    @Override
    public void initViews() {
        adapter = new StatusItemAdapter(requireContext());
        final RecyclerView.LayoutManager manager = new LinearLayoutManager(requireContext());
        getBinding().list.setLayoutManager(manager);
        getBinding().list.setAdapter(adapter);
    }

    @Override
    public Class<WifiInfoViewModel> getViewModelClass() {
        return WifiInfoViewModel.class;
    }
}
