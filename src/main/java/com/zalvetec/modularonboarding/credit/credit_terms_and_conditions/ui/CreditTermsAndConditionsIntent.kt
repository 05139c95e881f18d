/*
 * Lists the actions the terms-and-conditions screen sends to its view model: go back, load,
 * accept.
 */
package com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.ui

sealed class CreditTermsAndConditionsIntent {
    object NavigateBack : CreditTermsAndConditionsIntent()
    object Load : CreditTermsAndConditionsIntent()
    object CreditAcceptTermsAndConditions : CreditTermsAndConditionsIntent()
}
