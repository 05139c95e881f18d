package util.branding.view;

/** Checks the card data handed to a provisioning payload. */
public enum ByteValidator {
    INSTANCE;

    public void validate(byte[] rawData) {
        if (rawData == null || rawData.length == 0) {
            throw new IllegalArgumentException("card data is empty");
        }
    }
}
