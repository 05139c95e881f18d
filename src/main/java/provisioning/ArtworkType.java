package provisioning;

import util.payment.codes.CodeParser;

/**
 * The type of artwork.
 */
public enum ArtworkType {
    /**
     * Bank logo.
     */
    BANK_LOGO(CodeParser.codeOne),
    /**
     * Scheme logo.
     */
    SCHEME_LOGO(CodeParser.codeTwo),
    /**
     * Card background image.
     */
    CARD_BACKGROUND(CodeParser.codeThree),
    /**
     * Scheme and bank branding combined.
     */
    CARD_BACKGROUND_COMBINED(CodeParser.codeFour),
    /**
     * Co-brand logo.
     */
    CO_BRAND_LOGO(CodeParser.codeNine),
    /**
     * Card icon.
     */
    CARD_ICON(CodeParser.codeTen);

    private String description;

    ArtworkType(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // Returns the CodeParser description rather than the constant name. valueOf expects the
        // name, so this string does not round-trip.
        return description;
    }
}
