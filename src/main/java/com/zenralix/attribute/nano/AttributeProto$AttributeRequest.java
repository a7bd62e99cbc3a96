/*
 * Holds a request of six strings and a boolean and converts it to and from the protocol buffer
 * wire format and Android Parcels. computeSerializedSize and writeTo walk the fields in the same
 * order under the same conditions, so the size they compute matches the bytes written. When a
 * field is added, both methods must change together. mergeFrom reads tags until the input ends and
 * stores each known field. Field 1 is emitted even when empty, and every other field is left out
 * at its default.
 */
package com.zenralix.attribute.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class AttributeProto$AttributeRequest extends ParcelableMessageNano {
    /**
     * Creator that Android uses to build instances of this class when reading it from a Parcel.
     */
    public static final Parcelable.Creator<AttributeProto$AttributeRequest> CREATOR = new ParcelableMessageNanoCreator(AttributeProto$AttributeRequest.class);
    /**
     * String fields must stay non-null, because equals is called on fields 2 to 7 and field 1 is
     * always handed to the writer.
     */
    public String stringField1 = "";
    public String stringField2 = "";
    public String stringField3 = "";
    public String stringField4 = "";
    public boolean boolField5 = false;
    public String stringField6 = "";
    public String stringField7 = "";

    public AttributeProto$AttributeRequest() {
        // -1 marks the serialized size as not yet computed, so the next getCachedSize call runs
        // computeSerializedSize.
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        int result = super.computeSerializedSize();
        // field 1 is always written, even when empty
        result += CodedOutputByteBufferNano.computeStringSize(1, this.stringField1);
        if (!this.stringField2.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(2, this.stringField2);
        }
        if (!this.stringField3.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(3, this.stringField3);
        }
        if (!this.stringField4.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(4, this.stringField4);
        }
        // Only true is encoded; false is the default and is omitted, so a reader sees false either
        // way.
        if (this.boolField5) {
            result += CodedOutputByteBufferNano.computeBoolSize(5, this.boolField5);
        }
        if (!this.stringField6.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(6, this.stringField6);
        }
        if (!this.stringField7.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(7, this.stringField7);
        }
            return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Field 1 is written unconditionally, so even an empty value puts two bytes on the wire:
        // tag 10 and length 0.
        output.writeString(1, this.stringField1);
        if (!this.stringField2.equals("")) {
            output.writeString(2, this.stringField2);
        }
        if (!this.stringField3.equals("")) {
            output.writeString(3, this.stringField3);
        }
        if (!this.stringField4.equals("")) {
            output.writeString(4, this.stringField4);
        }
        if (this.boolField5) {
            output.writeBool(5, this.boolField5);
        }
        if (!this.stringField6.equals("")) {
            output.writeString(6, this.stringField6);
        }
        if (!this.stringField7.equals("")) {
            output.writeString(7, this.stringField7);
        }
        super.writeTo(output);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left three bits plus the wire type: 10 is field
            // 1 with type 2 (length-delimited), and 40 is field 5 with type 0 (varint).
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input, which breaks out of the switch and
                // reaches the return below it.
                case 0:
                    break;
                case 10:
                    // A repeated tag overwrites the earlier value, so the last occurrence in the
                    // input wins.
                    this.stringField1 = input.readString();
                    continue;
                case 18:
                    this.stringField2 = input.readString();
                    continue;
                case 26:
                    this.stringField3 = input.readString();
                    continue;
                case 34:
                    this.stringField4 = input.readString();
                    continue;
                case 40:
                    this.boolField5 = input.readBool();
                    continue;
                case 50:
                    this.stringField6 = input.readString();
                    continue;
                case 58:
                    this.stringField7 = input.readString();
                    continue;
                default:
                    // Any other tag goes to input.skipField; a false result ends parsing and keeps the
                    // fields read so far.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    continue;
            }
            return this;
        }

    }
}
