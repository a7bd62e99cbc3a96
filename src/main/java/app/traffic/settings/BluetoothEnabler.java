package app.traffic.settings;

import android.bluetooth.BluetoothAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared callback that asks the default Bluetooth adapter to switch on.
 */
public final class BluetoothEnabler extends Lambda<Unit> implements Function0<Unit> {

    public static final BluetoothEnabler INSTANCE = new BluetoothEnabler();

    public BluetoothEnabler() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // The boolean result of enable() is ignored; the callback always returns Unit.
        // A device without Bluetooth has no default adapter, and then nothing is switched on.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) adapter.enable();
        return Unit.INSTANCE;
    }
}
