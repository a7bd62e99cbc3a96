// Stand-in for com.google.protobuf.nano.android.ParcelableMessageNano of protobuf-javanano's Android
// part, which the served protobuf-javanano 3.1.0 jar does not contain. A message is parcelled as its
// protobuf bytes; ParcelableMessageNanoCreator reads them back.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.MessageNano;

public abstract class ParcelableMessageNano extends MessageNano implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(MessageNano.toByteArray(this));
    }
}
