/*
 * Callbacks for scan results: a batch of names, a batch of devices, or one device at a time, none
 * marked nullable.
 */
package app.solrelia;

import com.privevex.server.ctsunion.function.networkevaluation.model.FreDeviceBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface ScanListener {
    void onNamesReceived(@NotNull List<String> list);
    void onDevicesReceived(@NotNull List<FreDeviceBean> list);
    void onDeviceReceived(@NotNull FreDeviceBean freDeviceBean);
}
