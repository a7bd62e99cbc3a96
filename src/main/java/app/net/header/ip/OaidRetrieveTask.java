/*
 * Runnable that performs one OAID refresh for OaidClient.getOaid, either on a new thread or
 * inline.
 */
package app.net.header.ip;

import android.content.Context;

import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public final class OaidRetrieveTask implements Runnable {

    public final Context context;
    public final Logger logger;
    public final long timeout;
    public final TimeUnit unit;

    public OaidRetrieveTask(Context context, Logger logger, long timeout, TimeUnit unit) {
        this.context = context;
        this.logger = logger;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public final void run() {
        // 加锁后再次检查，避免重复请求
        synchronized (OaidClient.class) {
            // Rechecks staleness under the lock, so tasks started by several callers make one
            // request once the first success updates lastFetchTime.
            if (System.currentTimeMillis() - OaidClient.lastFetchTime > 86400000L) {
                OaidClient.requestOaid(context, logger, timeout, unit);
            }
        }
    }

}
