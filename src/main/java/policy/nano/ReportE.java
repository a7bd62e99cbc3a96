/*
 * Holds the request and response messages of the key-event report as nano protobuf classes that
 * can also travel in a Parcel through their CREATOR fields. The request writes eventId and then
 * its seven strings in field-number order, and mergeFrom reads them back by tag. The response
 * declares no fields and reads past every field it is given.
 */
package policy.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

/**
 * Messages of the key-event ("addiction") report that ReportKeyEventUtils sends.
 */
public final class ReportE {
    /**
     * The class only groups the nested messages and is never instantiated.
     */
    private ReportE() {
    }

    /**
     * Fields: 1 eventId (int32), 2 mediaSource, 3 installTime, 4 clickTime, 5 adSiteId, 6 adPlanId,
     * 7 adCampaignId, 8 adCreativeId. Zero, null and empty values are not written (the stored
     * attribution leaves the ad fields null outside self attribution).
     */
    public static final class AddictionReportRequest extends ParcelableMessageNano {
        /**
         * Lets the request be rebuilt from a Parcel, so it can be carried in an Intent or a
         * Bundle.
         */
        public static final Parcelable.Creator<AddictionReportRequest> CREATOR = new ParcelableMessageNanoCreator<>(AddictionReportRequest.class);
        public int eventId = 0;
        public String mediaSource = "";
        public String installTime = "";
        public String clickTime = "";
        public String adSiteId = "";
        public String adPlanId = "";
        public String adCampaignId = "";
        public String adCreativeId = "";

        public AddictionReportRequest() {
            this.cachedSize = -1;
        }

        /**
         * Index i of this array is written as field number i + 2, so mediaSource is field 2 and
         * adCreativeId is field 8. Reordering the array would renumber the fields on the wire and
         * break the match with mergeFrom's cases.
         */
        private String[] strings() {
            return new String[]{mediaSource, installTime, clickTime, adSiteId, adPlanId, adCampaignId, adCreativeId};
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A zero eventId is omitted; decoding then leaves the default 0, so zero still
            // round-trips.
            if (this.eventId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.eventId);
            }
            String[] values = strings();
            for (int i = 0; i < values.length; i++) {
                // Both null and "" are skipped. A field that was null therefore decodes as "", not
                // null.
                if (values[i] != null && !values[i].isEmpty()) {
                    // For example, installTime sits at index 1 and is sized as field 3.
                    size += CodedOutputByteBufferNano.computeStringSize(i + 2, values[i]);
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.eventId != 0) {
                output.writeInt32(1, this.eventId);
            }
            String[] values = strings();
            // Uses the same order and the same skip rule as computeSerializedSize, so the bytes
            // written match the computed size.
            for (int i = 0; i < values.length; i++) {
                if (values[i] != null && !values[i].isEmpty()) {
                    output.writeString(i + 2, values[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Each string tag is the field number times 8 plus 2: 18 is field 2 (mediaSource)
                // and 66 is field 8 (adCreativeId). Tag 8 is field 1 read as a varint.
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.eventId = input.readInt32();
                        break;
                    case 18:
                        this.mediaSource = input.readString();
                        break;
                    case 26:
                        this.installTime = input.readString();
                        break;
                    case 34:
                        this.clickTime = input.readString();
                        break;
                    case 42:
                        this.adSiteId = input.readString();
                        break;
                    case 50:
                        this.adPlanId = input.readString();
                        break;
                    case 58:
                        this.adCampaignId = input.readString();
                        break;
                    case 66:
                        this.adCreativeId = input.readString();
                        break;
                    // Unknown fields are skipped; a false result from skipField ends the read.
                    default:
                        if (!input.skipField(tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /**
     * The answer carries no field of its own: a decoded answer (status 0 in the envelope) means
     * the event was taken.
     */
    public static final class AddictionReportResponse extends ParcelableMessageNano {
        /**
         * Lets the response be rebuilt from a Parcel, like the request.
         */
        public static final Parcelable.Creator<AddictionReportResponse> CREATOR = new ParcelableMessageNanoCreator<>(AddictionReportResponse.class);

        public AddictionReportResponse() {
            this.cachedSize = -1;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 0 (end of input) or a failed skip ends the read; any other field is
                // discarded.
                if (tag == 0 || !input.skipField(tag)) {
                    return this;
                }
            }
        }
    }
}
