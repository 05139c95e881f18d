package sdk.payment.token;

import util.text.StringDecoder;

/**
 * Card status
 * 
 */
public enum CardStatus {
	/**
	 * Card active
	 */
    ACTIVE(StringDecoder.lookupStr10), //
	/**
	 * Card suspending
	 */
    SUSPENDED(StringDecoder.lookupStr11), //
	/**
	 * Card retired
	 */
    RETIRED(StringDecoder.lookupStr12), //
	/**
	 * Card unknown status
	 */
    UNKNOWN(StringDecoder.lookupStr13); //

    private CardStatus(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }

    private String description;
}
