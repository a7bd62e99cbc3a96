/*
 * Carries a client description of three strings, a 32-bit int and a 64-bit long, with wire-format
 * and Parcel support. Each field is written only when it differs from its default of empty string
 * or zero. mergeFrom stores each recognized field as it arrives, so later duplicates overwrite
 * earlier ones. The HTTP request message in this package embeds it as field 2.
 */
package com.zenralix.matrix.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class MatrixProto$ClientInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<MatrixProto$ClientInfo> CREATOR = new ParcelableMessageNanoCreator(MatrixProto$ClientInfo.class);
    /**
     * String fields must stay non-null, because equals is called on them before sizing and
     * writing.
     */
    public String stringField1 = "";
    public int intField2 = 0;
    public String stringField3 = "";
    public String stringField4 = "";
    public long longField5 = 0L;

    public MatrixProto$ClientInfo() {
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.stringField1.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.stringField1);
        }
        // A negative intField2 is sign-extended to a 10-byte varint, so it costs more than a small
        // positive value.
        if (this.intField2 != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.intField2);
        }
        if (!this.stringField3.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.stringField3);
        }
        if (!this.stringField4.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.stringField4);
        }
        if (this.longField5 != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(5, this.longField5);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.stringField1.equals("")) {
            output.writeString(1, this.stringField1);
        }
        if (this.intField2 != 0) {
            output.writeInt32(2, this.intField2);
        }
        if (!this.stringField3.equals("")) {
            output.writeString(3, this.stringField3);
        }
        if (!this.stringField4.equals("")) {
            output.writeString(4, this.stringField4);
        }
        if (this.longField5 != 0) {
            output.writeInt64(5, this.longField5);
        }
        super.writeTo(output);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags 16 and 40 are fields 2 and 5 as varints (wire type 0); 10, 26 and 34 are
            // length-delimited strings.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.stringField1 = input.readString();
                    continue;
                case 16:
                    this.intField2 = input.readInt32();
                    continue;
                case 26:
                    this.stringField3 = input.readString();
                    continue;
                case 34:
                    this.stringField4 = input.readString();
                    continue;
                case 40:
                    // A zero read here is stored, but writeTo omits it, so it is indistinguishable
                    // from an absent field on re-encoding.
                    this.longField5 = input.readInt64();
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
