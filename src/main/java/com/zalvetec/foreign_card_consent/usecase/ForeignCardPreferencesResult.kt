/*
 * Outcome of a foreign card preference request; all three cases are payload-free objects, so
 * callers branch on type alone.
 */
package com.zalvetec.foreign_card_consent.usecase

sealed class ForeignCardPreferencesResult {
    object Success : ForeignCardPreferencesResult()
    object ServerError : ForeignCardPreferencesResult()
    object NoInternet : ForeignCardPreferencesResult()
}
