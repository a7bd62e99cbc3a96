/*
 * Client-side stub that talks to a bound service through a raw IBinder by writing parcels by hand.
 * Each call writes the interface token and makes a blocking transact with flags 0. It then calls
 * readException so a remote failure is rethrown here, and reads the single reply value. Both
 * parcels are recycled in finally, even when an exception escapes.
 */
package app.net.header.ip;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy implements IInterface {

    public IBinder binder;

    public AdvertisingIdProxy(IBinder iBinder) {
        binder = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /**
     * Transaction 1 takes no arguments beyond the token and replies with one string, which may be
     * null.
     */
    public String getOaid() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        String readString;
        try {
            obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            binder.transact(1, obtain, obtain2, 0);
            obtain2.readException();
            readString = obtain2.readString();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
        return readString;
    }

    /**
     * Transaction 2 sends the flag as an int. A remote reply of 1 comes back as TRUE and 0 as
     * FALSE.
     */
    public Boolean isLimitAdTrackingEnabled(boolean paramBoolean) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        Boolean bool;
        try {
            obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            obtain.writeInt(paramBoolean ? 1 : 0);
            binder.transact(2, obtain, obtain2, 0);
            obtain2.readException();
            bool = obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
        return bool;
    }
}
