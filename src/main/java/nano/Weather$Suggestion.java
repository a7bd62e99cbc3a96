package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import j.i.d.a.c;
import j.i.d.a.e.a;

import java.io.IOException;

/**
 * One category and text pair. Both strings are always serialized, even when empty.
 */
public final class Weather$Suggestion extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$Suggestion> CREATOR = new a(Weather$Suggestion.class);
    /**
     * Holds the zero-length array that Weather$GetWeatherResponse creates lazily and shares. It is
     * volatile so an unlocked read sees a completed assignment.
     */
    public static volatile Weather$Suggestion[] suggestionCache;
    public String category = "";
    public String text = "";

    public Weather$Suggestion() {
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        // The sum order differs from the write order in writeTo, but the total is the same.
        return CodedOutputByteBufferNano.h(2, this.text) + super.computeSerializedSize() + CodedOutputByteBufferNano.h(1, this.category);
    }

    @Override
    public c mergeFrom(j.i.d.a.a input) throws IOException {
        while (true) {
            int n = input.n();
            if (n == 0) {
                return this;
            }
            // 10 and 18 are string fields 1 and 2. A later duplicate replaces the earlier value.
            if (n == 10) {
                this.category = input.m();
            } else if (n == 18) {
                this.text = input.m();
            } else if (!input.q(n)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.v(1, this.category);
        codedOutputByteBufferNano.v(2, this.text);
        super.writeTo(codedOutputByteBufferNano);
    }
}
