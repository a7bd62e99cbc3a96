/*
 * Defines a protobuf-nano message of four strings: province, city, district and country as fields
 * 1 to 4. The first three are always counted and written, even when empty; country is included
 * only when it is non-empty. computeSerializedSize and writeTo apply the same rule, so the size
 * matches the output.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Weather$Location extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$Location> CREATOR = new ParcelableMessageNanoCreator(Weather$Location.class);
    public String province = "";
    public String city = "";
    public String district = "";
    /**
     * country must stay non-null, because both computeSerializedSize and writeTo call equals on
     * it.
     */
    public String country = "";

    public Weather$Location() {
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Each empty string still costs a tag byte and a zero length byte, so a default Location
        // encodes to 6 bytes plus any superclass bytes.
        int size = CodedOutputByteBufferNano.computeStringSize(1, this.province) + computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.city) + CodedOutputByteBufferNano.computeStringSize(3, this.district);
        // This check must stay in step with the one in writeTo, or the computed size will differ
        // from the bytes written.
        return !this.country.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(4, this.country) : size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int n = input.readTag();
            if (n == 0) {
                return this;
            }
            // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2; each read replaces the
            // earlier value.
            if (n == 10) {
                this.province = input.readString();
            } else if (n == 18) {
                this.city = input.readString();
            } else if (n == 26) {
                this.district = input.readString();
            } else if (n == 34) {
                this.country = input.readString();
            } else if (!input.skipField(n)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeString(1, this.province);
        codedOutputByteBufferNano.writeString(2, this.city);
        codedOutputByteBufferNano.writeString(3, this.district);
        if (!this.country.equals("")) {
            codedOutputByteBufferNano.writeString(4, this.country);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
