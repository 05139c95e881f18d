package provisioning;

import util.payment.codes.CodeParser;

/**
 * Type definition for current challenge.
 */
public enum ChallengeType {

    /**
     * Challenge state is pending and no identity and verification method is selected.
     */
    IDV_METHOD_NOT_SELECTED(CodeParser.codeFive),
    /**
     * Challenge state is pending and waiting for one time pin.
     */
    OTP_NEEDED(CodeParser.codeSix),
    /**
     * Challenge state requires 3DS handling.
     */
    WEB_3DS_NEEDED(CodeParser.codeSeven),
    /**
     * Challenge state is pending and waiting for App2App.
     */
    APP2APP_NEEDED(CodeParser.codeEight);

    private String description;

    ChallengeType(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // Returns the CodeParser description, not the constant name. Enum.valueOf needs the name,
        // so this string cannot be passed back to it.
        return description;
    }

}
