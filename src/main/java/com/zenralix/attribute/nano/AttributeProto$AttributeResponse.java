package com.zenralix.attribute.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import j.i.d.a.b;
import j.i.d.a.c;
import j.i.d.a.d;
import j.i.d.a.e.a;

import java.io.IOException;

/**
 * Unlike the request, every string field here, field 1 included, is left out when empty. extras
 * may be null or hold null entries, which are skipped.
 */
public final class AttributeProto$AttributeResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<AttributeProto$AttributeResponse> CREATOR = new a(AttributeProto$AttributeResponse.class);
    public String stringField1 = "";
    public String stringField2 = "";
    public String stringField3 = "";
    public String stringField4 = "";
    public String stringField5 = "";
    public String stringField6 = "";
    public String stringField7 = "";
    public String stringField8 = "";
    public ExtraEntry[] extras;

    /**
     * The check outside the lock skips locking once entryCache is set. entryCache is volatile, so
     * a thread that sees it non-null also sees the finished array.
     */
    public AttributeProto$AttributeResponse() {
        // shared empty array, created once under the lock
        if (ExtraEntry.entryCache == null) {
            synchronized (b.b) {
                if (ExtraEntry.entryCache == null) {
                    ExtraEntry.entryCache = new ExtraEntry[0];
                }
            }
        }
        // Sharing one instance is harmless: it has length 0, and mergeFrom always builds a new
        // array instead of writing into the old one.
        this.extras = ExtraEntry.entryCache;
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        // Mirrors writeTo condition by condition, so any change to one must also be made in the
        // other.
        int result = super.computeSerializedSize();

        if (!"".equals(this.stringField1)) {
            result += CodedOutputByteBufferNano.h(1, this.stringField1);
        }
        if (!"".equals(this.stringField2)) {
            result += CodedOutputByteBufferNano.h(2, this.stringField2);
        }
        if (!"".equals(this.stringField3)) {
            result += CodedOutputByteBufferNano.h(3, this.stringField3);
        }
        if (!"".equals(this.stringField4)) {
            result += CodedOutputByteBufferNano.h(4, this.stringField4);
        }
        if (!"".equals(this.stringField5)) {
            result += CodedOutputByteBufferNano.h(5, this.stringField5);
        }
        if (!"".equals(this.stringField6)) {
            result += CodedOutputByteBufferNano.h(6, this.stringField6);
        }
        if (!"".equals(this.stringField7)) {
            result += CodedOutputByteBufferNano.h(7, this.stringField7);
        }
        if (!"".equals(this.stringField8)) {
            result += CodedOutputByteBufferNano.h(8, this.stringField8);
        }

        ExtraEntry[] array = this.extras;
        int i;
        // A null array and null elements both add nothing, just as writeTo writes nothing for
        // them.
        if (array != null && array.length > 0) {
            for (i = 0; i < this.extras.length; ++i) {
                ExtraEntry element = this.extras[i];
                if (element != null) {
                    result += CodedOutputByteBufferNano.f(10, element);
                }
            }
        }

        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!"".equals(this.stringField1)) {
            output.v(1, this.stringField1);
        }

        if (!"".equals(this.stringField2)) {
            output.v(2, this.stringField2);
        }

        if (!"".equals(this.stringField3)) {
            output.v(3, this.stringField3);
        }

        if (!"".equals(this.stringField4)) {
            output.v(4, this.stringField4);
        }

        if (!"".equals(this.stringField5)) {
            output.v(5, this.stringField5);
        }

        if (!"".equals(this.stringField6)) {
            output.v(6, this.stringField6);
        }

        if (!"".equals(this.stringField7)) {
            output.v(7, this.stringField7);
        }

        if (!"".equals(this.stringField8)) {
            output.v(8, this.stringField8);
        }

        ExtraEntry[] array = this.extras;
        int i;
        if (array != null && array.length > 0) {
            for (i = 0; i < this.extras.length; ++i) {
                ExtraEntry element = this.extras[i];
                if (element != null) {
                    output.r(10, element);
                }
            }
        }

        super.writeTo(output);
    }

    @Override
    public c mergeFrom(j.i.d.a.a input) throws IOException {
        // Tags are (field << 3) | wire type; 82 is (10 << 3) | 2, the length-delimited repeated
        // field 10.
        while (true) {
            int tag = input.n();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.stringField1 = input.m();
                    continue;
                case 18:
                    this.stringField2 = input.m();
                    continue;
                case 26:
                    this.stringField3 = input.m();
                    continue;
                case 34:
                    this.stringField4 = input.m();
                    continue;
                case 42:
                    this.stringField5 = input.m();
                    continue;
                case 50:
                    this.stringField6 = input.m();
                    continue;
                case 58:
                    this.stringField7 = input.m();
                    continue;
                case 66:
                    this.stringField8 = input.m();
                    continue;
                case 82:
                    // append the repeated entries to the existing array
                    int arrcount = d.a(input, 82);
                    // Example: with 2 existing extras and arrcount 3, the new array has length 5.
                    // Slots 2 and 3 are filled in the loop and slot 4 after it.
                    int firstindex = this.extras == null ? 0 : this.extras.length;
                    ExtraEntry[] newArrayNano = new ExtraEntry[arrcount + firstindex];
                    if (firstindex != 0) {
                        System.arraycopy(this.extras, 0, newArrayNano, 0, firstindex);
                    }
                    int i;
                    // input.n() is called between entries but not after the last one. The while
                    // loop's next input.n() call supplies the tag that follows the final entry.
                    for (i = firstindex; i < newArrayNano.length - 1; ++i) {
                        newArrayNano[i] = new ExtraEntry();
                        input.g(newArrayNano[i]);
                        input.n();
                    }
                    newArrayNano[i] = new ExtraEntry();
                    input.g(newArrayNano[i]);
                    // The new array is swapped in only after every entry is read. If reading
                    // throws partway, extras keeps its old contents.
                    this.extras = newArrayNano;
                    continue;
                default:
                    if (!input.q(tag)) {
                        return this;
                    }
                    continue;
            }
            return this;
        }
    }


    /**
     * Entry of the repeated field 10. entryCache holds the shared zero-length array used as the
     * default for extras.
     */
    public static final class ExtraEntry extends ParcelableMessageNano {
        public static volatile ExtraEntry[] entryCache;
        public static final Parcelable.Creator<ExtraEntry> CREATOR = new a(ExtraEntry.class);
        public String stringField1 = "";
        public String stringField2 = "";

        public ExtraEntry() {
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int result = super.computeSerializedSize();
            if (!"".equals(this.stringField1)) {
                result += CodedOutputByteBufferNano.h(1, this.stringField1);
            }
            if (!"".equals(this.stringField2)) {
                result += CodedOutputByteBufferNano.h(2, this.stringField2);
            }
            return result;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!"".equals(this.stringField1)) {
                output.v(1, this.stringField1);
            }

            if (!"".equals(this.stringField2)) {
                output.v(2, this.stringField2);
            }

            super.writeTo(output);
        }

        @Override
        public c mergeFrom(j.i.d.a.a input) throws IOException {
            while (true) {
                int tag = input.n();
                switch (tag) {
                    case 0:
                        break;
                    case 10:
                        this.stringField1 = input.m();
                        continue;
                    case 18:
                        this.stringField2 = input.m();
                        continue;
                    default:
                        if (!input.q(tag)) {
                            return this;
                        }
                        continue;
                }
                return this;
            }
        }
    }
}
