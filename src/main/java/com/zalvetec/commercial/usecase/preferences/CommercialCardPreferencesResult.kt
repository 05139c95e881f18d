/*
 * Outcomes of the fee opt-in preference update, none of which carry data.
 */
package com.zalvetec.commercial.usecase.preferences

sealed class CommercialCardPreferencesResult {
    object Success : CommercialCardPreferencesResult()
    object ServerError : CommercialCardPreferencesResult()
    object NoInternet : CommercialCardPreferencesResult()
}
