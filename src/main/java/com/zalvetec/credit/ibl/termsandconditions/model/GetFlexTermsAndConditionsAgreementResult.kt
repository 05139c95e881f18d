/*
 * Models the result of fetching Flex terms: Success holds the terms id, document URLs, credit
 * account id and two flags, and two singletons stand for no internet and server errors.
 */
package com.zalvetec.credit.ibl.termsandconditions.model

sealed class GetFlexTermsAndConditionsAgreementResult {

    data class Success(
        val termsAndConditionsId: String,
        val urls: List<String>,
        val performHardSearch: Boolean = false,
        val allowUserToAccept: Boolean = true,
        val creditAccountId: String,
    ) : GetFlexTermsAndConditionsAgreementResult()

    object NoInternet : GetFlexTermsAndConditionsAgreementResult()
    object ServerError : GetFlexTermsAndConditionsAgreementResult()
}
