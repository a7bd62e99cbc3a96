// Stand-in for com.bun.miitmdid.core.MdidSdkHelper of the MSA OAID SDK (no registry here serves it).
// The SDK reads the OAID through the phone maker's identifier service; without the SDK there is none,
// so it answers as on a device it does not support: the listener hears "not supported" (no OAID)
// and InitSdk returns the SDK's device-not-supported code.
package com.bun.miitmdid.core;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public final class MdidSdkHelper {
    /** The SDK's INIT_ERROR_DEVICE_NOSUPPORT. */
    private static final int DEVICE_NOT_SUPPORTED = 1008612;

    private MdidSdkHelper() {
    }

    /**
     * Tells the listener that no identifier is supported, then returns the device-not-supported
     * code.
     */
    public static int InitSdk(Context context, boolean isLogEnabled, IIdentifierListener listener) {
        if (isLogEnabled) {
            Log.d("MdidSdkHelper", "no identifier service for " + context.getPackageName() + ": device not supported");
        }
        if (listener != null) {
            listener.onSupport(new IdSupplier() {
                @Override
                public boolean isSupported() {
                    return false;
                }

                @Override
                public String getOAID() {
                    return "";
                }
            });
        }
        return DEVICE_NOT_SUPPORTED;
    }

    /**
     * Takes the app's certificate (PEM text of assets/&lt;package&gt;.cert.pem): true when it is an
     * X.509 certificate valid now.
     */
    public static boolean InitCert(Context context, String certContent) {
        if (certContent == null || certContent.isEmpty()) {
            return false;
        }
        try {
            X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(certContent.getBytes(StandardCharsets.US_ASCII)));
            certificate.checkValidity();
            return true;
        } catch (Exception invalid) {
            return false;
        }
    }
}
