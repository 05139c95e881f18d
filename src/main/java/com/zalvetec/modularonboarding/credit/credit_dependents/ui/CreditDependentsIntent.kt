/*
 * User and lifecycle actions the fragment passes to the view model's onAction. The two change
 * intents carry the raw field text, unparsed, after every edit.
 */
package com.zalvetec.modularonboarding.credit.credit_dependents.ui

sealed class CreditDependentsIntent {

    object Load : CreditDependentsIntent()

    object GoBack : CreditDependentsIntent()

    object TrackScreenView : CreditDependentsIntent()

    object Submit : CreditDependentsIntent()

    data class OnNumberOfDependentsChanged(
        val value: String,
    ) : CreditDependentsIntent()

    data class OnNumberOfDependentsLivingWithYouChanged(
        val value: String,
    ) : CreditDependentsIntent()
}
