/*
 * Encodes and decodes the policy request as a nano protobuf message with a version and a map of
 * string params. Each param goes on the wire as a length-delimited nested message holding a key
 * and a value. computeSerializedSize and writeTo must agree byte for byte, so both get the nested
 * length from the same paramSize helper. mergeFrom reverses that layout and puts each param into
 * the map, where a repeated key overwrites the earlier value.
 */
package policy.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What PolicyUpdater asks the policy server with: 1 version (int64, the policy in force) and 2
 * params (repeated Param: 1 key, 2 value), e.g. the attribution values updatePolicy passes.
 */
public final class PolicyRequest extends MessageNano {
    /**
     * Zero is the default and is left off the wire, so an unset version and version 0 encode the
     * same way.
     */
    public long version = 0L;
    /**
     * Insertion order is kept, so params are written in the order they were put; putting an
     * existing key replaces its value, so no key is written twice.
     */
    public final Map<String, String> params = new LinkedHashMap<>();

    public PolicyRequest() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    /**
     * Byte length of one Param body without its own tag or length prefix: key "a" and value "b"
     * give 3 + 3 = 6 bytes (one tag byte, one length byte and one character each).
     */
    private static int paramSize(String key, String value) {
        return CodedOutputByteBufferNano.computeStringSize(1, key) + CodedOutputByteBufferNano.computeStringSize(2, value);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.version != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.version);
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A null value is counted as "", exactly as writeTo writes it, so the computed size
            // matches the written bytes.
            int inner = paramSize(entry.getKey(), value(entry));
            // Each entry adds its tag, the varint length of its body and the body itself: a 6-byte
            // body adds 1 + 1 + 6 = 8 bytes.
            size += CodedOutputByteBufferNano.computeTagSize(2) + CodedOutputByteBufferNano.computeRawVarint32Size(inner) + inner;
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.version != 0L) {
            output.writeInt64(1, this.version);
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String value = value(entry);
            // Field 2 with wire type 2 (length-delimited) is tag byte 18, which is the tag
            // mergeFrom matches.
            output.writeTag(2, 2);
            output.writeRawVarint32(paramSize(entry.getKey(), value));
            output.writeString(1, entry.getKey());
            output.writeString(2, value);
        }
        super.writeTo(output);
    }

    private static String value(Map.Entry<String, String> entry) {
        // A null value goes out as an empty string, so after a round trip the map holds "" rather
        // than null.
        return entry.getValue() == null ? "" : entry.getValue();
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number times 8 plus the wire type: 8 is field 1 as a varint and
            // 18 is field 2 as length-delimited.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 8) {
                this.version = input.readInt64();
            } else if (tag == 18) {
                // The pushed limit confines the inner reads to this param's bytes; popLimit
                // restores the outer limit afterwards.
                int limit = input.pushLimit(input.readRawVarint32());
                // A param that lacks its key or its value is stored with "" in its place.
                String key = "";
                String value = "";
                // readTag returns 0 at the pushed limit, which ends the loop; 10 is inner field 1
                // and 18 is inner field 2, both strings.
                for (int inner = input.readTag(); inner != 0; inner = input.readTag()) {
                    if (inner == 10) {
                        key = input.readString();
                    } else if (inner == 18) {
                        value = input.readString();
                    } else if (!input.skipField(inner)) {
                        break;
                    }
                }
                input.popLimit(limit);
                params.put(key, value);
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }
}
