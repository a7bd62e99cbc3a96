/*
 * Keeps the OAID in a static field backed by the "oaid_prefs" shared preferences and refreshes it
 * through MdidSdkHelper when the stored time is over a day old. getOaid loads the stored value and
 * time once, returns the cached value, and runs an OaidRetrieveTask when stale. The task runs on a
 * new thread if getOaid is called on the main thread. requestOaid initializes the native library
 * and certificate once and starts the SDK with an OaidListener that feeds a blocking queue. It
 * waits up to the timeout for one entry and stores a non-empty OAID with the current time.
 */
package app.net.header.ip;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;


/**
 * OAID Client
 * 获取OAID，并且缓存到SharedPreference
 * 其他SDK可以通过 {@link #getOaid(Context, Logger, long, TimeUnit)} 来获取
 */
public class OaidClient {

    /**
     * Last known OAID; null until one is loaded from preferences or fetched.
     */
    public static AdvertisingIdClient.Info oaidResult;

    /**
     * -1 means preferences have not been read yet. After that it holds the time of the last
     * successful fetch, or 0 if none was stored. It is volatile for the unlocked first check in
     * getOaid.
     */
    public static volatile long lastFetchTime = -1;

    public static boolean sdkInitialized = false;

    public final Context context;
    public final long timeout;
    public final TimeUnit unit;

    public OaidClient(Context context, long timeout, TimeUnit unit) {
        this.context = context;
        this.timeout = timeout;
        this.unit = unit;
    }

    /**
     * Returns the OAID the way {@link #getOaid(Context, Logger, long, TimeUnit)} does (cached, with
     * a refresh when stale), or null when none is known yet.
     */
    public OaidResult fetch() {
        AdvertisingIdClient.Info info = getOaid(context, null, timeout, unit);
        return info == null ? null : new OaidResult(info.value, null);
    }

    // 获取OAID，快速返回，后台刷新数据, 这个方法通过lastFetchTime判断内部获取时间，如当前时间与lastFetchTime已超过1天，
    // 则立即返回并执行线程检查oaid是否需要刷新
    public static AdvertisingIdClient.Info getOaid(final Context context, final Logger logger,
                                                   final long timeout, final TimeUnit unit) {
        if (lastFetchTime < 0) {
            synchronized (OaidClient.class) {
                if (lastFetchTime < 0) {
                    SharedPreferences globalCache = context.getSharedPreferences("oaid_prefs", Context.MODE_MULTI_PROCESS);
                    long fetchTime = globalCache.getLong("key_oaid_retrieve_time", 0);
                    String oaid = globalCache.getString("oaid", "");
                    if (!TextUtils.isEmpty(oaid)) {
                        oaidResult = new AdvertisingIdClient.Info(oaid);
                    }
                    lastFetchTime = fetchTime;
                }
            }
        }
        long now = System.currentTimeMillis();
        // 86400000 ms is 24 hours. A stored time of 0 is always stale, so the first call on a
        // fresh install triggers a request. A failed request leaves lastFetchTime unchanged, so
        // later calls keep retrying.
        if (now - lastFetchTime > 86400000L) {
            // 如果不是主线程，那么已经是后台线程了，不必再异步线程回调了
            OaidRetrieveTask task = new OaidRetrieveTask(context, logger, timeout, unit);
            // Off the main thread the request runs inline and can block up to the timeout, so the
            // value returned already reflects it. On the main thread the cached value is returned
            // before the fetch ends.
            if (Looper.getMainLooper() == Looper.myLooper()) {//触发异步
                new Thread(task).start();
            } else {
                task.run();
            }
        }
        return oaidResult;
    }

