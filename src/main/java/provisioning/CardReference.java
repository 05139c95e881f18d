package provisioning;

/**
 * Representation of card reference, holding a reference number and a token.
 */
public class CardReference {
    /**
     * Both fields are public, so they can be read or replaced without the accessors. Each stays
     * null until it is set.
     */
    public String referenceNumber;
    public String token;

    /**
     *  Returns the String with token.
     */
    public String getToken() {
        return token;
    }

    /**
     *  This method returns a string of card reference number.
     * @return a card reference number.
     */
    public String getReferenceNumber() {
        return referenceNumber;
    }

    /**
     *  This method sets a token.
     * @param token the token.
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     *  This method sets a string of card reference number.
     * @param referenceNumber the card reference number.
     */
    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

}
