/*
 * Holds a response made of a 32-bit int, a string and a byte payload, with wire-format and Parcel
 * support. Field 1 is always written, so a reader always finds it. The string and the payload are
 * omitted at their empty defaults. mergeFrom overwrites each field with its latest occurrence in
 * the input.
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

public final class MatrixProto$HttpProtoResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<MatrixProto$HttpProtoResponse> CREATOR = new ParcelableMessageNanoCreator(MatrixProto$HttpProtoResponse.class);
    public int intField1 = 0;
    public String stringField2 = "";
    /**
     * Compared by content with WireFormatNano.EMPTY_BYTES; any non-empty array is written under
     * field 10.
     */
    public byte[] bytesField10 = WireFormatNano.EMPTY_BYTES;

    public MatrixProto$HttpProtoResponse() {
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        // field 1 is always written, even when zero
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.intField1);
        if (!this.stringField2.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.stringField2);
        }
        if (!Arrays.equals(this.bytesField10, WireFormatNano.EMPTY_BYTES)) {
            return size + CodedOutputByteBufferNano.computeBytesSize(10, this.bytesField10);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Example: intField1 = 200 costs one tag byte and two varint bytes, 3 in total, and a zero
        // still costs 2 bytes.
        output.writeInt32(1, this.intField1);
        if (!this.stringField2.equals("")) {
            output.writeString(2, this.stringField2);
        }
        if (!Arrays.equals(this.bytesField10, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(10, this.bytesField10);
        }
        super.writeTo(output);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tag 8 is field 1 as a varint; 18 and 82 are fields 2 and 10, both length-delimited.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.intField1 = input.readInt32();
                    continue;
                case 18:
                    this.stringField2 = input.readString();
                    continue;
                case 82:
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
