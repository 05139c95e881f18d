package provisioning;

import util.branding.view.ByteValidator;

/**
 * Abstraction to the payload. CardPayload contains card data with its payload type
 * and an optional card reference.
 */

public final class CardPayload {

    public byte[] rawData;
    public String cardRef;
    public PayloadType payloadType;

    public byte[] getRawData() {
        return rawData;
    }

    public PayloadType getPayloadType() {
        return payloadType;
    }

    /**
     * Metadata is never kept, so this always returns null.
     */
    public PayloadMetadata getMetadata() {
        return null;
    }

    private byte[] setRawData(byte[] value) {
        return rawData = value;
    }

    /**
     * CardPayload is built using CardPayload.Builder. rawData is the card data.
     */
    public static class Builder {
        public byte[] rawData;
        public String cardRef;
        public PayloadType payloadType;

        public Builder(byte[] rawData) {
            ByteValidator.INSTANCE.validate(rawData);
            // The array is kept by reference, not copied, so later changes by the caller show
            // through getRawData.
            this.rawData = rawData;
            // CARDDATA is the default. The Builder has no setter, so only the public field can
            // change it.
            payloadType = PayloadType.CARDDATA;
        }

        public CardPayload build() {
            CardPayload payload = new CardPayload();
            payload.setRawData(rawData);
            // cardRef stays null unless the public builder field was set before build.
            payload.setCardRef(cardRef);
            payload.setPayloadType(payloadType);
            return payload;
        }
    }

    public String getCardRef() {
        return cardRef;
    }

    private String setCardRef(String value) {
        return cardRef = value;
    }

    private PayloadType setPayloadType(PayloadType value) {
        return payloadType = value;
    }
}
