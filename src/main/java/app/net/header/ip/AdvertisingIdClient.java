package app.net.header.ip;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Reads the advertising id from the Google Play services advertising-id service: binds to it,
 * waits up to the timeout for its binder (BinderWaiter) and asks it through AdvertisingIdProxy.
 * Must not run on the main thread, since it blocks while waiting.
 */
public final class AdvertisingIdClient {

    /**
     * Set while the OAID certificate has not been accepted: OaidClient.throwIfCertInvalid fails
     * then. No code marks it accepted, so a certificate error always reaches that check.
     */
    public static volatile boolean certInvalid = true;

    public final Context context;
    public final long timeoutMillis;

    public AdvertisingIdClient(Context context, long timeout, TimeUnit unit) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.timeoutMillis = unit.toMillis(timeout);
    }

    /**
     * The advertising id, or null when the service does not answer within the timeout. Throws
     * IOException when Google Play services is not installed or its service cannot be bound.
     */
    public Info getInfo() throws IOException, InterruptedException {
        // As Google's own client does, a device without Google Play services is told apart before
        // any bind is tried.
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IOException("Google Play services not installed", e);
        }
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        BinderWaiter waiter = new BinderWaiter(timeoutMillis);
        if (!context.bindService(intent, waiter, Context.BIND_AUTO_CREATE)) {
            context.unbindService(waiter);
            throw new IOException("advertising id service not available");
        }
        try {
            IBinder binder = waiter.takeBinder();
            if (binder == null) {
                return null;
            }
            return new Info(new AdvertisingIdProxy(binder).getOaid());
        } catch (android.os.RemoteException e) {
            throw new IOException(e);
        } finally {
            context.unbindService(waiter);
        }
    }

    /** One advertising id or OAID; id and value hold the same string. */
    public static final class Info {
        public final String id;
        public final String value;

        public Info(String id) {
            this.id = id;
            this.value = id;
        }
    }
}
