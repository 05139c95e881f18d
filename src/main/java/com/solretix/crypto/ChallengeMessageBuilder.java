/*
 * Checks a ThreeDsData challenge message for required fields and reports the outcome in a
 * MessageFieldWriter, whose valid flag is cleared and whose addField list collects the name of
 * each failing field. buildChallengeFields first requires ChallengeCompletionInd. For "N" it picks
 * extra checks by the two-character ACS UI type and layers them on buildBaseFields' common checks,
 * while any other indicator gets only the common checks. Each call builds new writers, so results
 * never accumulate between messages.
 */
package com.solretix.crypto;

public abstract class ChallengeMessageBuilder {
    /**
     * Runs every common check without stopping at the first failure, so the writer names all
     * missing fields in check order. TransStatus is checked with hasLength and length 1 only when
     * the indicator is present and equals "Y" exactly; "y" or "N" skip that check.
     */
    public static MessageFieldWriter buildBaseFields(ThreeDsData threeDsData) {
        MessageFieldWriter messageFieldWriter = new MessageFieldWriter();
        if (!FieldChecker.isPresent(threeDsData.threeDSServerTransId)) {
            messageFieldWriter.valid = false;
            messageFieldWriter.addField("ThreeDSServerTransID");
        }
        if (!FieldChecker.isPresent(threeDsData.acsCounterAtoS)) {
            messageFieldWriter.valid = false;
            messageFieldWriter.addField("AcsCounterAtoS");
        }
        if (!FieldChecker.isPresent(threeDsData.acsTransId)) {
            messageFieldWriter.valid = false;
            messageFieldWriter.addField("AcsTransID");
        }
        if (!FieldChecker.isPresent(threeDsData.challengeCompletionInd)) {
            messageFieldWriter.valid = false;
            messageFieldWriter.addField("ChallengeCompletionInd");
        } else if (threeDsData.challengeCompletionInd.equals("Y")) {
            if (!FieldChecker.hasLength(threeDsData.transStatus, 1)) {
                messageFieldWriter.valid = false;
                messageFieldWriter.addField("TransStatus");
            }
        }
        if (!FieldChecker.isPresent(threeDsData.messageVersion)) {
            messageFieldWriter.valid = false;
            messageFieldWriter.addField("MessageVersion");
        }
        if (!FieldChecker.isPresent(threeDsData.sdkTransId)) {
            messageFieldWriter.valid = false;
            messageFieldWriter.addField("SdkTransID");
        }
        return messageFieldWriter;
    }
    /**
     * The returned writer is either the one created here (indicator missing or UI type rejected)
     * or a new one from buildBaseFields, possibly extended by a UI-type branch.
     */
    public static MessageFieldWriter buildChallengeFields(ThreeDsData threeDsData) {
        String str = threeDsData.acsUiType;
        MessageFieldWriter messageFieldWriter = new MessageFieldWriter();
        if (!FieldChecker.isPresent(threeDsData.challengeCompletionInd)) {
            messageFieldWriter.valid = false;
            messageFieldWriter.addField("ChallengeCompletionInd");
        }
        // Further checks run only when ChallengeCompletionInd is present; otherwise the writer
        // naming just that field is returned at the end.
        if (messageFieldWriter.isValid()) {
            // Only "N", matched ignoring case, selects UI-type checks; for example "Y" goes
            // straight to the plain base checks.
            if (threeDsData.challengeCompletionInd.equalsIgnoreCase("N")) {
                // A UI type failing the two-character check is reported as AcsUiType, and the
                // method returns without running the base checks.
                if (!FieldChecker.hasLength(str, 2)) {
                    messageFieldWriter.valid = false;
                }
                if (!messageFieldWriter.isValid()) {
                    messageFieldWriter.addField("AcsUiType");
                } else {
                    // 1537..1541 are the hash codes of "01".."05"
                    int c;
                    // Maps the UI type to a branch: "01"→1, "02" and "03"→2, "04"→3, "05"→0,
                    // anything else →-1. The equals call stops another string with the same hash
                    // code from matching.
                    switch (str.hashCode()) {
                        case 1537:
                            c = str.equals("01") ? 1 : -1;
                            break;
                        case 1538:
                            c = str.equals("02") ? 2 : -1;
                            break;
                        case 1539:
                            c = str.equals("03") ? 2 : -1;
                            break;
                        case 1540:
                            c = str.equals("04") ? 3 : -1;
                            break;
                        case 1541:
                            c = str.equals("05") ? 0 : -1;
                            break;
                        default:
                            c = -1;
                            break;
                    }
                    switch (c) {
                        case 0: {
                            // UI type "05": base checks plus an AcsHTML that passes isPresent.
                            MessageFieldWriter buildBaseFields = buildBaseFields(threeDsData);
                            if (!FieldChecker.isPresent(threeDsData.acsHtml)) {
                                buildBaseFields.valid = false;
                                buildBaseFields.addField("AcsHTML");
                            }
                            return buildBaseFields;
                        }
                        case 1: {
                            // UI type "01": base checks, then SubmitAuthenticationLabel and
                            // ChallengeInfoText must both pass hasContent.
                            MessageFieldWriter buildBaseFields2 = buildBaseFields(threeDsData);
                            if (!FieldChecker.hasContent(threeDsData.submitAuthenticationLabel)) {
                                buildBaseFields2.valid = false;
                                buildBaseFields2.addField("SubmitAuthenticationLabel");
                            }
                            if (!FieldChecker.hasContent(threeDsData.challengeInfoText)) {
                                buildBaseFields2.valid = false;
                                buildBaseFields2.addField("ChallengeInfoText");
                            }
                            return buildBaseFields2;
                        }
                        case 2: {
                            // UI types "02" and "03" share this branch, which also needs at least
                            // one challengeSelectInfo entry; an empty list adds
                            // ChallengeSelectInfo.
                            MessageFieldWriter buildBaseFields3 = buildBaseFields(threeDsData);
                            if (!FieldChecker.hasContent(threeDsData.challengeInfoText)) {
                                buildBaseFields3.valid = false;
                                buildBaseFields3.addField("ChallengeInfoText");
                            }
                            if (!FieldChecker.hasContent(threeDsData.submitAuthenticationLabel)) {
                                buildBaseFields3.valid = false;
                                buildBaseFields3.addField("SubmitAuthenticationLabel");
                            }
                            if (threeDsData.challengeSelectInfo.size() <= 0) {
                                buildBaseFields3.valid = false;
                                buildBaseFields3.addField("ChallengeSelectInfo");
                            }
                            return buildBaseFields3;
                        }
                        case 3: {
                            // UI type "04": ChallengeInfoText must pass hasContent, while
                            // OobContinueLabel only needs isPresent.
                            MessageFieldWriter buildBaseFields4 = buildBaseFields(threeDsData);
                            if (!FieldChecker.hasContent(threeDsData.challengeInfoText)) {
                                buildBaseFields4.valid = false;
                                buildBaseFields4.addField("ChallengeInfoText");
                            }
                            if (!FieldChecker.isPresent(threeDsData.oobContinueLabel)) {
                                buildBaseFields4.valid = false;
                                buildBaseFields4.addField("OobContinueLabel");
                            }
                            return buildBaseFields4;
                        }
                        default:
                            // A two-character code outside "01" to "05", such as "06", gets only
                            // the base checks and is not reported as AcsUiType.
                            return buildBaseFields(threeDsData);
                    }
                }
            } else {
                // Any present indicator other than "N", such as "Y", gets the base checks, which
                // include the TransStatus rule for "Y".
                return buildBaseFields(threeDsData);
            }
        }
        // Reached when the indicator is missing or the "N" path rejected AcsUiType. In both cases
        // the common fields were not checked, so the list can leave out other missing fields.
        return messageFieldWriter;
    }
}
