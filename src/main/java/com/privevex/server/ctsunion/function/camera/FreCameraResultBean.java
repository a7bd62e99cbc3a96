/*
 * Holds one device entry: an icon resource id, a name, a MAC string and a camera flag. It is
 * Parcelable so that lists of it can travel in intents and inside FreCameraResultProvider's
 * parcel. As a MultiItemEntity it reports item type 2, which FreCameraResultListAdapter checks
 * before binding rows. equals and hashCode compare all four fields.
 */
package com.privevex.server.ctsunion.function.camera;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;


import kotlin.jvm.internal.Intrinsics;

public final class FreCameraResultBean implements MultiItemEntity, Parcelable {
    public final String deviceMac;
    public final String deviceName;
    /**
     * Unlike the other fields it can change, yet equals and hashCode include it. Changing it while
     * the bean is a key in a hash set or map leaves the entry under its old hash.
     */
    public boolean isCamera;
    public final int leftIconResId;

    public static final Parcelable.Creator<FreCameraResultBean> CREATOR = new Parcelable.Creator<FreCameraResultBean>() {
        @Override
        public FreCameraResultBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in write order: icon id, name, MAC, then the flag as an int where any non-zero
            // value means true.
            return new FreCameraResultBean(parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0);
        }

        @Override
        public FreCameraResultBean[] newArray(int size) {
            return new FreCameraResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getItemType() {
        // Must match the viewType that FreCameraResultListAdapter tests in onCreateDefViewHolder.
        // Otherwise rows get no data binding and convertAd fills nothing.
        return 2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.leftIconResId);
        parcel.writeString(this.deviceName);
        parcel.writeString(this.deviceMac);
        parcel.writeInt(this.isCamera ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FreCameraResultBean(leftIconResId=");
        builder.append(this.leftIconResId);
        builder.append(", deviceName=");
        builder.append(this.deviceName);
        builder.append(", deviceMac=");
        builder.append(this.deviceMac);
        builder.append(", isCamera=");
        builder.append(this.isCamera);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Uses the usual multiplier-31 chain over the four fields. Example: with leftIconResId 1,
        // name hash n and MAC hash m, the result is ((31 + n) * 31 + m) * 31, plus 1 when isCamera
        // is set. Int overflow simply wraps.
        int result = ((this.leftIconResId * 31 + this.deviceName.hashCode()) * 31 + this.deviceMac.hashCode()) * 31;
        boolean camera = this.isCamera;
        if (camera) {
            camera = true;
        }
        return result + (camera ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreCameraResultBean)) {
            return false;
        }
        FreCameraResultBean freCameraResultBean = (FreCameraResultBean) obj;
        return this.leftIconResId == freCameraResultBean.leftIconResId && Intrinsics.areEqual(this.deviceName, freCameraResultBean.deviceName) && Intrinsics.areEqual(this.deviceMac, freCameraResultBean.deviceMac) && this.isCamera == freCameraResultBean.isCamera;
    }

    public FreCameraResultBean(int leftIconResId, String deviceName, String deviceMac, boolean isCamera) {
        // Name and MAC must be non-null, so a parcel holding a null string makes createFromParcel
        // throw here.
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(deviceMac, "deviceMac");
        this.leftIconResId = leftIconResId;
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
        this.isCamera = isCamera;
    }
}
