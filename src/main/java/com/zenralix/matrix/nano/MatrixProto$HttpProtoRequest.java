/*
 * Wraps a device description, a client description and an opaque byte payload into one request
 * message with wire-format and Parcel support. The two nested messages are sized and written as
 * embedded messages only when non-null, and the payload only when it holds any bytes. When
 * mergeFrom first sees a nested message's tag it creates that message, and later occurrences merge
 * into the same instance.
 */
package com.zenralix.matrix.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;
import java.util.Arrays;

public final class MatrixProto$HttpProtoRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<MatrixProto$HttpProtoRequest> CREATOR = new ParcelableMessageNanoCreator(MatrixProto$HttpProtoRequest.class);
    /**
     * Null means absent: the field is neither sized nor written.
     */
    public MatrixProto$DeviceInfo deviceInfo = null;
    public MatrixProto$ClientInfo clientInfo = null;
    /**
     * Defaults to the empty byte array, so an untouched request carries no field 10.
     */
    public byte[] bytesField10 = WireFormatNano.EMPTY_BYTES;

    public MatrixProto$HttpProtoRequest() {
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.deviceInfo != null) {
            // computeMessageSize covers the tag, the length prefix and the nested message's own
            // serialized size.
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.deviceInfo);
        }
        if (this.clientInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.clientInfo);
        }
        // bytesField10 is written only when its contents differ from WireFormatNano.EMPTY_BYTES. Arrays.equals compares
        // by content, so another array holding the same bytes is also skipped.
        if (!Arrays.equals(this.bytesField10, WireFormatNano.EMPTY_BYTES)) {
            return size + CodedOutputByteBufferNano.computeBytesSize(10, this.bytesField10);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.deviceInfo != null) {
            output.writeMessage(1, this.deviceInfo);
        }
        if (this.clientInfo != null) {
            output.writeMessage(2, this.clientInfo);
        }
        if (!Arrays.equals(this.bytesField10, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(10, this.bytesField10);
        }
        super.writeTo(output);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // Because an existing instance is reused, a second field-1 record merges into
                    // it. Fields present in both records take the later value, and fields found
                    // only in the first are kept.
                    if (this.deviceInfo == null) {
                        this.deviceInfo = new MatrixProto$DeviceInfo();
                    }
                    input.readMessage(this.deviceInfo);
                    continue;
                case 18:
                    if (this.clientInfo == null) {
                        this.clientInfo = new MatrixProto$ClientInfo();
                    }
                    input.readMessage(this.clientInfo);
                    continue;
                case 82:
                    // Tag 82 is field 10, length-delimited; the array read here replaces any
                    // earlier payload.
                    this.bytesField10 = input.readBytes();
                    continue;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    continue;
            }
            return this;
        }
    }
}
