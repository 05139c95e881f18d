/*
 * Enumerates the ways a card can be entered, each carrying the fixed string that getValue returns.
 */
package provisioning;

/**
 * Entry mode of the card.
 *
 */
public enum EntryMode {
    BANK_APP("bankApp"),
    ON_FILE("on-file"),
    MANUAL("manual"),
    OCR("ocr"),
    READER_MODE("readermode");
    private String value;

    EntryMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
