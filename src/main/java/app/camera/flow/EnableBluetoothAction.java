package app.camera.flow;

import android.bluetooth.BluetoothAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so one shared INSTANCE serves every caller; turns on the default Bluetooth
 * adapter.
 */
public final class EnableBluetoothAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EnableBluetoothAction INSTANCE = new EnableBluetoothAction();

    public EnableBluetoothAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        // A device without Bluetooth has no default adapter, and then nothing is switched on.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) adapter.enable();
        return Unit.INSTANCE;
    }
}
