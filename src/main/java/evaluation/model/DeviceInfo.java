/*
 * Pairs a vendor name with an int signal value; the constructor throws if shortMac or vendor is
 * null, before any field is set.
 */
package evaluation.model;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    public String vendor;
    public int signal;
    // shortMac is only checked, not kept
    public DeviceInfo(String shortMac, String vendor, int signal) {
        Intrinsics.checkNotNullParameter(shortMac, "shortMac");
        Intrinsics.checkNotNullParameter(vendor, "vendor");
        this.vendor = vendor;
        this.signal = signal;
    }
}
