/*
 * Outcomes of the consent information fetch: Success carries the mapped consent model, while
 * ServerError and NoInternet carry no data.
 */
package com.zalvetec.commercial.usecase.consent

import com.zalvetec.commercial.model.CommercialCardConsentInformation

sealed class GetConsentInformationResult {
    data class Success(val commercialCardConsent: CommercialCardConsentInformation) :
        GetConsentInformationResult()
    object ServerError : GetConsentInformationResult()
    object NoInternet : GetConsentInformationResult()
}
