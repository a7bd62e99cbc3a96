/*
 * Builds and posts protobuf requests that wrap a caller's message with device and client metadata,
 * and times each stage. sendProtoRequestTimed fills a device-info and a client-info message from
 * the HeaderInfoCache singleton, adding identifiers only outside strict verify mode, and
 * serializes the caller's message into the same request. postBytes sends the bytes through one
 * shared OkHttp client. Its listener factory registers an OkHttpMetrics per Call in activeMetrics,
 * the listener fills it during the call, and postBytes then moves it into the caller's
 * HttpMetrics. ProtoResponse decodes the reply, and status codes other than 0 and 100 end in an
 * IOException.
 */
package app.net.header;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.zenralix.matrix.nano.MatrixProto$ClientInfo;
import com.zenralix.matrix.nano.MatrixProto$DeviceInfo;
import com.zenralix.matrix.nano.MatrixProto$HttpProtoRequest;
import com.zenralix.matrix.nano.MatrixProto$HttpProtoResponse;


import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

/**
 * HTTP client that posts protobuf requests carrying device/app metadata
 * and records fine grained timing metrics.
 */
public class HttpClient {
    /** Metrics of calls in flight, filled by {@link MetricsEventListener}. */
    public static final WeakHashMap<Call, OkHttpMetrics> activeMetrics = new WeakHashMap<>();

    /**
     * Runs once per Call created by httpClient, when newCall is invoked. It registers the fresh
     * metrics under that Call so postBytes can find them afterwards. WeakHashMap is not
     * thread-safe, so every access to activeMetrics locks on the map itself.
     */
    public static final EventListener.Factory listenerFactory = new EventListener.Factory() {
        @Override
        public EventListener create(Call call) {
            OkHttpMetrics okHttpMetrics = new OkHttpMetrics();
            synchronized (activeMetrics) {
                activeMetrics.put(call, okHttpMetrics);
            }
            return new MetricsEventListener(okHttpMetrics);
        }
    };

    /**
     * Applied to every connection made by httpClient; hosts matching the pinned pattern must
     * present a chain that matches one of the added pins.
     */
    public static final CertificatePinner certificatePinner;

    public static OkHttpClient httpClient;

    static {
        // Both pin arrays go under the same host pattern. OkHttp accepts a matching host when any
        // one of its pins matches, so either key passes.
        CertificatePinner.Builder pins = new CertificatePinner.Builder();
        String[] firstPins = {"sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E="};
        for (String pin : firstPins) {
            pins.add("*.service.example", pin);
        }
        String[] secondPins = {"sha256/GI75anSEdkuHj05mreE0Sd9jE6dVqUIzzXRHHlZBVbI="};
        for (String pin : secondPins) {
            pins.add("*.service.example", pin);
        }
        certificatePinner = pins.build();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // The timeout setters reject negative values and ones that overflow int milliseconds; the
        // three durations are 10, 30 and 30 seconds.
        builder.connectTimeout(10L, unit);
        builder.readTimeout(30L, unit);
        builder.writeTimeout(30L, unit);
        // Without this factory no OkHttpMetrics would be created, activeMetrics would stay empty,
        // and postBytes would leave the caller's default zeroed OkHttpMetrics in place.
        builder.eventListenerFactory(listenerFactory);
        builder.certificatePinner(certificatePinner);
        // A single client built here is shared by all requests, so they share its connection pool,
        // timeouts, pinner and listener factory.
        httpClient = builder.build();
    }

    /**
     * A decoded response under the names its callers read: code is the server's status code, and
     * data (body is the same) the payload, null unless the code is 0.
     */
    public static class Response<T extends MessageNano> {
        public int code;
        public T data;
        public T body;

        /** True for the two codes the server answers a taken request with: 0 (with a payload) and 100. */
        public boolean isAccepted() {
            // This matches the check in sendProtoRequestTimed, so any response that method returns
            // has isAccepted() true.
            return code == 0 || code == 100;
        }
    }

