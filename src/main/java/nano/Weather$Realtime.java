package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import j.i.d.a.c;
import j.i.d.a.e.a;

import java.io.IOException;

/**
 * Current conditions. time, timeZone, temperature, windSpeed and windDirection are always
 * serialized. Every other field is left out at its default: 0, +0.0f by bit pattern, or the empty
 * string.
 */
public final class Weather$Realtime extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$Realtime> CREATOR = new a(Weather$Realtime.class);
    public String time = "";
    public String timeZone = "";
    public float temperature = 0.0f;
    public float apparentTemperature = 0.0f;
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
        // temperature is counted even at 0.0f, unlike apparentTemperature below.
        int size = CodedOutputByteBufferNano.h(1, this.time) + computeSerializedSize + CodedOutputByteBufferNano.h(2, this.timeZone) + CodedOutputByteBufferNano.c(3, this.temperature);
        // Bit comparison means -0.0f is still written and NaN is always written.
        if (Float.floatToIntBits(this.apparentTemperature) != Float.floatToIntBits(0.0f)) {
            size += CodedOutputByteBufferNano.c(4, this.apparentTemperature);
        }
        int humidity = this.humidity;
        if (humidity != 0) {
            size += CodedOutputByteBufferNano.d(5, humidity);
        }
        if (!this.weather.equals("")) {
            size += CodedOutputByteBufferNano.h(6, this.weather);
        }
        // windSpeed and windDirection are again unconditional, so a calm 0.0f wind is sent
        // explicitly.
        int totalSize = size + CodedOutputByteBufferNano.c(7, this.windSpeed) + CodedOutputByteBufferNano.h(8, this.windDirection);
        int windScale = this.windScale;
        if (windScale != 0) {
            totalSize += CodedOutputByteBufferNano.d(9, windScale);
        }
        if (Float.floatToIntBits(this.pressure) != Float.floatToIntBits(0.0f)) {
            totalSize += CodedOutputByteBufferNano.c(10, this.pressure);
        }
        int visibility = this.visibility;
        if (visibility != 0) {
            totalSize += CodedOutputByteBufferNano.d(11, visibility);
        }
        int cloudCover = this.cloudCover;
        if (cloudCover != 0) {
            totalSize += CodedOutputByteBufferNano.d(12, cloudCover);
        }
        int dewPoint = this.dewPoint;
        if (dewPoint != 0) {
            totalSize += CodedOutputByteBufferNano.d(13, dewPoint);
        }
        if (Float.floatToIntBits(this.precipitation) != Float.floatToIntBits(0.0f)) {
            totalSize += CodedOutputByteBufferNano.c(14, this.precipitation);
        }
        int uvIndex = this.uvIndex;
        if (uvIndex != 0) {
            totalSize += CodedOutputByteBufferNano.d(15, uvIndex);
        }
        if (Float.floatToIntBits(this.solarRadiation) != Float.floatToIntBits(0.0f)) {
            totalSize += CodedOutputByteBufferNano.c(16, this.solarRadiation);
        }
        int airQualityIndex = this.airQualityIndex;
        if (airQualityIndex != 0) {
            totalSize += CodedOutputByteBufferNano.d(17, airQualityIndex);
        }
        if (!this.iconCode.equals("")) {
            totalSize += CodedOutputByteBufferNano.h(18, this.iconCode);
        }
        return !this.icon.equals("") ? totalSize + CodedOutputByteBufferNano.h(19, this.icon) : totalSize;
    }

    @Override
    public c mergeFrom(j.i.d.a.a input) throws IOException {
        while (true) {
            int n = input.n();
            // Each case is (field << 3) | wire type, where 0 is varint, 2 is string and 5 is
            // float. For example, 29 = (3 << 3) | 5 is temperature and 40 = (5 << 3) | 0 is
            // humidity.
            switch (n) {
                case 0:
                    return this;
                case 10:
                    this.time = input.m();
                    break;
                case 18:
                    this.timeZone = input.m();
                    break;
                case 29:
                    this.temperature = input.e();
                    break;
                case 37:
                    this.apparentTemperature = input.e();
                    break;
                case 40:
                    this.humidity = input.l();
                    break;
                case 50:
                    this.weather = input.m();
                    break;
                case 61:
                    this.windSpeed = input.e();
                    break;
                case 66:
                    this.windDirection = input.m();
                    break;
                case 72:
                    this.windScale = input.l();
                    break;
                case 85:
                    this.pressure = input.e();
                    break;
                case 88:
                    this.visibility = input.l();
                    break;
                case 96:
                    this.cloudCover = input.l();
                    break;
                case 104:
                    this.dewPoint = input.l();
                    break;
                case 117:
                    this.precipitation = input.e();
                    break;
                case 120:
                    this.uvIndex = input.l();
                    break;
                // From field 16 on, the tag is above 127, so it takes two bytes as a varint: 133 =
                // (16 << 3) | 5.
                case 133:
                    this.solarRadiation = input.e();
                    break;
                case 136:
                    this.airQualityIndex = input.l();
                    break;
                case 146:
                    this.iconCode = input.m();
                    break;
                case 154:
                    this.icon = input.m();
                    break;
                // If input.q(n) returns false, parsing stops and the fields read so far are kept.
                default:
                    if (input.q(n)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // The write order and skip conditions must match computeSerializedSize field for field.
        codedOutputByteBufferNano.v(1, this.time);
        codedOutputByteBufferNano.v(2, this.timeZone);
        codedOutputByteBufferNano.o(3, this.temperature);
        if (Float.floatToIntBits(this.apparentTemperature) != Float.floatToIntBits(0.0f)) {
            codedOutputByteBufferNano.o(4, this.apparentTemperature);
        }
        int humidity = this.humidity;
        if (humidity != 0) {
            codedOutputByteBufferNano.p(5, humidity);
        }
        if (!this.weather.equals("")) {
            codedOutputByteBufferNano.v(6, this.weather);
        }
        codedOutputByteBufferNano.o(7, this.windSpeed);
        codedOutputByteBufferNano.v(8, this.windDirection);
        int windScale = this.windScale;
        if (windScale != 0) {
            codedOutputByteBufferNano.p(9, windScale);
        }
        if (Float.floatToIntBits(this.pressure) != Float.floatToIntBits(0.0f)) {
            codedOutputByteBufferNano.o(10, this.pressure);
        }
        int visibility = this.visibility;
        if (visibility != 0) {
            codedOutputByteBufferNano.p(11, visibility);
        }
        int cloudCover = this.cloudCover;
        if (cloudCover != 0) {
            codedOutputByteBufferNano.p(12, cloudCover);
        }
        int dewPoint = this.dewPoint;
        if (dewPoint != 0) {
            codedOutputByteBufferNano.p(13, dewPoint);
        }
        if (Float.floatToIntBits(this.precipitation) != Float.floatToIntBits(0.0f)) {
            codedOutputByteBufferNano.o(14, this.precipitation);
        }
        int uvIndex = this.uvIndex;
        if (uvIndex != 0) {
            codedOutputByteBufferNano.p(15, uvIndex);
        }
        if (Float.floatToIntBits(this.solarRadiation) != Float.floatToIntBits(0.0f)) {
            codedOutputByteBufferNano.o(16, this.solarRadiation);
        }
        int airQualityIndex = this.airQualityIndex;
        if (airQualityIndex != 0) {
            codedOutputByteBufferNano.p(17, airQualityIndex);
        }
        if (!this.iconCode.equals("")) {
            codedOutputByteBufferNano.v(18, this.iconCode);
        }
        if (!this.icon.equals("")) {
            codedOutputByteBufferNano.v(19, this.icon);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
