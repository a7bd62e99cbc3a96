/*
 * Holds a mutable LockerDatabase reference and exposes one shared holder through instanceLazy,
 * initialized by Factory.INSTANCE in SYNCHRONIZED mode. Both constructors behave the same and
 * ignore the marker. NONE is null.
 */
package app.battery.locker;

import com.privevex.server.ctsunion.cleanlib.function.locker.model.LockerDatabase;

import app.common.CoroutineUtils;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LockerDatabaseHolder {
    public static final LockerDatabaseHolder NONE = null;

    public LockerDatabaseHolder() {
        new MutableLiveData<>();
    }

    public LockerDatabaseHolder(DefaultConstructorMarker marker) {
        new MutableLiveData<>();
    }


    /**
     * Starts null until a caller assigns it.
     */
    public LockerDatabase database;

    /** 以同步方式懒加载的实例 */
    public static final Lazy<LockerDatabaseHolder> instanceLazy = CoroutineUtils.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, Factory.INSTANCE);

}
