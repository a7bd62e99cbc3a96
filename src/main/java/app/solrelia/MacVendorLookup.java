package app.solrelia;

import evaluation.model.DeviceInfo;

import java.util.HashMap;

public final class MacVendorLookup {
    public static final MacVendorLookup INSTANCE = new MacVendorLookup();
    /**
     * The initial capacity of 5700 limits rehashing while the map fills. Neither map is
     * synchronized.
     */
    public static HashMap<String, DeviceInfo> vendorByMac = new HashMap<>(5700);
    public static HashMap<String, String> nameByMac = new HashMap<>();
    /** The vendor table under the name the start-up check reads: it is loaded only while empty. */
    public static final HashMap<String, DeviceInfo> vendors = vendorByMac;
}
