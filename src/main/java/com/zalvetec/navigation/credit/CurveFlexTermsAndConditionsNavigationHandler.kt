/*
 * Declares navigation callbacks for terms and conditions screens, each navigate method taking a
 * TermsAndConditionsPurpose.
 */
package com.zalvetec.navigation.credit

import com.zalvetec.navigation.credit.FlexTermsAndConditionsActivityContract.TermsAndConditionsPurpose

public interface CurveFlexTermsAndConditionsNavigationHandler {

    public fun navigateToFlexLoanDetailsTermsAndConditions(purpose: TermsAndConditionsPurpose)

    /**
     * Purpose is nullable here, unlike in the other navigate method, so implementers must handle
     * null.
     */
    public fun navigateToFlexLoanDetailsTermsAndConditionsDocument(
        index: Int,
        title: String,
        viewUrl: String,
        downloadUrl: String,
        totalDocuments: Int,
        purpose: TermsAndConditionsPurpose?
    )

    public fun close()
}
