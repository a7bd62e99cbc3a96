/*
 * Defines a protobuf-nano message with two float fields, latitude as field 1 and longitude as
 * field 2. computeSerializedSize and writeTo use the same skip rule for zero values, so the
 * computed size matches the bytes written. mergeFrom reads tags until the input ends.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Weather$GetWeatherRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$GetWeatherRequest> CREATOR = new ParcelableMessageNanoCreator(Weather$GetWeatherRequest.class);
    /**
     * Both coordinates default to 0.0f, and a field holding +0.0f is left out of the encoding.
     */
    public float latitude = 0.0f;
    public float longitude = 0.0f;

    public Weather$GetWeatherRequest() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // The test compares bit patterns, so -0.0f (bits 0x80000000) and NaN are still counted and
        // written; only +0.0f is skipped.
        if (Float.floatToIntBits(this.latitude) != Float.floatToIntBits(0.0f)) {
            computeSerializedSize += CodedOutputByteBufferNano.computeFloatSize(1, this.latitude);
        }
        return Float.floatToIntBits(this.longitude) != Float.floatToIntBits(0.0f) ? computeSerializedSize + CodedOutputByteBufferNano.computeFloatSize(2, this.longitude) : computeSerializedSize;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int n = input.readTag();
            if (n == 0) {
                return this;
            }
            // Tag 13 is field 1 with wire type 5 (1 << 3 | 5), a 4-byte float; 21 is field 2 (2 <<
            // 3 | 5).
            if (n == 13) {
                this.latitude = input.readFloat();
            } else if (n == 21) {
                this.longitude = input.readFloat();
            } else if (!input.skipField(n)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (Float.floatToIntBits(this.latitude) != Float.floatToIntBits(0.0f)) {
            codedOutputByteBufferNano.writeFloat(1, this.latitude);
        }
        if (Float.floatToIntBits(this.longitude) != Float.floatToIntBits(0.0f)) {
            codedOutputByteBufferNano.writeFloat(2, this.longitude);
        }
        // Runs after the known fields, so any extra output from the superclass follows field 2.
        super.writeTo(codedOutputByteBufferNano);
    }
}
