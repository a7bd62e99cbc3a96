package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import j.i.d.a.c;
import j.i.d.a.e.a;

import java.io.IOException;

/**
 * Address parts of a location. The first three are always serialized, while country is only
 * serialized when non-empty.
 */
public final class Weather$Location extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$Location> CREATOR = new a(Weather$Location.class);
    public String province = "";
    public String city = "";
    public String district = "";
    public String country = "";

    public Weather$Location() {
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // province, city and district count even when empty, so they always appear on the wire.
        int size = CodedOutputByteBufferNano.h(1, this.province) + computeSerializedSize + CodedOutputByteBufferNano.h(2, this.city) + CodedOutputByteBufferNano.h(3, this.district);
        return !this.country.equals("") ? size + CodedOutputByteBufferNano.h(4, this.country) : size;
    }

    @Override
    public c mergeFrom(j.i.d.a.a input) throws IOException {
        while (true) {
            int n = input.n();
            if (n == 0) {
                return this;
            }
            // All four fields are strings with wire type 2: 10, 18, 26 and 34 are fields 1 to 4.
            if (n == 10) {
                this.province = input.m();
            } else if (n == 18) {
                this.city = input.m();
            } else if (n == 26) {
                this.district = input.m();
            } else if (n == 34) {
                this.country = input.m();
            } else if (!input.q(n)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // The order and conditions must mirror computeSerializedSize, and the first three fields
        // are written unconditionally.
        codedOutputByteBufferNano.v(1, this.province);
        codedOutputByteBufferNano.v(2, this.city);
        codedOutputByteBufferNano.v(3, this.district);
        if (!this.country.equals("")) {
            codedOutputByteBufferNano.v(4, this.country);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
