/*
 * Defines a protobuf-nano message with nineteen fields: strings, floats and int32 values numbered
 * 1 to 19. Fields 1, 2, 3, 7 and 8 are always written; every other field is written only when it
 * differs from its default (empty string, +0.0f or 0). computeSerializedSize repeats the writeTo
 * conditions one for one, so the size matches the output. mergeFrom switches on the full tag
 * value, which is the field number shifted left 3 with the wire type (0 varint, 2 string, 5 float)
 * in the low bits.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Weather$Realtime extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$Realtime> CREATOR = new ParcelableMessageNanoCreator(Weather$Realtime.class);
    /**
     * time and timeZone are written even when empty.
     */
    public String time = "";
    public String timeZone = "";
    /**
     * temperature is always written, so a reading of 0.0f stays in the encoding;
     * apparentTemperature at +0.0f is dropped.
     */
    public float temperature = 0.0f;
    public float apparentTemperature = 0.0f;
    /**
     * The int fields are omitted at 0, so a decoded 0 cannot be told apart from an absent field.
     */
    public int humidity = 0;
    public String weather = "";
    public float windSpeed = 0.0f;
    public String windDirection = "";
    public int windScale = 0;
    public float pressure = 0.0f;
    public int visibility = 0;
    public int cloudCover = 0;
    public int dewPoint = 0;
    public float precipitation = 0.0f;
    public int uvIndex = 0;
    public float solarRadiation = 0.0f;
    public int airQualityIndex = 0;
    public String iconCode = "";
    public String icon = "";

    public Weather$Realtime() {
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Fields 1 to 3 are counted unconditionally; temperature alone costs 5 bytes, one tag byte
        // plus a 4-byte float.
        int size = CodedOutputByteBufferNano.computeStringSize(1, this.time) + computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.timeZone) + CodedOutputByteBufferNano.computeFloatSize(3, this.temperature);
        // The comparison is on bits, so -0.0f and NaN are still encoded.
        if (Float.floatToIntBits(this.apparentTemperature) != Float.floatToIntBits(0.0f)) {
            size += CodedOutputByteBufferNano.computeFloatSize(4, this.apparentTemperature);
        }
        int humidity = this.humidity;
        if (humidity != 0) {
            // int32 values use varints; any negative value takes 10 bytes plus the tag byte.
            size += CodedOutputByteBufferNano.computeInt32Size(5, humidity);
        }
        if (!this.weather.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.weather);
        }
        // windSpeed and windDirection, fields 7 and 8, are counted with no default check, matching
        // writeTo.
        int totalSize = size + CodedOutputByteBufferNano.computeFloatSize(7, this.windSpeed) + CodedOutputByteBufferNano.computeStringSize(8, this.windDirection);
        int windScale = this.windScale;
        if (windScale != 0) {
            totalSize += CodedOutputByteBufferNano.computeInt32Size(9, windScale);
        }
        if (Float.floatToIntBits(this.pressure) != Float.floatToIntBits(0.0f)) {
            totalSize += CodedOutputByteBufferNano.computeFloatSize(10, this.pressure);
        }
        int visibility = this.visibility;
        if (visibility != 0) {
            totalSize += CodedOutputByteBufferNano.computeInt32Size(11, visibility);
        }
        int cloudCover = this.cloudCover;
        if (cloudCover != 0) {
            totalSize += CodedOutputByteBufferNano.computeInt32Size(12, cloudCover);
        }
        int dewPoint = this.dewPoint;
        if (dewPoint != 0) {
            totalSize += CodedOutputByteBufferNano.computeInt32Size(13, dewPoint);
        }
        if (Float.floatToIntBits(this.precipitation) != Float.floatToIntBits(0.0f)) {
            totalSize += CodedOutputByteBufferNano.computeFloatSize(14, this.precipitation);
        }
        int uvIndex = this.uvIndex;
        if (uvIndex != 0) {
            totalSize += CodedOutputByteBufferNano.computeInt32Size(15, uvIndex);
        }
        // From field 16 on, the tag needs two varint bytes, since 16 << 3 | 5 = 133 is above 127.
        if (Float.floatToIntBits(this.solarRadiation) != Float.floatToIntBits(0.0f)) {
            totalSize += CodedOutputByteBufferNano.computeFloatSize(16, this.solarRadiation);
        }
        int airQualityIndex = this.airQualityIndex;
        if (airQualityIndex != 0) {
            totalSize += CodedOutputByteBufferNano.computeInt32Size(17, airQualityIndex);
        }
        if (!this.iconCode.equals("")) {
            totalSize += CodedOutputByteBufferNano.computeStringSize(18, this.iconCode);
        }
        // The last field returns through the ternary, under the same condition writeTo uses.
        return !this.icon.equals("") ? totalSize + CodedOutputByteBufferNano.computeStringSize(19, this.icon) : totalSize;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int n = input.readTag();
            switch (n) {
                case 0:
                    return this;
                case 10:
                    this.time = input.readString();
                    break;
                case 18:
                    this.timeZone = input.readString();
                    break;
                // 29 is field 3 as a float (3 << 3 | 5); 40 is field 5 as a varint (5 << 3 | 0).
                case 29:
                    this.temperature = input.readFloat();
                    break;
                case 37:
                    this.apparentTemperature = input.readFloat();
                    break;
                case 40:
                    this.humidity = input.readInt32();
                    break;
                case 50:
                    this.weather = input.readString();
                    break;
                case 61:
                    this.windSpeed = input.readFloat();
                    break;
                case 66:
                    this.windDirection = input.readString();
                    break;
                case 72:
                    this.windScale = input.readInt32();
                    break;
                case 85:
                    this.pressure = input.readFloat();
                    break;
                case 88:
                    this.visibility = input.readInt32();
                    break;
                case 96:
                    this.cloudCover = input.readInt32();
                    break;
                case 104:
                    this.dewPoint = input.readInt32();
                    break;
                case 117:
                    this.precipitation = input.readFloat();
                    break;
                case 120:
                    this.uvIndex = input.readInt32();
                    break;
                // Tags 133, 136, 146 and 154 are fields 16 to 19; each is read from a two-byte
                // varint tag.
                case 133:
                    this.solarRadiation = input.readFloat();
                    break;
                case 136:
                    this.airQualityIndex = input.readInt32();
                    break;
                case 146:
                    this.iconCode = input.readString();
                    break;
                case 154:
                    this.icon = input.readString();
                    break;
                // If input.skipField(n) returns false, parsing stops and the fields read so far are kept.
                default:
                    if (input.skipField(n)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // A condition changed here has to be changed the same way in computeSerializedSize, or the
        // computed size will not equal the bytes written.
        codedOutputByteBufferNano.writeString(1, this.time);
        codedOutputByteBufferNano.writeString(2, this.timeZone);
        codedOutputByteBufferNano.writeFloat(3, this.temperature);
        if (Float.floatToIntBits(this.apparentTemperature) != Float.floatToIntBits(0.0f)) {
            codedOutputByteBufferNano.writeFloat(4, this.apparentTemperature);
        }
        int humidity = this.humidity;
        if (humidity != 0) {
            codedOutputByteBufferNano.writeInt32(5, humidity);
        }
        if (!this.weather.equals("")) {
            codedOutputByteBufferNano.writeString(6, this.weather);
        }
        // Fields 7 and 8 are written unconditionally, between the conditional fields 6 and 9.
        codedOutputByteBufferNano.writeFloat(7, this.windSpeed);
        codedOutputByteBufferNano.writeString(8, this.windDirection);
        int windScale = this.windScale;
        if (windScale != 0) {
            codedOutputByteBufferNano.writeInt32(9, windScale);
        }
        if (Float.floatToIntBits(this.pressure) != Float.floatToIntBits(0.0f)) {
            codedOutputByteBufferNano.writeFloat(10, this.pressure);
        }
        int visibility = this.visibility;
        if (visibility != 0) {
            codedOutputByteBufferNano.writeInt32(11, visibility);
        }
        int cloudCover = this.cloudCover;
        if (cloudCover != 0) {
            codedOutputByteBufferNano.writeInt32(12, cloudCover);
        }
        int dewPoint = this.dewPoint;
        if (dewPoint != 0) {
            codedOutputByteBufferNano.writeInt32(13, dewPoint);
        }
        if (Float.floatToIntBits(this.precipitation) != Float.floatToIntBits(0.0f)) {
            codedOutputByteBufferNano.writeFloat(14, this.precipitation);
        }
        int uvIndex = this.uvIndex;
        if (uvIndex != 0) {
            codedOutputByteBufferNano.writeInt32(15, uvIndex);
        }
        if (Float.floatToIntBits(this.solarRadiation) != Float.floatToIntBits(0.0f)) {
            codedOutputByteBufferNano.writeFloat(16, this.solarRadiation);
        }
        int airQualityIndex = this.airQualityIndex;
        if (airQualityIndex != 0) {
            codedOutputByteBufferNano.writeInt32(17, airQualityIndex);
        }
        if (!this.iconCode.equals("")) {
            codedOutputByteBufferNano.writeString(18, this.iconCode);
        }
        if (!this.icon.equals("")) {
            codedOutputByteBufferNano.writeString(19, this.icon);
        }
        // The superclass output follows field 19.
        super.writeTo(codedOutputByteBufferNano);
    }
}
