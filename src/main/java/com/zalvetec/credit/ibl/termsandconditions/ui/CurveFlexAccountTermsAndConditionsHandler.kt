/*
 * The two navigation actions a terms host offers: closing, and showing the agreement.
 */
package com.zalvetec.credit.ibl.termsandconditions.ui

interface CurveFlexAccountTermsAndConditionsHandler {
    fun close()
    fun navigateToFlexAccountTermsAndConditions()
}
