/*
 * Shared no-argument Kotlin function object that, when invoked, asks the default Bluetooth adapter
 * to enable Bluetooth and returns Unit.
 */
package app.home.tools;

import android.bluetooth.BluetoothAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnableBluetoothAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EnableBluetoothAction INSTANCE = new EnableBluetoothAction();

    @Override
    public Unit invoke() {
        enableBluetooth();
        return Unit.INSTANCE;
    }

    public final void enableBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // 设备不支持蓝牙时没有适配器
        if (adapter != null) {
            adapter.enable();
        }
    }

    public EnableBluetoothAction() {
        // Arity 0 matches the Function0 interface this lambda implements.
        super(0);
    }
}
