package provisioning;

import util.payment.codes.CodeParser;

/**
 * The type of artwork.
 */
public enum ArtworkType {
    /**
     * Bank logo.
     */
    BANK_LOGO(CodeParser.bankLogoDescription),
    /**
     * Scheme logo.
     */
    SCHEME_LOGO(CodeParser.schemeLogoDescription),
    /**
     * Card background image.
     */
    CARD_BACKGROUND(CodeParser.cardBackgroundDescription),
    /**
     * Scheme and bank branding combined.
     */
    CARD_BACKGROUND_COMBINED(CodeParser.cardBackgroundCombinedDescription),
    /**
     * Co-brand logo.
     */
    CO_BRAND_LOGO(CodeParser.coBrandLogoDescription),
    /**
     * Card icon.
     */
    CARD_ICON(CodeParser.cardIconDescription);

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