    /**
     * The same as sendProtoRequest, under the name the attribution request uses.
     */
    public static <T extends MessageNano> Response<T> request(
            final Context context,
            final String url,
            final MessageNano request,
            final Class<T> resultClass
    ) throws IOException {
        // The declared type is Response, but the object returned is the ProtoResponse from
        // sendProtoRequest, so callers can cast to reach statusCode and message.
        return sendProtoRequest(context, url, request, resultClass);
    }

    /**
     * Wrapper around a decoded protobuf response which exposes the server side
     * status flags and parsed payload instance.
     */
    public static class ProtoResponse<T extends MessageNano> extends Response<T> {
        public final int statusCode;
        public final String message;
        public T result;

        public ProtoResponse(byte[] content, Class<T> resultClass)
                throws InstantiationException, IllegalAccessException, InvalidProtocolBufferNanoException {
            // The envelope is decoded first; the caller's payload sits inside it as bytes in
            // bytesField10.
            MatrixProto$HttpProtoResponse resp = MessageNano.mergeFrom(new MatrixProto$HttpProtoResponse(), content);
            statusCode = resp.intField1;
            message = resp.stringField2;
            // The payload is decoded only for status 0, so for 100 or any other code result, data
            // and body stay null. resultClass needs an accessible no-argument constructor, or
            // newInstance throws.
            if (statusCode == 0) {
                result = MessageNano.mergeFrom(resultClass.newInstance(), resp.bytesField10);
            }
            code = statusCode;
            data = result;
            body = result;
        }

        public boolean isSuccess() {
            // Only 100 counts here, so a code-0 reply that carries a payload is accepted but not a
            // success.
            return statusCode == 100;
        }
    }

    /**
     * Convenience wrapper that records timings for the different stages of the protobuf request life cycle.
     *
     * @param context Android context
     * @param url target endpoint
     * @param request protobuf message to transmit
     * @param resultClass class of the expected response payload
     * @return parsed response
     * @throws IOException if the request fails or the backend returns an error
     */
    public static <T extends MessageNano> ProtoResponse<T> sendProtoRequest(
            final Context context,
            final String url,
            final MessageNano request,
            final Class<T> resultClass
    ) throws IOException {
        // A fresh HttpMetrics is always supplied, so on failure the IOException message carries
        // the stage timings.
        return sendProtoRequestTimed(context, url, request, resultClass, new HttpMetrics());
    }

