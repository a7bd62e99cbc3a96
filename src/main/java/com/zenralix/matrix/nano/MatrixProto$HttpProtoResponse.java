package com.zenralix.matrix.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import j.i.d.a.c;
import j.i.d.a.d;
import j.i.d.a.e.a;

import java.io.IOException;
import java.util.Arrays;

public final class MatrixProto$HttpProtoResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<MatrixProto$HttpProtoResponse> CREATOR = new a(MatrixProto$HttpProtoResponse.class);
    public int intField1 = 0;
    public String stringField2 = "";
    public byte[] bytesField10 = d.c;

    public MatrixProto$HttpProtoResponse() {
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        // field 1 is always written, even when zero
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.d(1, this.intField1);
        // stringField2 must be non-null, since equals("") throws NullPointerException on null.
        if (!this.stringField2.equals("")) {
            size += CodedOutputByteBufferNano.h(2, this.stringField2);
        }
        if (!Arrays.equals(this.bytesField10, d.c)) {
            return size + CodedOutputByteBufferNano.b(10, this.bytesField10);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Unconditional to match the size count, so intField1 is on the wire even when 0.
        output.p(1, this.intField1);
        if (!this.stringField2.equals("")) {
            output.v(2, this.stringField2);
        }
        if (!Arrays.equals(this.bytesField10, d.c)) {
            output.n(10, this.bytesField10);
        }
        super.writeTo(output);
    }

    @Override
    public c mergeFrom(j.i.d.a.a input) throws IOException {
        while (true) {
            int tag = input.n();
            switch (tag) {
                case 0:
                    break;
                // Tag 8 is (1 << 3) | 0, field 1 as a varint; 18 is field 2 and 82 is field 10,
                // both length-delimited.
                case 8:
                    this.intField1 = input.l();
                    continue;
                case 18:
                    this.stringField2 = input.m();
                    continue;
                case 82:
                    this.bytesField10 = input.d();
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
