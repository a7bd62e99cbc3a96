/*
 * Service connection that passes the binder from the onServiceConnected callback to a waiting
 * thread through a one-slot queue.
 */
package app.net.header.ip;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A binder waiter with timeout limit
 */
public final class BinderWaiter implements ServiceConnection {
    /**
     * Single-use guard: takeBinder may be called once, and a second call throws
     * IllegalStateException.
     */
    public boolean connected = false;
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    public long timeout;

    public BinderWaiter(long timeout) {
        this.timeout = timeout;
    }

    public IBinder takeBinder() throws InterruptedException {
        if (connected) {
            throw new IllegalStateException();
        }
        connected = true;
        // Returns null if no binder arrives within timeout milliseconds.
        return binderQueue.poll(timeout, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            binderQueue.put(service);
        } catch (InterruptedException e) {
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // ignore
    }

}
