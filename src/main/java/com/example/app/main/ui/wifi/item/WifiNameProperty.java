/*
 * A bound property reference to one WifiListItem's wifiName getter; get reads the current name
 * from that receiver on each call.
 */
package com.example.app.main.ui.wifi.item;

import wifi.model.WifiListItem;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class WifiNameProperty extends PropertyReference0Impl {
    public WifiNameProperty(Object receiver) {
        super(receiver, WifiListItem.class, "wifiName", "getWifiName()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        // The receiver must be a WifiListItem; the constructor accepts any object, but this cast
        // fails on anything else.
        return ((WifiListItem) this.receiver).getWifiName();
    }
}
