package com.privevex.server.ctsunion.function.network;

import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One network as the Wi-Fi screens list it. The fields are public and mutable: the helpers fill
 * them from a scan result or from the current connection. ssid is kept in the quoted form that
 * WifiInfo.getSSID and WifiConfiguration.SSID use, so it compares equal to the connection's SSID;
 * name is what is shown.
 */
public class FreWifiInfoImpl implements FreIWifiInfo {
    public String name;
    public String ssid;
    public String bssid;
    public int level;
    public String capabilities;
    public boolean connected;
    public boolean saved;
    public int networkId = -1;
    public String password;
    public String ipAddress;
    public NetworkInfo.DetailedState state;

    public FreWifiInfoImpl() {
    }

    /** An entry for one scan result: the plain SSID as name, the quoted one as ssid. */
    public static FreWifiInfoImpl from(ScanResult result) {
        FreWifiInfoImpl info = new FreWifiInfoImpl();
        info.name = result.SSID;
        info.ssid = "\"" + result.SSID + "\"";
        info.bssid = result.BSSID;
        info.level = result.level;
        info.capabilities = result.capabilities;
        return info;
    }

    protected FreWifiInfoImpl(Parcel in) {
        name = in.readString();
        ssid = in.readString();
        bssid = in.readString();
        level = in.readInt();
        capabilities = in.readString();
        connected = in.readInt() != 0;
        saved = in.readInt() != 0;
        networkId = in.readInt();
        password = in.readString();
        ipAddress = in.readString();
        String stateName = in.readString();
        state = stateName == null ? null : NetworkInfo.DetailedState.valueOf(stateName);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(ssid);
        dest.writeString(bssid);
        dest.writeInt(level);
        dest.writeString(capabilities);
        dest.writeInt(connected ? 1 : 0);
        dest.writeInt(saved ? 1 : 0);
        dest.writeInt(networkId);
        dest.writeString(password);
        dest.writeString(ipAddress);
        dest.writeString(state == null ? null : state.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FreWifiInfoImpl> CREATOR = new Parcelable.Creator<FreWifiInfoImpl>() {
        @Override
        public FreWifiInfoImpl createFromParcel(Parcel in) {
            return new FreWifiInfoImpl(in);
        }

        @Override
        public FreWifiInfoImpl[] newArray(int size) {
            return new FreWifiInfoImpl[size];
        }
    };

    @Override
    public String getSsid() {
        return ssid;
    }

    @Override
    public String getBssid() {
        return bssid;
    }

    @Override
    public int getLevel() {
        return level;
    }

    /** Secured when the capabilities name WEP, WPA (WPA2/WPA3 included) or 802.1x EAP. */
    @Override
    public boolean isSecure() {
        return capabilities != null
                && (capabilities.contains("WEP") || capabilities.contains("WPA") || capabilities.contains("EAP")
                || capabilities.contains("SAE"));
    }

    @Override
    public boolean isSaved() {
        return saved;
    }

    @Override
    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    @Override
    public void setState(NetworkInfo.DetailedState detailedState) {
        this.state = detailedState;
    }

    @Override
    public int getNetworkId() {
        return networkId;
    }

    /** Entries of one network (same SSID, same kind of security) share a key, whatever the BSSID. */
    @Override
    public String getKey() {
        return ssid + "|" + isSecure();
    }

    @Override
    public String getCapabilities() {
        return capabilities;
    }

    /**
     * Keeps this entry's name and security and takes the stronger signal of the two (and that
     * entry's BSSID); connected, saved, network id, address and state carry over from whichever
     * entry has them.
     */
    @Override
    public FreIWifiInfo merge(FreIWifiInfo other) {
        if (!(other instanceof FreWifiInfoImpl)) {
            return this;
        }
        FreWifiInfoImpl o = (FreWifiInfoImpl) other;
        if (o.level > level) {
            level = o.level;
            bssid = o.bssid;
        }
        connected = connected || o.connected;
        saved = saved || o.saved;
        if (networkId < 0) {
            networkId = o.networkId;
        }
        if (ipAddress == null) {
            ipAddress = o.ipAddress;
        }
        if (state == null) {
            state = o.state;
        }
        return this;
    }
}
