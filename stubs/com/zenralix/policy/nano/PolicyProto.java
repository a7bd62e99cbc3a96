// Stand-in for com.zenralix.policy.nano.PolicyProto, the protobuf-nano messages of the com.zenralix.policy
// SDK (no registry here serves it). Written in the style of the project's own nano classes
// (com/zenralix/matrix/nano, nano/Weather$*): a PolicyResponse carries a version and the policy items;
// each PolicyItem is one value under (page, key).
package com.zenralix.policy.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class PolicyProto {
    private PolicyProto() {
    }

    /**
     * Fields: 1 version (int64), 2 policyItem (repeated PolicyItem). Zero versions and empty lists
     * are not written.
     */
    public static final class PolicyResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<PolicyResponse> CREATOR = new ParcelableMessageNanoCreator<>(PolicyResponse.class);
        public long version = 0L;
        public PolicyItem[] policyItem = PolicyItem.emptyArray();

        public PolicyResponse() {
            this.cachedSize = -1;
        }

        public static PolicyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PolicyResponse(), data);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.version != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.version);
            }
            if (this.policyItem != null) {
                for (PolicyItem item : this.policyItem) {
                    if (item != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, item);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.version != 0L) {
                output.writeInt64(1, this.version);
            }
            if (this.policyItem != null) {
                for (PolicyItem item : this.policyItem) {
                    if (item != null) {
                        output.writeMessage(2, item);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 8 is field 1 as a varint; 18 is field 2, length-delimited.
                if (tag == 8) {
                    this.version = input.readInt64();
                } else if (tag == 18) {
                    // New items are appended after those already held; every one but the last is
                    // followed by its next tag, which the loop below consumes.
                    int newCount = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int length = this.policyItem == null ? 0 : this.policyItem.length;
                    PolicyItem[] merged = new PolicyItem[length + newCount];
                    if (length != 0) {
                        System.arraycopy(this.policyItem, 0, merged, 0, length);
                    }
                    for (; length < merged.length - 1; length++) {
                        merged[length] = new PolicyItem();
                        input.readMessage(merged[length]);
                        input.readTag();
                    }
                    merged[length] = new PolicyItem();
                    input.readMessage(merged[length]);
                    this.policyItem = merged;
                } else if (!input.skipField(tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Fields: 1 page, 2 key, 3 value (strings; empty ones are not written). The value is in text
     * form: "true"/"false" for a boolean, decimal digits for a number, the string itself for a
     * string, and a JSON array of strings for a string set.
     */
    public static final class PolicyItem extends ParcelableMessageNano {
        public static final Parcelable.Creator<PolicyItem> CREATOR = new ParcelableMessageNanoCreator<>(PolicyItem.class);
        private static volatile PolicyItem[] emptyItems;
        public String page = "";
        public String key = "";
        public String value = "";

        public PolicyItem() {
            this.cachedSize = -1;
        }

        /** One shared zero-length array, created on first use. */
        public static PolicyItem[] emptyArray() {
            if (emptyItems == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyItems == null) {
                        emptyItems = new PolicyItem[0];
                    }
                }
            }
            return emptyItems;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.page.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.page);
            }
            if (!this.key.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.key);
            }
            if (!this.value.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.value);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.page.equals("")) {
                output.writeString(1, this.page);
            }
            if (!this.key.equals("")) {
                output.writeString(2, this.key);
            }
            if (!this.value.equals("")) {
                output.writeString(3, this.value);
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 10, 18 and 26 are fields 1 to 3, length-delimited.
                    case 10:
                        this.page = input.readString();
                        break;
                    case 18:
                        this.key = input.readString();
                        break;
                    case 26:
                        this.value = input.readString();
                        break;
                    default:
                        if (!input.skipField(tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }
}
