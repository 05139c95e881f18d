package com.solretix.crypto;

import java.util.List;

/** Fields of a challenge response message from the access control server. */
public class ThreeDsData {
    public String threeDSServerTransId;
    public String acsCounterAtoS;
    public String acsTransId;
    public String sdkTransId;
    public String messageVersion;
    public String challengeCompletionInd;
    public String transStatus;
    public String acsUiType;
    public String acsHtml;
    public String challengeInfoText;
    public String submitAuthenticationLabel;
    public String oobContinueLabel;
    public List<String> challengeSelectInfo;
}
