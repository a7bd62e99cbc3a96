/*
 * Models a response with eight optional strings and a repeated list of nested two-string entries,
 * with wire-format and Parcel support. The constructor points extras at one zero-length array
 * shared by every instance. When entries arrive, mergeFrom replaces that array with a fresh,
 * larger one instead of writing into it. computeSerializedSize and writeTo check the same
 * conditions in the same order, skipping empty strings and null entries, so their byte counts
 * agree. ExtraEntry is the element type and skips its two strings when they are empty.
 */
package com.zenralix.attribute.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class AttributeProto$AttributeResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<AttributeProto$AttributeResponse> CREATOR = new ParcelableMessageNanoCreator(AttributeProto$AttributeResponse.class);
    public String stringField1 = "";
    public String stringField2 = "";
    public String stringField3 = "";
    public String stringField4 = "";
    public String stringField5 = "";
    public String stringField6 = "";
    public String stringField7 = "";
    public String stringField8 = "";
    /**
     * Starts as the shared empty array. It may also be null or hold null elements, and the size
     * and write paths skip both.
     */
    public ExtraEntry[] extras;

    public AttributeProto$AttributeResponse() {
        // shared empty array, created once under the lock
        if (ExtraEntry.entryCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (ExtraEntry.entryCache == null) {
                    ExtraEntry.entryCache = new ExtraEntry[0];
                }
            }
        }
        this.extras = ExtraEntry.entryCache;
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        int result = super.computeSerializedSize();

        // A string field contributes bytes only when it is non-empty; writeTo applies the same
        // test, so the two stay in step.
        if (!"".equals(this.stringField1)) {
            result += CodedOutputByteBufferNano.computeStringSize(1, this.stringField1);
        }
        if (!"".equals(this.stringField2)) {
            result += CodedOutputByteBufferNano.computeStringSize(2, this.stringField2);
        }
        if (!"".equals(this.stringField3)) {
            result += CodedOutputByteBufferNano.computeStringSize(3, this.stringField3);
        }
        if (!"".equals(this.stringField4)) {
            result += CodedOutputByteBufferNano.computeStringSize(4, this.stringField4);
        }
        if (!"".equals(this.stringField5)) {
            result += CodedOutputByteBufferNano.computeStringSize(5, this.stringField5);
        }
        if (!"".equals(this.stringField6)) {
            result += CodedOutputByteBufferNano.computeStringSize(6, this.stringField6);
        }
        if (!"".equals(this.stringField7)) {
            result += CodedOutputByteBufferNano.computeStringSize(7, this.stringField7);
        }
        if (!"".equals(this.stringField8)) {
            result += CodedOutputByteBufferNano.computeStringSize(8, this.stringField8);
        }

        // Each non-null entry adds its tag, a length prefix and its body under field 10. A null
        // entry is skipped both here and in writeTo, so the size still matches the output.
        ExtraEntry[] array = this.extras;
        int i;
        if (array != null && array.length > 0) {
            for (i = 0; i < this.extras.length; ++i) {
                ExtraEntry element = this.extras[i];
                if (element != null) {
                    result += CodedOutputByteBufferNano.computeMessageSize(10, element);
                }
            }
        }

        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!"".equals(this.stringField1)) {
            output.writeString(1, this.stringField1);
        }

        if (!"".equals(this.stringField2)) {
            output.writeString(2, this.stringField2);
        }

        if (!"".equals(this.stringField3)) {
            output.writeString(3, this.stringField3);
        }

        if (!"".equals(this.stringField4)) {
            output.writeString(4, this.stringField4);
        }

        if (!"".equals(this.stringField5)) {
            output.writeString(5, this.stringField5);
        }

        if (!"".equals(this.stringField6)) {
            output.writeString(6, this.stringField6);
        }

        if (!"".equals(this.stringField7)) {
            output.writeString(7, this.stringField7);
        }

        if (!"".equals(this.stringField8)) {
            output.writeString(8, this.stringField8);
        }

        ExtraEntry[] array = this.extras;
        int i;
        if (array != null && array.length > 0) {
            for (i = 0; i < this.extras.length; ++i) {
                ExtraEntry element = this.extras[i];
                if (element != null) {
                    // Each entry becomes its own field-10 record, in array order; mergeFrom
                    // rebuilds the entries in that same order.
                    output.writeMessage(10, element);
                }
            }
        }

        super.writeTo(output);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags 10 through 66 are fields 1 to 8, each computed as field times 8 plus 2 for
            // length-delimited data; 82 is field 10.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.stringField1 = input.readString();
                    continue;
                case 18:
                    this.stringField2 = input.readString();
                    continue;
                case 26:
                    this.stringField3 = input.readString();
                    continue;
                case 34:
                    this.stringField4 = input.readString();
                    continue;
                case 42:
                    this.stringField5 = input.readString();
                    continue;
                case 50:
                    this.stringField6 = input.readString();
                    continue;
                case 58:
                    this.stringField7 = input.readString();
                    continue;
                case 66:
                    this.stringField8 = input.readString();
                    continue;
                case 82:
                    // append the repeated entries to the existing array
                    int arrcount = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
                    // getRepeatedFieldArrayLength counts the run of consecutive tag-82 records
                    // starting with the one just read, then returns the input to that position, so
                    // arrcount is at least 1.
                    int firstindex = this.extras == null ? 0 : this.extras.length;
                    // Example: with two entries already held and a run of three arriving, the new
                    // array has length 5. The old entries are copied to indexes 0 and 1, and the
                    // new ones are read into 2, 3 and 4.
                    ExtraEntry[] newArrayNano = new ExtraEntry[arrcount + firstindex];
                    if (firstindex != 0) {
                        System.arraycopy(this.extras, 0, newArrayNano, 0, firstindex);
                    }
                    int i;
                    // input.readTag() is called between entries but not after the last one. The while
                    // loop's next input.readTag() call supplies the tag that follows the final entry.
                    for (i = firstindex; i < newArrayNano.length - 1; ++i) {
                        newArrayNano[i] = new ExtraEntry();
                        input.readMessage(newArrayNano[i]);
                        input.readTag();
                    }
                    // After the loop, i equals newArrayNano.length - 1, the last slot. When
                    // arrcount is 1 the loop body never runs, and this line fills index
                    // firstindex.
                    newArrayNano[i] = new ExtraEntry();
                    input.readMessage(newArrayNano[i]);
                    // Assigning a new array leaves both the shared empty array and any previously
                    // held array unchanged.
                    this.extras = newArrayNano;
                    continue;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    continue;
            }
            return this;
        }
    }


    /**
     * One element of the response's extras list, read and written as an embedded message under
     * field 10.
     */
    public static final class ExtraEntry extends ParcelableMessageNano {
        /**
         * Holds the zero-length array that the response constructor creates; it is null until the
         * first response is constructed.
         */
        public static volatile ExtraEntry[] entryCache;
        public static final Parcelable.Creator<ExtraEntry> CREATOR = new ParcelableMessageNanoCreator(ExtraEntry.class);
        public String stringField1 = "";
        public String stringField2 = "";

        public ExtraEntry() {
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int result = super.computeSerializedSize();
            if (!"".equals(this.stringField1)) {
                result += CodedOutputByteBufferNano.computeStringSize(1, this.stringField1);
            }
            if (!"".equals(this.stringField2)) {
                result += CodedOutputByteBufferNano.computeStringSize(2, this.stringField2);
            }
            return result;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!"".equals(this.stringField1)) {
                output.writeString(1, this.stringField1);
            }

            if (!"".equals(this.stringField2)) {
                output.writeString(2, this.stringField2);
            }

            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Inside readMessage the input is limited to this entry's length, so readTag
                // returns 0 at the entry's end and the loop returns. Tags 10 and 18 are fields 1
                // and 2.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    case 10:
                        this.stringField1 = input.readString();
                        continue;
                    case 18:
                        this.stringField2 = input.readString();
                        continue;
                    default:
                        if (!input.skipField(tag)) {
                            return this;
                        }
                        continue;
                }
                return this;
            }
        }
    }
}
