/*
 * Defines a protobuf-nano message with aqi (int32, field 1), quality (string, field 2), pm25
 * (field 3) and pm10 (field 4). aqi and quality are always counted and written; pm25 and pm10 only
 * when they are non-zero. computeSerializedSize and writeTo use the same conditions.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Weather$RealtimeAqi extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$RealtimeAqi> CREATOR = new ParcelableMessageNanoCreator(Weather$RealtimeAqi.class);
    public int aqi = 0;
    public String quality = "";
    public int pm25 = 0;
    public int pm10 = 0;

    public Weather$RealtimeAqi() {
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        // aqi and quality are counted unconditionally. For example, aqi 75 costs 2 bytes (tag plus
        // a one-byte varint), aqi 150 costs 3 because it is above 127, and an empty quality costs
        // 2.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.aqi) + CodedOutputByteBufferNano.computeStringSize(2, this.quality);
        int pm25 = this.pm25;
        if (pm25 != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, pm25);
        }
        int pm10 = this.pm10;
        // pm10 is added only when it is non-zero, which matches writeTo.
        return pm10 != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(4, pm10) : computeSerializedSize;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int n = input.readTag();
            if (n == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint; 18 is field 2 as a string; 24 and 32 are fields 3 and
            // 4 as varints.
            if (n == 8) {
                this.aqi = input.readInt32();
            } else if (n == 18) {
                this.quality = input.readString();
            } else if (n == 24) {
                this.pm25 = input.readInt32();
            } else if (n == 32) {
                this.pm10 = input.readInt32();
            } else if (!input.skipField(n)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // aqi is written even at 0, unlike pm25 and pm10.
        codedOutputByteBufferNano.writeInt32(1, this.aqi);
        codedOutputByteBufferNano.writeString(2, this.quality);
        int pm25 = this.pm25;
        if (pm25 != 0) {
            codedOutputByteBufferNano.writeInt32(3, pm25);
        }
        int pm10 = this.pm10;
        if (pm10 != 0) {
            codedOutputByteBufferNano.writeInt32(4, pm10);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