    public static <T extends MessageNano> ProtoResponse<T> sendProtoRequestTimed(
            final Context context,
            final String url,
            final MessageNano request,
            final Class<T> resultClass,
            final HttpMetrics metrics
    ) throws IOException {
        MatrixUtils.ensureWorkerThread();
        long stageStartMillis = System.currentTimeMillis();

        MatrixUtils.log(context, "HttpClient.sendProtoPlainRequest2, isStrictVerifyMode:" + MatrixUtils.isStrictVerifyMode(context));

        MatrixProto$HttpProtoRequest req = new MatrixProto$HttpProtoRequest();
        MatrixProto$DeviceInfo deviceInfo = new MatrixProto$DeviceInfo();
        // The first getCachedInfo call builds the cache. That build can wait up to 5000 ms for the
        // advertising id and 5000 ms for the install id, and the wait is counted in
        // deviceInfoTimeMillis.
        HeaderInfoCache headerInfoCache = HeaderInfoCache.getInstance(context);
        deviceInfo.stringField1 = GlobalConfig.orEmpty(headerInfoCache.getCachedInfo().protocolVersion);
        deviceInfo.stringField2 = GlobalConfig.orEmpty(headerInfoCache.getCachedInfo().osVersion);

        // Identifiers are read lazily and withheld in strict verify mode
        HeaderInfoCache.HeaderInfo cachedInfo = headerInfoCache.getCachedInfo();
        Context appContext = headerInfoCache.appContext;
        String deviceId;
        // The device id is withheld only when strict mode and the Android-id limit both hold. In
        // every other case it is read lazily, because buildCachedInfo skips it in strict mode.
        if (MatrixUtils.isStrictVerifyMode(appContext) && MatrixUtils.isAndroidIdLimited(appContext)) {
            deviceId = null;
        } else {
            if (TextUtils.isEmpty(cachedInfo.deviceId)) {
                // The looked-up value is written back into the shared cached info, so later
                // requests skip the lookup once it is non-empty.
                cachedInfo.deviceId = headerInfoCache.orEmpty(DeviceInfo.getAndroidIdOrEmpty(appContext));
            }
            deviceId = cachedInfo.deviceId;
        }
        deviceInfo.stringField3 = GlobalConfig.orEmpty(deviceId);

        int deviceFlags;
        if (MatrixUtils.isStrictVerifyMode(appContext)) {
            deviceFlags = 0;
        } else {
            // Zero counts as not loaded, so if getDeviceUniqueId itself returns 0 the lookup
            // repeats on every request.
            if (cachedInfo.deviceFlags == 0) {
                cachedInfo.deviceFlags = DeviceInfo.getDeviceUniqueId(appContext);
            }
            deviceFlags = cachedInfo.deviceFlags;
        }
        deviceInfo.intField4 = deviceFlags;

        String imsi;
        if (MatrixUtils.isStrictVerifyMode(appContext)) {
            imsi = null;
        } else {
            // Same lazy pattern as the device id: an empty or null cached value triggers a fresh
            // getImeis call, and the result is kept for later requests.
            if (TextUtils.isEmpty(cachedInfo.imsi)) {
                cachedInfo.imsi = DeviceInfo.getImeis(appContext);
            }
            imsi = cachedInfo.imsi;
        }
        deviceInfo.stringField11 = GlobalConfig.orEmpty(imsi);

        String serialNumber;
        if (MatrixUtils.isStrictVerifyMode(appContext)) {
            serialNumber = null;
        } else {
            // The value from getNetworkOperator is stored in the field named serialNumber and sent
            // as stringField5.
            if (TextUtils.isEmpty(cachedInfo.serialNumber)) {
                cachedInfo.serialNumber = DeviceInfo.getNetworkOperator(appContext);
            }
            serialNumber = cachedInfo.serialNumber;
        }
        deviceInfo.stringField5 = GlobalConfig.orEmpty(serialNumber);

        deviceInfo.intField6 = headerInfoCache.getCachedInfo().networkType;
        deviceInfo.stringField7 = GlobalConfig.orEmpty(headerInfoCache.getCachedInfo().manufacturer);
        deviceInfo.stringField8 = GlobalConfig.orEmpty(headerInfoCache.getCachedInfo().model);
        deviceInfo.stringField9 = GlobalConfig.orEmpty(headerInfoCache.getCachedInfo().product);
        deviceInfo.stringField14 = GlobalConfig.orEmpty(headerInfoCache.getCachedInfo().brand);
        deviceInfo.stringField10 = GlobalConfig.orEmpty(headerInfoCache.getCachedInfo().fingerprint);
        deviceInfo.intField17 = headerInfoCache.getCachedInfo().screenWidth;
        deviceInfo.intField18 = headerInfoCache.getCachedInfo().screenHeight;
        deviceInfo.stringField23 = headerInfoCache.getCachedInfo().installId;

        MatrixUtils.log(context, "BasicInfoUtils.buildDeviceInfo, isStrictVerifyMode:" + MatrixUtils.isStrictVerifyMode(context));
        MatrixUtils.log(context, "MacAddressCacheUtil.getMacAddress, isStrictVerifyMode:" + MatrixUtils.isStrictVerifyMode(context));
        String macAddress = null;
        if (!MatrixUtils.isStrictVerifyMode(context)) {
            MatrixUtils.log(context, "MatrixPreferencesUtil.isPermissionGranted:" + MatrixUtils.isPermissionGranted(context));
            // The cached value is filled only when it is still empty and the permission check
            // passes. The lock plus the second emptiness check keep concurrent requests from
            // repeating the lookup. eth0 is tried only when wlan0 yields an empty result.
            if (TextUtils.isEmpty(IpAddressCache.ipAddress) && MatrixUtils.isPermissionGranted(context)) {
                synchronized (IpAddressCache.class) {
                    if (TextUtils.isEmpty(IpAddressCache.ipAddress)) {
                        IpAddressCache.ipAddress = DeviceInfo.getMacAddress("wlan0");
                    }
                    if (TextUtils.isEmpty(IpAddressCache.ipAddress)) {
                        IpAddressCache.ipAddress = DeviceInfo.getMacAddress("eth0");
                    }
                }
            }
            // When the permission is missing, whatever was cached earlier is still sent, or "" if
            // nothing was.
            macAddress = IpAddressCache.ipAddress;
        }
        deviceInfo.stringField12 = GlobalConfig.orEmpty(macAddress);
        deviceInfo.stringField13 = GlobalConfig.orEmpty(String.valueOf(Build.VERSION.SDK_INT));
        deviceInfo.stringField15 = GlobalConfig.orEmpty(headerInfoCache.getCachedInfo().localIp);
        deviceInfo.stringField16 = GlobalConfig.orEmpty(DeviceInfo.getUserAgent(context));

        // 1 when telephony is available, 2 otherwise
        int telephonySupport;
        try {
            // The package manager feature check decides this value. The system-service lookup
            // below is used only if that check throws.
            if (!context.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                telephonySupport = 2;
            } else {
                telephonySupport = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (context.getSystemService(Context.TELEPHONY_SERVICE) == null) {
                telephonySupport = 2;
            } else {
                telephonySupport = 1;
            }
        }
        deviceInfo.intField20 = telephonySupport;
        // 1 when a SIM is present, 2 otherwise
        TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Any SIM state other than SIM_STATE_ABSENT, including an unknown state, counts as
        // present. For example, SIM_STATE_UNKNOWN gives 1 and SIM_STATE_ABSENT gives 2.
        deviceInfo.intField21 = telephonyManager != null && telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT ? 1 : 2;
        // A stored value must be a String, because the cast below throws ClassCastException for
        // other types and nothing here catches it.
        Object distinctId = GlobalConfig.values.get("key_distinct_id");
        if (distinctId != null) {
            deviceInfo.stringField22 = (String) distinctId;
        } else {
            deviceInfo.stringField22 = "";
        }
        req.deviceInfo = deviceInfo;
        if (metrics != null) {
            // Each stage figure is the total elapsed time minus the earlier stages. For example,
            // with the device info finished at 40 ms, the client info at 55 ms and the data at 60
            // ms, the three fields become 40, 15 and 5.
            metrics.deviceInfoTimeMillis = System.currentTimeMillis() - stageStartMillis;
        }

        MatrixUtils.log(context, "BasicInfoUtils.buildClientInfo Try to getPkgName");
        MatrixProto$ClientInfo clientInfo = new MatrixProto$ClientInfo();
        HeaderInfoCache clientInfoCache = HeaderInfoCache.getInstance(context);
        clientInfo.stringField4 = GlobalConfig.orEmpty(clientInfoCache.getCachedInfo().channel);
        clientInfo.intField2 = clientInfoCache.getCachedInfo().versionCode;
        clientInfo.stringField1 = GlobalConfig.orEmpty(clientInfoCache.getCachedInfo().packageName);
        clientInfo.stringField3 = GlobalConfig.orEmpty(clientInfoCache.getCachedInfo().versionName);
        clientInfo.longField5 = clientInfoCache.getCachedInfo().firstOpenTime;
        req.clientInfo = clientInfo;
        if (metrics != null) {
            metrics.clientInfoTimeMillis = System.currentTimeMillis() - stageStartMillis - metrics.deviceInfoTimeMillis;
        }

        // The caller's message travels as opaque bytes in bytesField10, the same field
        // ProtoResponse reads the reply payload from.
        req.bytesField10 = MessageNano.toByteArray(request);
        if (metrics != null) {
            metrics.dataTimeMillis = System.currentTimeMillis() - stageStartMillis - metrics.deviceInfoTimeMillis
                    - metrics.clientInfoTimeMillis;
        }

        // Every failure inside this block is rewrapped, including the IOException raised for a bad
        // status code and parse errors. The outer IOException carries the metrics text as its
        // message and the original as its cause.
        try {
            byte[] result = postBytes(url, MessageNano.toByteArray(req), metrics);
            ProtoResponse<T> protoResponse = new ProtoResponse<>(result, resultClass);
            if (protoResponse.statusCode != 0 && protoResponse.statusCode != 100) {
                throw new IOException(protoResponse.message);
            }
            return protoResponse;
        }
        catch (Throwable throwable) {
            if (metrics != null) {
                throw new IOException(metrics.toString(), throwable);
            }
            else {
                throw new IOException(throwable);
            }
        }
    }

    public static byte[] postBytes(String url, byte[] payload, HttpMetrics metrics) throws IOException {
        MatrixUtils.ensureWorkerThread();
        MediaType mediaType = MediaType.get("application/x-protobuf");
        int begin = 0;
        int count = payload.length;
        // With offset 0 and count equal to the array length this check always passes. It throws
        // only for a negative or out-of-range slice.
        Util.checkOffsetAndCount((long) payload.length, (long) begin, (long) count);
        RequestBody body = RequestBody.create(mediaType, payload, begin, count);
        Request.Builder reqBuilder = new Request.Builder();
        // The given url is passed through ServerSettings.resolve before it is used.
        reqBuilder.url(ServerSettings.resolve(url));
        reqBuilder.method("POST", body);
        reqBuilder.addHeader("Content-Type", "application/x-protobuf");
        reqBuilder.addHeader("Accept", "application/x-protobuf");
        reqBuilder.addHeader("Connection", "Keep-Alive");
        reqBuilder.addHeader("Charset", "UTF-8");
        Request request = reqBuilder.build();

        Call call = httpClient.newCall(request);
        try {
            // The response type is fully qualified because the nested Response class shadows
            // okhttp3.Response. Both resources are closed when the block exits, with the body
            // first. A missing body makes this method return null.
            try (okhttp3.Response response = call.execute(); ResponseBody responseBodyBytes = response.body()) {
                return responseBodyBytes == null ? null : responseBodyBytes.bytes();
            }
        } finally {
            // Running in finally, this removes the Call's entry on success and on failure, so
            // activeMetrics does not keep finished calls. The listener's metrics are copied into
            // the caller's HttpMetrics only when both exist.
            synchronized (activeMetrics) {
                OkHttpMetrics okMetrics = activeMetrics.remove(call);
                if (metrics != null && okMetrics != null) {
                    metrics.okHttpMetrics = okMetrics;
                }
            }
        }
    }

    /**
     * Aggregated timing/result metrics for an HTTP exchange.
     */
    public static class HttpMetrics {
        public long deviceInfoTimeMillis;
        public long clientInfoTimeMillis;
        public long dataTimeMillis;
        /**
         * This starts as an empty instance, so toString prints zeros when no listener metrics were
         * attached.
         */
        public OkHttpMetrics okHttpMetrics = new OkHttpMetrics();

        @Override
        public String toString() {
            return "HttpMetrics{" +
                    "buildDeviceInfoTimeMillis=" + deviceInfoTimeMillis +
                    ", buildClientInfoTimeMillis=" + clientInfoTimeMillis +
                    ", buildDataTimeMillis=" + dataTimeMillis +
                    ", okHttpMetrics=" + okHttpMetrics +
                    '}';
        }
    }

    /**
     * Low level timing collected from OkHttp for the HTTP layer.
     */
    public static class OkHttpMetrics {
        public long dnsResolutionTimeMillis;
        public long connectionTimeMillis;
        public long uploadTimeMillis;
        public long serverProcessingTimeMillis;
        public long downloadTimeMillis;
        public int httpResponseCode;

        @Override
        public String toString() {
            return "OkHttpMetrics{" +
                    "dnsResolutionTimeMillis=" + dnsResolutionTimeMillis +
                    ", connectionTimeMillis=" + connectionTimeMillis +
                    ", uploadTimeMillis=" + uploadTimeMillis +
                    ", serverProcessingTimeMillis=" + serverProcessingTimeMillis +
                    ", downloadTimeMillis=" + downloadTimeMillis +
                    ", httpResponseCode=" + httpResponseCode +
                    '}';
        }
    }

    /**
     * Event listener that accumulates timing data into
     * {@link OkHttpMetrics}.
     */
    public static class MetricsEventListener extends EventListener {
        public final OkHttpMetrics metrics;
        public final long startTime;

        public MetricsEventListener(OkHttpMetrics metrics) {
            this.metrics = metrics;
            // The start time is taken when the factory runs at newCall. Every stage figure is
            // measured from this point, so time before execute counts toward the first stage that
            // fires.
            this.startTime = System.currentTimeMillis();
        }

        /**
         * Records the connection time.
         */
        @Override
        public void connectionAcquired(Call call, Connection connection) {
            // Each stage subtracts the fields of all earlier stages; a callback that never fired
            // leaves its field 0, so the next stage absorbs that time.
            metrics.connectionTimeMillis = System.currentTimeMillis() - startTime - metrics.dnsResolutionTimeMillis;
        }

        /**
         * Records the download time.
         */
        @Override
        public void connectionReleased(Call call, final Connection connection) {
            // This is the remainder after all earlier stages. For example, with DNS ending at 20,
            // the connection at 50, the upload at 70, the headers starting at 170 and the release
            // at 190, the fields become 20, 30, 20, 100 and 20.
            metrics.downloadTimeMillis = System.currentTimeMillis() - startTime - metrics.dnsResolutionTimeMillis
                    - metrics.connectionTimeMillis - metrics.uploadTimeMillis - metrics.serverProcessingTimeMillis;
        }

        /**
         * Called after DNS resolution finishes.
         *
         * @param hostname domain that was resolved
         * @param inetAddressList resolved IP addresses
         */
        @Override
        public void dnsEnd(Call call, String hostname, List<InetAddress> inetAddressList) {
            // On a pooled connection no DNS lookup runs, so this stays 0 and the wait is counted
            // in connectionTimeMillis instead.
            metrics.dnsResolutionTimeMillis = System.currentTimeMillis() - startTime;
        }

        /**
         * Records the upload time.
         */
        @Override
        public void requestBodyEnd(Call call, final long byteCount) {
            // This is the time since the connection was acquired, up to the end of the request
            // body.
            metrics.uploadTimeMillis = System.currentTimeMillis() - startTime - metrics.dnsResolutionTimeMillis
                    - metrics.connectionTimeMillis;
        }

        /**
         * Records the upload time.
         */
        @Override
        public void requestHeadersEnd(Call call, final Request request) {
            // Both this method and requestBodyEnd write uploadTimeMillis; whichever runs last wins.
            metrics.uploadTimeMillis = System.currentTimeMillis() - startTime - metrics.dnsResolutionTimeMillis
                    - metrics.connectionTimeMillis;
        }

        /**
         * Records the HTTP response code.
         */
        @Override
        public void responseHeadersEnd(Call call, final okhttp3.Response response) {
            // This is the HTTP status of the transport, separate from the statusCode field inside
            // the decoded protobuf reply.
            metrics.httpResponseCode = response.code();
        }

        /**
         * Records the server processing time.
         */
        @Override
        public void responseHeadersStart(Call call) {
            // This is the wait between finishing the upload and the first response header byte.
            metrics.serverProcessingTimeMillis = System.currentTimeMillis() - startTime - metrics.dnsResolutionTimeMillis
                    - metrics.connectionTimeMillis - metrics.uploadTimeMillis;
        }
    }
}
