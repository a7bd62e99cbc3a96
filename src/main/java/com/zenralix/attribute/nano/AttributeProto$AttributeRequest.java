package com.zenralix.attribute.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import j.i.d.a.c;
import j.i.d.a.e.a;

import java.io.IOException;

/**
 * stringField2 to stringField7 must stay non-null, because the equals("") checks below throw
 * NullPointerException on null.
 */
public final class AttributeProto$AttributeRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<AttributeProto$AttributeRequest> CREATOR = new a(AttributeProto$AttributeRequest.class);
    public String stringField1 = "";
    public String stringField2 = "";
    public String stringField3 = "";
    public String stringField4 = "";
    public boolean boolField5 = false;
    public String stringField6 = "";
    public String stringField7 = "";

    public AttributeProto$AttributeRequest() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        // Must test exactly the same conditions as writeTo, or the size counted here won't match
        // the bytes written.
        int result = super.computeSerializedSize();
        // field 1 is always written, even when empty
        result += CodedOutputByteBufferNano.h(1, this.stringField1);
        if (!this.stringField2.equals("")) {
            result += CodedOutputByteBufferNano.h(2, this.stringField2);
        }
        if (!this.stringField3.equals("")) {
            result += CodedOutputByteBufferNano.h(3, this.stringField3);
        }
        if (!this.stringField4.equals("")) {
            result += CodedOutputByteBufferNano.h(4, this.stringField4);
        }
        // false is the default and is left out; decoding a message without field 5 yields false
        // anyway.
        if (this.boolField5) {
            result += CodedOutputByteBufferNano.a(5, this.boolField5);
        }
        if (!this.stringField6.equals("")) {
            result += CodedOutputByteBufferNano.h(6, this.stringField6);
        }
        if (!this.stringField7.equals("")) {
            result += CodedOutputByteBufferNano.h(7, this.stringField7);
        }
            return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Unconditional to match the size count, so an empty field 1 still goes on the wire.
        output.v(1, this.stringField1);
        if (!this.stringField2.equals("")) {
            output.v(2, this.stringField2);
        }
        if (!this.stringField3.equals("")) {
            output.v(3, this.stringField3);
        }
        if (!this.stringField4.equals("")) {
            output.v(4, this.stringField4);
        }
        if (this.boolField5) {
            output.m(5, this.boolField5);
        }
        if (!this.stringField6.equals("")) {
            output.v(6, this.stringField6);
        }
        if (!this.stringField7.equals("")) {
            output.v(7, this.stringField7);
        }
        super.writeTo(output);
    }

    @Override
    public c mergeFrom(j.i.d.a.a input) throws IOException {
        // Tags are (field << 3) | wire type: 10 is (1 << 3) | 2 for string field 1, and 40 is (5
        // << 3) | 0 for the boolean.
        while (true) {
            int tag = input.n();
            switch (tag) {
                case 0:
                    // A zero tag names no field, since field numbers start at 1, so reading stops
                    // and this message is returned.
                    break;
                case 10:
                    this.stringField1 = input.m();
                    continue;
                case 18:
                    this.stringField2 = input.m();
                    continue;
                case 26:
                    this.stringField3 = input.m();
                    continue;
                case 34:
                    this.stringField4 = input.m();
                    continue;
                case 40:
                    this.boolField5 = input.c();
                    continue;
                case 50:
                    this.stringField6 = input.m();
                    continue;
                case 58:
                    this.stringField7 = input.m();
                    continue;
                default:
                    // Any other tag goes to input.q; a false result ends parsing and keeps the
                    // fields read so far.
                    if (!input.q(tag)) {
                        return this;
                    }
                    continue;
            }
            return this;
        }

    }
}