    /**
     * 请求OAID到结果
     */
    public static void requestOaid(Context context, Logger logger, long timeout, TimeUnit unit) {
        try {
            //连接后的异步回调存入到该队列中，会有一次或多次回调
            LinkedBlockingQueue queue = new LinkedBlockingQueue();
            try {
                // In the shown code, requestOaid is reached only from OaidRetrieveTask.run under
                // the OaidClient.class lock, which keeps this one-time init from running twice. If
                // loadCert throws, the flag stays false and init is retried next time.
                if (!sdkInitialized) {
                    loadNativeLibrary();
                    loadCert(context);
                    sdkInitialized = true;
                }
                // SDK logging stays on unless the logger has an explicit level set.
                boolean logEnabled = true;
                if (logger != null && logger.getLevel() != null) {
                    logEnabled = false;
                }

                int code = MdidSdkHelper.InitSdk(context, logEnabled, new OaidListener(queue, logger));

                // 队列不接受 null，以空串表示没有结果
                if (code == 1008616) {
                    // Cert error.
                    throwIfCertInvalid(context);
                    // Runs only if throwIfCertInvalid did not throw. Its AssertionError is not an
                    // Exception, so it skips the inner catch and the poll and lands in the outer
                    // Throwable catch.
                    queue.offer("");
                } else if (code == 1008612) {
                    // Device not supported.
                    queue.offer("");
                    Log.d("OAIDClient", "getOAID device not supported");
                } else if (code == 1008613) {
                    // Failed to load config file from assets.
                    queue.offer("");
                    Log.d("OAIDClient", "getOAID failed to load config file");
                } else if (code == 1008611) {
                    // Manufacturer not supported.
                    queue.offer("");
                    Log.d("OAIDClient", "getOAID manufacturer not supported");
                } else if (code == 1008614) {
                    // 异步返回结果通过OnSupport
                    Log.d("OAIDClient", "getOAID result delay (async)");
                } else if (code == 1008615) {
                    // Sdk call error.
                    queue.offer("");
                    Log.d("OAIDClient", "getOAID sdk call error");
                } else if (code == 1008610) {
                    // No empty entry is queued here, so the poll below waits for the listener's
                    // entry or the timeout.
                    Log.d("OAIDClient", "getOAID result ok (sync)");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // poll returns null on timeout. Both null and "" leave the cached value and
            // lastFetchTime unchanged.
            String oaid = (String) queue.poll(timeout, unit);

            if (!TextUtils.isEmpty(oaid)) {
                oaidResult = new AdvertisingIdClient.Info(oaid);
                lastFetchTime = System.currentTimeMillis();
            }
        } catch (Throwable t) {
            if (logger != null) {
                logger.info(t.getMessage());
            }
        }

        // Writes back whenever any value is cached, so after a failed request the old value and
        // old time are written again.
        if (oaidResult != null) {
            SharedPreferences globalCache = context.getSharedPreferences("oaid_prefs", Context.MODE_MULTI_PROCESS);
            globalCache.edit()
                    .putString("oaid", oaidResult.value)
                    .putLong("key_oaid_retrieve_time", lastFetchTime)
                    .apply();
        }
    }

    /**
     * Throws an AssertionError naming the expected asset <package>.cert.pem when
     * AdvertisingIdClient.certInvalid is set; otherwise it does nothing.
     */
    public static void throwIfCertInvalid(Context context) {
        if (AdvertisingIdClient.certInvalid) {
            Log.d("OAIDClient", "OAID cert not init or check not pass");
            throw new AssertionError(new StringBuilder("oaid cert file init failed. please check assets/").append(context.getPackageName()).append(".cert.pem").toString());
        }
    }

    public static void loadNativeLibrary() {
        try {
            // Only Exception is caught here. An UnsatisfiedLinkError is an Error and propagates to
            // the outer Throwable catch in requestOaid.
            System.loadLibrary("msaoaidsec");
        } catch (Exception e) {
            e.printStackTrace();
            String error = new StringBuilder("load oaid Library err:").append(e.getMessage()).toString();
            Log.d("OAIDClient", error);

        }
    }

    public static void loadCert(Context context) {
        //读取证书文件内容
        String certName = context.getPackageName() + ".cert.pem";

        String certContent = "";
        // A missing or unreadable asset leaves certContent as "", which is still passed to
        // InitCert. Each line is re-terminated with '\n' because readLine strips it.
        try (InputStream is = context.getAssets().open(certName);
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
                sb.append('\n');
            }
            certContent = sb.toString();
        } catch (IOException ignore) {
        }
        //注册证书
        if (!MdidSdkHelper.InitCert(context, certContent)) {
            // failed to load cert from assets.
            throwIfCertInvalid(context);
        }
    }

}
