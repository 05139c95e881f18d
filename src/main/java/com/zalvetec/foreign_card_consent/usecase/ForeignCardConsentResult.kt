/*
 * Outcome of loading the consent screen: Success carries the built information, while ServerError
 * and NoInternet are payload-free singletons.
 */
package com.zalvetec.foreign_card_consent.usecase

import com.zalvetec.foreign_card_consent.model.ForeignCardConsentInformation

sealed class ForeignCardConsentResult {
    data class Success(
        val foreignCardConsentInformation: ForeignCardConsentInformation,
    ) : ForeignCardConsentResult()

    object ServerError : ForeignCardConsentResult()
    object NoInternet : ForeignCardConsentResult()
}
