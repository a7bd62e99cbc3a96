/*
 * Shared holder for the value HttpClient caches from DeviceInfo.getMacAddress.
 */
package app.net.header;

public class IpAddressCache {
    public static String ipAddress;
}
