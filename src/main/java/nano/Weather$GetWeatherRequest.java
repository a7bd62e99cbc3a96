package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import j.i.d.a.c;
import j.i.d.a.e.a;

import java.io.IOException;

/**
 * Request carrying only a coordinate pair. Each field is skipped on the wire while it holds +0.0f.
 */
public final class Weather$GetWeatherRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$GetWeatherRequest> CREATOR = new a(Weather$GetWeatherRequest.class);
    public float latitude = 0.0f;
    public float longitude = 0.0f;

    public Weather$GetWeatherRequest() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Comparing bit patterns instead of using == means +0.0f is omitted but -0.0f is still
        // written, and NaN never matches zero.
        if (Float.floatToIntBits(this.latitude) != Float.floatToIntBits(0.0f)) {
            computeSerializedSize += CodedOutputByteBufferNano.c(1, this.latitude);
        }
        return Float.floatToIntBits(this.longitude) != Float.floatToIntBits(0.0f) ? computeSerializedSize + CodedOutputByteBufferNano.c(2, this.longitude) : computeSerializedSize;
    }

    @Override
    public c mergeFrom(j.i.d.a.a input) throws IOException {
        while (true) {
            int n = input.n();
            if (n == 0) {
                return this;
            }
            // 13 is (1 << 3) | 5, field 1 with the 32-bit wire type; 21 is (2 << 3) | 5, field 2.
            if (n == 13) {
                this.latitude = input.e();
            } else if (n == 21) {
                this.longitude = input.e();
            } else if (!input.q(n)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // The skip rules here must stay in step with computeSerializedSize.
        if (Float.floatToIntBits(this.latitude) != Float.floatToIntBits(0.0f)) {
            codedOutputByteBufferNano.o(1, this.latitude);
        }
        if (Float.floatToIntBits(this.longitude) != Float.floatToIntBits(0.0f)) {
            codedOutputByteBufferNano.o(2, this.longitude);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
