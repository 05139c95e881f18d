package com.solretix.crypto;

import java.io.Serializable;

/** What the issuer's access control server sent for the current step of a 3-D Secure challenge. */
public class ChallengeParameters implements Serializable {
    public String transactionId;
    public String acsUiType;
    public String transStatus;
    public String challengeCompletionInd;
}
