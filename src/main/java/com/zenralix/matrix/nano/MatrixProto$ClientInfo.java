package com.zenralix.matrix.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import j.i.d.a.c;
import j.i.d.a.e.a;

import java.io.IOException;

/**
 * All string fields must be non-null, because equals("") throws NullPointerException on null. Zero
 * and empty values are left out, so after a round trip they can't be told apart from unset fields.
 */
public final class MatrixProto$ClientInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<MatrixProto$ClientInfo> CREATOR = new a(MatrixProto$ClientInfo.class);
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
        // Must test the same conditions as writeTo, so the counted size matches the bytes written.
        int size = super.computeSerializedSize();
        if (!this.stringField1.equals("")) {
            size += CodedOutputByteBufferNano.h(1, this.stringField1);
        }
        if (this.intField2 != 0) {
            size += CodedOutputByteBufferNano.d(2, this.intField2);
        }
        if (!this.stringField3.equals("")) {
            size += CodedOutputByteBufferNano.h(3, this.stringField3);
        }
        if (!this.stringField4.equals("")) {
            size += CodedOutputByteBufferNano.h(4, this.stringField4);
        }
        if (this.longField5 != 0) {
            size += CodedOutputByteBufferNano.e(5, this.longField5);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.stringField1.equals("")) {
            output.v(1, this.stringField1);
        }
        if (this.intField2 != 0) {
            output.p(2, this.intField2);
        }
        if (!this.stringField3.equals("")) {
            output.v(3, this.stringField3);
        }
        if (!this.stringField4.equals("")) {
            output.v(4, this.stringField4);
        }
        if (this.longField5 != 0) {
            output.q(5, this.longField5);
        }
        super.writeTo(output);
    }

    @Override
    public c mergeFrom(j.i.d.a.a input) throws IOException {
        while (true) {
            int tag = input.n();
            // Tags 16 and 40 are varints: (2 << 3) | 0 = 16 and (5 << 3) | 0 = 40. The strings use
            // wire type 2, e.g. 10 = (1 << 3) | 2.
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.stringField1 = input.m();
                    continue;
                case 16:
                    this.intField2 = input.l();
                    continue;
                case 26:
                    this.stringField3 = input.m();
                    continue;
                case 34:
                    this.stringField4 = input.m();
                    continue;
                case 40:
                    this.longField5 = input.f();
                    continue;
                default:
                    if (!input.q(tag)) {
                        return this;
                    }
                    continue;
            }
            return this;
        }
    }
}
