/*
 * Parcelable contract for a Wi-Fi network entry: identity and signal accessors, setters for
 * password, connection and detailed state, and merge to combine with another entry.
 */
package com.privevex.server.ctsunion.function.network;

import android.net.NetworkInfo;
import android.os.Parcelable;

public interface FreIWifiInfo extends Parcelable {
    String getSsid();

    String getBssid();

    int getLevel();

    boolean isSecure();

    boolean isSaved();

    void setPassword(String password);

    void setConnected(boolean connected);

    void setState(NetworkInfo.DetailedState detailedState);

    int getNetworkId();

    String getKey();

    String getCapabilities();

    FreIWifiInfo merge(FreIWifiInfo other);
}
