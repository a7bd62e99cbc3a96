/*
 * Describes a device with seventeen strings and six ints, and converts it to and from the wire
 * format and Android Parcels. computeSerializedSize and writeTo test every field against its
 * default (empty string or zero) in field-number order and skip defaults, so both must be changed
 * together when a field is added. mergeFrom dispatches on tags. Fields 20 and 21 accept only 0, 1
 * or 2 and drop any other value, leaving the field as it was. The HTTP request message embeds it
 * as field 1.
 */
package com.zenralix.matrix.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class MatrixProto$DeviceInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<MatrixProto$DeviceInfo> CREATOR = new ParcelableMessageNanoCreator(MatrixProto$DeviceInfo.class);
    /**
     * String fields must stay non-null, because equals is called on each of them before sizing and
     * writing.
     */
    public String stringField1 = "";
    public String stringField2 = "";
    public String stringField3 = "";
    public int intField4 = 0;
    public String stringField5 = "";
    public int intField6 = 0;
    public String stringField7 = "";
    public String stringField8 = "";
    public String stringField9 = "";
    public String stringField10 = "";
    public String stringField11 = "";
    public String stringField12 = "";
    public String stringField13 = "";
    public String stringField14 = "";
    public String stringField15 = "";
    public String stringField16 = "";
    public int intField17 = 0;
    public int intField18 = 0;
    public String stringField19 = "";
    /**
     * Parsing keeps fields 20 and 21 to 0, 1 or 2, but direct assignment is unchecked, and writeTo
     * emits any non-zero value set here.
     */
    public int intField20 = 0;
    public int intField21 = 0;
    public String stringField22 = "";
    public String stringField23 = "";

    public MatrixProto$DeviceInfo() {
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        // Fields 16 to 23 have tags of 128 or more. Such a tag needs two varint bytes instead of
        // one, so each of these fields costs one byte more than a field numbered 1 to 15.
        int size = super.computeSerializedSize();
        if (!this.stringField1.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.stringField1);
        }
        if (!this.stringField2.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.stringField2);
        }
        if (!this.stringField3.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.stringField3);
        }
        // Zero is the default and is omitted; a negative value is written as a 10-byte varint.
        if (this.intField4 != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.intField4);
        }
        if (!this.stringField5.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.stringField5);
        }
        if (this.intField6 != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.intField6);
        }
        if (!this.stringField7.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.stringField7);
        }
        if (!this.stringField8.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.stringField8);
        }
        if (!this.stringField9.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.stringField9);
        }
        if (!this.stringField10.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(10, this.stringField10);
        }
        if (!this.stringField11.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(11, this.stringField11);
        }
        if (!this.stringField12.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(12, this.stringField12);
        }
        if (!this.stringField13.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(13, this.stringField13);
        }
        if (!this.stringField14.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(14, this.stringField14);
        }
        if (!this.stringField15.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(15, this.stringField15);
        }
        // Example: stringField16 holding "ab" costs 2 tag bytes, 1 length byte and 2 data bytes, 5
        // in all.
        if (!this.stringField16.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(16, this.stringField16);
        }
        if (this.intField17 != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(17, this.intField17);
        }
        if (this.intField18 != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(18, this.intField18);
        }
        if (!this.stringField19.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(19, this.stringField19);
        }
        // Zero is omitted here as for the other ints, so a 0 read for fields 20 or 21 looks the
        // same as an absent field once re-encoded.
        if (this.intField20 != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(20, this.intField20);
        }
        if (this.intField21 != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(21, this.intField21);
        }
        if (!this.stringField22.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(22, this.stringField22);
        }
        if (!this.stringField23.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(23, this.stringField23);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.stringField1.equals("")) {
            output.writeString(1, this.stringField1);
        }
        if (!this.stringField2.equals("")) {
            output.writeString(2, this.stringField2);
        }
        if (!this.stringField3.equals("")) {
            output.writeString(3, this.stringField3);
        }
        if (this.intField4 != 0) {
            output.writeInt32(4, this.intField4);
        }
        if (!this.stringField5.equals("")) {
            output.writeString(5, this.stringField5);
        }
        if (this.intField6 != 0) {
            output.writeInt32(6, this.intField6);
        }
        if (!this.stringField7.equals("")) {
            output.writeString(7, this.stringField7);
        }
        if (!this.stringField8.equals("")) {
            output.writeString(8, this.stringField8);
        }
        if (!this.stringField9.equals("")) {
            output.writeString(9, this.stringField9);
        }
        if (!this.stringField10.equals("")) {
            output.writeString(10, this.stringField10);
        }
        if (!this.stringField11.equals("")) {
            output.writeString(11, this.stringField11);
        }
        if (!this.stringField12.equals("")) {
            output.writeString(12, this.stringField12);
        }
        if (!this.stringField13.equals("")) {
            output.writeString(13, this.stringField13);
        }
        if (!this.stringField14.equals("")) {
            output.writeString(14, this.stringField14);
        }
        if (!this.stringField15.equals("")) {
            output.writeString(15, this.stringField15);
        }
        if (!this.stringField16.equals("")) {
            output.writeString(16, this.stringField16);
        }
        if (this.intField17 != 0) {
            output.writeInt32(17, this.intField17);
        }
        if (this.intField18 != 0) {
            output.writeInt32(18, this.intField18);
        }
        if (!this.stringField19.equals("")) {
            output.writeString(19, this.stringField19);
        }
        if (this.intField20 != 0) {
            output.writeInt32(20, this.intField20);
        }
        if (this.intField21 != 0) {
            output.writeInt32(21, this.intField21);
        }
        if (!this.stringField22.equals("")) {
            output.writeString(22, this.stringField22);
        }
        if (!this.stringField23.equals("")) {
            output.writeString(23, this.stringField23);
        }
        super.writeTo(output);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is field number times 8 plus wire type. For example, 32 is field 4 as a
            // varint, 42 is field 5 as a string, 130 is field 16 as a string (16*8+2), and 136 is
            // field 17 as a varint.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.stringField1 = input.readString();
                    continue;
                case 18:
                    this.stringField2 = input.readString();
                    continue;
                case 26:
                    this.stringField3 = input.readString();
                    continue;
                case 32:
                    this.intField4 = input.readInt32();
                    continue;
                case 42:
                    this.stringField5 = input.readString();
                    continue;
                case 48:
                    this.intField6 = input.readInt32();
                    continue;
                case 58:
                    this.stringField7 = input.readString();
                    continue;
                case 66:
                    this.stringField8 = input.readString();
                    continue;
                case 74:
                    this.stringField9 = input.readString();
                    continue;
                case 82:
                    this.stringField10 = input.readString();
                    continue;
                case 90:
                    this.stringField11 = input.readString();
                    continue;
                case 98:
                    this.stringField12 = input.readString();
                    continue;
                case 106:
                    this.stringField13 = input.readString();
                    continue;
                case 114:
                    this.stringField14 = input.readString();
                    continue;
                case 122:
                    this.stringField15 = input.readString();
                    continue;
                case 130:
                    this.stringField16 = input.readString();
                    continue;
                case 136:
                    this.intField17 = input.readInt32();
                    continue;
                case 144:
                    this.intField18 = input.readInt32();
                    continue;
                case 154:
                    this.stringField19 = input.readString();
                    continue;
                case 160:
                    // only the values 0, 1 and 2 are accepted
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.intField20 = value;
                            // This continue resumes the outer while loop, because continue in Java
                            // targets the enclosing loop, not the switch.
                            continue;
                        // Any other value is dropped without consuming more input, and intField20
                        // keeps whatever it held before.
                        default:
                            continue;
                    }
                case 168:
                    // value is the variable declared in the case 160 block. Declarations in one
                    // case stay in scope for later cases of the same switch, so it is reused here.
                    value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.intField21 = value;
                            continue;
                        default:
                            continue;
                    }
                case 178:
                    // Tags 178 and 186 are fields 22 and 23, both length-delimited.
                    this.stringField22 = input.readString();
                    continue;
                case 186:
                    this.stringField23 = input.readString();
                    continue;
                default:
                    // Unhandled tags go to input.skipField; a false result ends parsing with the fields
                    // read so far.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    continue;
            }
            return this;
        }
    }
}
