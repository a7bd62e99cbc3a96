/*
 * Receives the SDK's identifier callback and offers the OAID into the queue that requestOaid
 * polls. It offers "" when no supplier is given, so the waiter returns without reaching the
 * timeout.
 */
package app.net.header.ip;

import android.util.Log;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.concurrent.BlockingQueue;
import java.util.logging.Logger;

public final class OaidListener implements IIdentifierListener {

    public final BlockingQueue queue;
    public final Logger logger;

    public OaidListener(BlockingQueue queue, Logger logger) {
        this.queue = queue;
        this.logger = logger;
    }

    @Override
    public final void onSupport(IdSupplier idSupplier) {
        BlockingQueue queue = this.queue;
        Logger logger = this.logger;
        try {
            String id = idSupplier == null ? "" : idSupplier.getOAID();
            queue.offer(id);
            if (idSupplier != null)
                Log.d("OAIDClient", "OAID idSupplier.getOAID():" + idSupplier.getOAID());
        } catch (Throwable e) {
            if (logger != null) {
                logger.info(e.getMessage());
            }
        }
    }

}
