/*
 * Two navigation callbacks a host implements: closing the flow and showing the terms content.
 */
package com.zalvetec.credit.faafs.termsandconditions.ui

public interface FaafsAccountTermsAndConditionsHandler {

    public fun close()

    public fun navigateToFlexAccountTermsAndConditions()
}
