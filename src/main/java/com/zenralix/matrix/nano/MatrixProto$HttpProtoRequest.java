package com.zenralix.matrix.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import j.i.d.a.c;
import j.i.d.a.d;
import j.i.d.a.e.a;

import java.io.IOException;
import java.util.Arrays;

/**
 * A null deviceInfo or clientInfo is left out of the output entirely.
 */
public final class MatrixProto$HttpProtoRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<MatrixProto$HttpProtoRequest> CREATOR = new a(MatrixProto$HttpProtoRequest.class);
    public MatrixProto$DeviceInfo deviceInfo = null;
    public MatrixProto$ClientInfo clientInfo = null;
    public byte[] bytesField10 = d.c;

    public MatrixProto$HttpProtoRequest() {
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.deviceInfo != null) {
            size += CodedOutputByteBufferNano.f(1, this.deviceInfo);
        }
        if (this.clientInfo != null) {
            size += CodedOutputByteBufferNano.f(2, this.clientInfo);
        }
        // bytesField10 is written only when its contents differ from d.c. Arrays.equals compares
        // by content, so another array holding the same bytes is also skipped.
        if (!Arrays.equals(this.bytesField10, d.c)) {
            return size + CodedOutputByteBufferNano.b(10, this.bytesField10);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.deviceInfo != null) {
            output.r(1, this.deviceInfo);
        }
        if (this.clientInfo != null) {
            output.r(2, this.clientInfo);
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
                case 10:
                    // An existing deviceInfo is reused, so a repeated field 1 merges into the same
                    // object instead of replacing it.
                    if (this.deviceInfo == null) {
                        this.deviceInfo = new MatrixProto$DeviceInfo();
                    }
                    input.g(this.deviceInfo);
                    continue;
                case 18:
                    if (this.clientInfo == null) {
                        this.clientInfo = new MatrixProto$ClientInfo();
                    }
                    input.g(this.clientInfo);
                    continue;
                // Tag 82 is field 10 with wire type 2: (10 << 3) | 2.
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
