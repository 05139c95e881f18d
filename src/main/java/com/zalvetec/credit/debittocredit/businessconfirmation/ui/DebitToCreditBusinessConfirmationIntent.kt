/*
 * User actions sent to the business-confirmation view model: pressing continue, or picking a
 * BusinessConfirmationOption.
 */
package com.zalvetec.credit.debittocredit.businessconfirmation.ui

sealed class DebitToCreditBusinessConfirmationIntent {

    data object Continue : DebitToCreditBusinessConfirmationIntent()

    data class SelectedOptionChanged(val selectedOption: BusinessConfirmationOption) :
        DebitToCreditBusinessConfirmationIntent()
}
