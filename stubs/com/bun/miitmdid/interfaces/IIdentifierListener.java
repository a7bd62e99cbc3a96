// Stand-in for com.bun.miitmdid.interfaces.IIdentifierListener of the MSA OAID SDK (no registry here
// serves it): called with the SDK's answer (MdidSdkHelper.InitSdk).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier idSupplier);
}
