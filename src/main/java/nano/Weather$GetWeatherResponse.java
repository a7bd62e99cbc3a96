/*
 * Defines the protobuf-nano response message: three optional nested messages (location, realtime,
 * realtimeAqi as fields 1 to 3) and a repeated suggestions field (field 4). The constructor starts
 * suggestions as the zero-length array shared through Weather$Suggestion.suggestionCache.
 * computeSerializedSize and writeTo walk the fields in the same order with the same null checks,
 * so the size matches the output. mergeFrom merges into what is already present: nested messages
 * are reused and suggestions are appended.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Weather$GetWeatherResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$GetWeatherResponse> CREATOR = new ParcelableMessageNanoCreator(Weather$GetWeatherResponse.class);
    public Weather$Location location = null;
    public Weather$Realtime realtime = null;
    public Weather$RealtimeAqi realtimeAqi = null;
    public Weather$Suggestion[] suggestions;

    public Weather$GetWeatherResponse() {
        // Double-checked lazy creation: the array is built once under the library lock, and later
        // constructors take the first, unlocked branch.
        if (Weather$Suggestion.suggestionCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (Weather$Suggestion.suggestionCache == null) {
                    Weather$Suggestion.suggestionCache = new Weather$Suggestion[0];
                }
            }
        }
        // Every new response shares this one empty array. mergeFrom never writes into it because
        // it always allocates a new merged array.
        this.suggestions = Weather$Suggestion.suggestionCache;
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        Weather$Location location = this.location;
        if (location != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, location);
        }
        Weather$Realtime realtime = this.realtime;
        if (realtime != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, realtime);
        }
        Weather$RealtimeAqi realtimeAqi = this.realtimeAqi;
        if (realtimeAqi != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, realtimeAqi);
        }
        Weather$Suggestion[] suggestions = this.suggestions;
        // A null or empty array adds nothing to the size.
        if (suggestions == null || suggestions.length <= 0) {
            return computeSerializedSize;
        }
        int i = 0;
        while (true) {
            Weather$Suggestion[] current = this.suggestions;
            if (i >= current.length) {
                return computeSerializedSize;
            }
            Weather$Suggestion suggestion = current[i];
            // Null elements are skipped, so an array {a, null, b} counts and writes only two
            // entries.
            if (suggestion != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, suggestion);
            }
            i++;
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int n = input.readTag();
            if (n == 0) {
                return this;
            }
            // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2, which is
            // length-delimited.
            if (n == 10) {
                // An existing nested message is reused, so a field that appears twice is merged
                // into one object rather than replaced.
                if (this.location == null) {
                    this.location = new Weather$Location();
                }
                input.readMessage(this.location);
            } else if (n == 18) {
                if (this.realtime == null) {
                    this.realtime = new Weather$Realtime();
                }
                input.readMessage(this.realtime);
            } else if (n == 26) {
                if (this.realtimeAqi == null) {
                    this.realtimeAqi = new Weather$RealtimeAqi();
                }
                input.readMessage(this.realtimeAqi);
            } else if (n == 34) {
                // This is the number of consecutive tag-34 entries starting at the current one, so
                // it is at least 1.
                int newCount = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                Weather$Suggestion[] existing = this.suggestions;
                int length = existing == null ? 0 : existing.length;
                // For example, with 2 existing suggestions and 3 new entries, merged has length 5;
                // indices 0 and 1 are copied and indices 2, 3 and 4 are read.
                int i = newCount + length;
                Weather$Suggestion[] merged = new Weather$Suggestion[i];
                if (length != 0) {
                    System.arraycopy(existing, 0, merged, 0, length);
                }
                // Every element but the last is followed by an extra input.readTag() call. The last one
                // is not, which leaves the outer loop's own call to handle whatever follows.
                while (length < i - 1) {
                    merged[length] = new Weather$Suggestion();
                    input.readMessage(merged[length]);
                    input.readTag();
                    length++;
                }
                // The final element is read here, without the extra readTag from the loop above.
                merged[length] = new Weather$Suggestion();
                input.readMessage(merged[length]);
                // The array is replaced rather than modified, which leaves the shared empty array
                // untouched.
                this.suggestions = merged;
            } else if (!input.skipField(n)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields are written in ascending field order under the same conditions as
        // computeSerializedSize.
        Weather$Location location = this.location;
        if (location != null) {
            codedOutputByteBufferNano.writeMessage(1, location);
        }
        Weather$Realtime realtime = this.realtime;
        if (realtime != null) {
            codedOutputByteBufferNano.writeMessage(2, realtime);
        }
        Weather$RealtimeAqi realtimeAqi = this.realtimeAqi;
        if (realtimeAqi != null) {
            codedOutputByteBufferNano.writeMessage(3, realtimeAqi);
        }
        Weather$Suggestion[] suggestions = this.suggestions;
        if (suggestions != null && suggestions.length > 0) {
            int i = 0;
            while (true) {
                Weather$Suggestion[] current = this.suggestions;
                if (i >= current.length) {
                    break;
                }
                Weather$Suggestion suggestion = current[i];
                if (suggestion != null) {
                    codedOutputByteBufferNano.writeMessage(4, suggestion);
                }
                i++;
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
