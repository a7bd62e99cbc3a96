// Stand-in for com.google.protobuf.nano.android.ParcelableMessageNanoCreator of protobuf-javanano's
// Android part, which the served protobuf-javanano 3.1.0 jar does not contain. It rebuilds a message
// of the given class from the protobuf bytes ParcelableMessageNano wrote into the parcel.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Array;

public final class ParcelableMessageNanoCreator<T extends MessageNano> implements Parcelable.Creator<T> {
    private final Class<T> messageClass;

    public ParcelableMessageNanoCreator(Class<T> messageClass) {
        this.messageClass = messageClass;
    }

    @Override
    public T createFromParcel(Parcel in) {
        byte[] data = in.createByteArray();
        T message;
        try {
            message = messageClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + messageClass.getName(), e);
        }
        try {
            return MessageNano.mergeFrom(message, data == null ? new byte[0] : data);
        } catch (InvalidProtocolBufferNanoException e) {
            throw new IllegalArgumentException("bad " + messageClass.getName() + " in parcel", e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(messageClass, size);
    }
}
