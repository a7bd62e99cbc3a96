/*
 * Defines a protobuf-nano message of two strings, category (field 1) and text (field 2), both
 * always counted and written, so an empty suggestion encodes to 4 bytes. It also holds the static
 * empty array that Weather$GetWeatherResponse instances share as their starting suggestions.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Weather$Suggestion extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$Suggestion> CREATOR = new ParcelableMessageNanoCreator(Weather$Suggestion.class);
    /**
     * This is assigned once, inside the GetWeatherResponse constructor's locked block. volatile
     * lets the unlocked first check there see the assigned array.
     */
    public static volatile Weather$Suggestion[] suggestionCache;
    public String category = "";
    public String text = "";

    public Weather$Suggestion() {
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        // For example, category "rain" and text "" give 6 bytes (tag, length, 4 characters) plus 2
        // bytes, which is 8.
        return CodedOutputByteBufferNano.computeStringSize(2, this.text) + super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.category);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int n = input.readTag();
            if (n == 0) {
                return this;
            }
            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited; a repeated tag
            // replaces the earlier value.
            if (n == 10) {
                this.category = input.readString();
            } else if (n == 18) {
                this.text = input.readString();
            } else if (!input.skipField(n)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeString(1, this.category);
        codedOutputByteBufferNano.writeString(2, this.text);
        super.writeTo(codedOutputByteBufferNano);
    }
}
