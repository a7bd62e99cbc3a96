// Stand-in for com.bun.miitmdid.interfaces.IdSupplier of the MSA OAID SDK (no registry here serves
// it): the identifiers the SDK found on the device.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    /** Whether the device gives an OAID at all. */
    boolean isSupported();

    /** The OAID, or "" when there is none. */
    String getOAID();
}
