package provisioning;

/**
 * ChallengeOption specifies the identity and verification method to be used to proceed with the challenge.
 */
public interface ChallengeOption {
    /**
     * An Id that identifies current challenge method.
     * @return : an id for the challenge option.
     */
    String getId();

    /**
     * The identity and verification method part of the challenge option.
     * @return the type of challenge method
     */
    String getType();

    /**
     * Value giving additional info on the ChallengeOption.
     * @return a String
     */
    String getValue();

    /**
     * Indicates if OTP is needed with the challenge option.
     * @return Returns true if OTP is required.
     */
    boolean isOtpRequired();
}
