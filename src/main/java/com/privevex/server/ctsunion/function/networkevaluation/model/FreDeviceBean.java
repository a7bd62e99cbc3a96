/*
 * Value object for one device on the network: mac, ip, vendor, a numeric macType, an alias and a
 * warning flag, all public and mutable. It is Parcelable, and writeToParcel and CREATOR use the
 * same order (three strings, an int, a string, then the boolean as an int), so a field change must
 * be made on both sides. equals and hashCode compare all six fields and allow null strings, so two
 * beans with the same contents count as equal. A bean's hash changes if a field is changed.
 */
package com.privevex.server.ctsunion.function.networkevaluation.model;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

public final class FreDeviceBean implements Parcelable {
    public static final Parcelable.Creator<FreDeviceBean> CREATOR = new Parcelable.Creator<FreDeviceBean>() {
        @Override
        public FreDeviceBean createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so these reads happen in the exact order
            // writeToParcel writes; the last int becomes true for any non-zero value.
            return new FreDeviceBean(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public FreDeviceBean[] newArray(int size) {
            return new FreDeviceBean[size];
        }
    };
    public String mac;
    public String ip;
    public String vendor;
    public int macType;
    public String alias;
    public boolean warning;

    public FreDeviceBean(String mac, String ip, String vendor, int macType, String alias, boolean warning) {
        this.mac = mac;
        this.ip = ip;
        this.vendor = vendor;
        this.macType = macType;
        this.alias = alias;
        this.warning = warning;
    }

    /** A scanned device: no alias yet, no warning. */
    public FreDeviceBean(String mac, String ip, String vendor, int macType) {
        // Mask 48 is 16 | 32, so alias is forced to "" and warning to false; bits 1, 2 and 4 are
        // clear, so mac, ip and vendor stay as passed.
        this(mac, ip, vendor, macType, "", false, 48);
    }

    // Bits of defaultsMask select which arguments fall back to their defaults
    public FreDeviceBean(String mac, String ip, String vendor, int macType, String alias, boolean warning, int defaultsMask) {
        // macType has no bit (8 is never tested) and is always taken as passed; for example mask 3
        // replaces mac and ip with "" and keeps the other four values.
        if ((defaultsMask & 1) != 0) {
            mac = "";
        }

        if ((defaultsMask & 2) != 0) {
            ip = "";
        }

        if ((defaultsMask & 4) != 0) {
            vendor = "";
        }

        if ((defaultsMask & 16) != 0) {
            alias = "";
        }

        if ((defaultsMask & 32) != 0) {
            warning = false;
        }

        this.mac = mac;
        this.ip = ip;
        this.vendor = vendor;
        this.macType = macType;
        this.alias = alias;
        this.warning = warning;
    }

    @Override
    public int hashCode() {
        String value = this.mac;
        // Standard 31-multiplier chain over the fields in declaration order, with null strings
        // counting as 0 and int overflow wrapping; e.g. all strings null, macType 2, warning true
        // gives 0, then (0*31+2)*31=62, then 62*31=1922, then 1922+1=1923.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.ip;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.vendor;
        result = result + (value != null ? value.hashCode() : 0);
        result = (result * 31 + this.macType) * 31;
        value = this.alias;
        int aliasHash = 0;
        if (value != null) {
            aliasHash = value.hashCode();
        }

        result = (result + aliasHash) * 31;
        int warningFlag = this.warning ? 1 : 0;
        // warningFlag is already 0 or 1, so this adds 1 for true and 0 for false.
        return result + (warningFlag != 0 ? 1 : warningFlag);
    }

    @Override
    public String toString() {
        return new StringBuilder("FreDeviceBean(mac=").append(this.mac).append(", ip=").append(this.ip)
                .append(", vendor=").append(this.vendor).append(", macTy=").append(this.macType)
                .append(", alias=").append(this.alias).append(", isWaring=").append(this.warning).append(')').toString();
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true at once; any other object that is not a FreDeviceBean, null
        // included, is unequal, and Intrinsics.areEqual treats two null strings as equal.
        if (this != o) {
            if (o instanceof FreDeviceBean) {
                if (Intrinsics.areEqual(this.mac, ((FreDeviceBean) o).mac) && Intrinsics.areEqual(this.ip, ((FreDeviceBean) o).ip) && Intrinsics.areEqual(this.vendor, ((FreDeviceBean) o).vendor) && this.macType == ((FreDeviceBean) o).macType && Intrinsics.areEqual(this.alias, ((FreDeviceBean) o).alias) && this.warning == ((FreDeviceBean) o).warning) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.mac);
        out.writeString(this.ip);
        out.writeString(this.vendor);
        out.writeInt(this.macType);
        out.writeString(this.alias);
        // Stored as 1 or 0; CREATOR maps any non-zero value back to true.
        out.writeInt(this.warning ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
