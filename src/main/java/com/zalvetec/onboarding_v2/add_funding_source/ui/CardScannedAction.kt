/*
 * Applies a card scan result to the form state. A null scan is tracked as the user choosing manual
 * entry and changes no state. Otherwise it tracks the scan, lays the scanned values over the
 * current ones, validates all four fields and publishes two states. The first has updateTextFields
 * true so the fields take the new values, and the second clears that flag and sets the input
 * method.
 */
package com.zalvetec.onboarding_v2.add_funding_source.ui

import com.zalvetec.analytics.events.addfundingcard.AddFundingCardEvents
import com.zalvetec.onboarding_v2.add_funding_source.model.InputMethod
import com.ixsafen.android.sdk.capture.utils.isNotNullOrEmpty

internal class CardScannedAction(
        private val scannedCard: ScannedCard?,
        private val viewModel: AddFundingSourceViewModel
) {
    suspend operator fun invoke(state: AddFundingSourceState) {
        if (scannedCard == null) {
            viewModel.trackOnboardingEvent(
                    AddFundingCardEvents.scannerEnterManuallyTap,
                    state.journey,
                    viewModel.params.origin
            )
            return
        }
        viewModel.trackOnboardingEvent(
                AddFundingCardEvents.scannerCardScanned, state.journey, viewModel.params.origin
        )

        // The card number and expiry come from this result, while the owner name and CVV below are
        // read straight from scannedCard.
        val cardScanResult = viewModel.getScannedCardDetails(scannedCard)

        // Scanned values replace the current ones only when they are present
        val cardNumber = cardScanResult.cardNumber.takeIf { it.isNotNullOrEmpty() } ?: state.cardNumber
        val expiry = cardScanResult.expiry.takeIf { it.isNotNullOrEmpty() } ?: state.expiry
        val fullName = scannedCard.owner.takeIf { it.isNotNullOrEmpty() } ?: state.fullName
        val cvc = scannedCard.cvv.takeIf { it.isNotNullOrEmpty() } ?: state.cvc

        val stateAfterCardScanning = state.copy(
                fullName = fullName,
                cardNumber = cardNumber,
                expiry = expiry,
                cvc = cvc
        )

        // A scan can replace up to four fields at once, so every field's error is refreshed here,
        // not only one.
        val result = viewModel.validateState(stateAfterCardScanning)
        val isContinueEnabled = viewModel.isContinueEnabled(result)
        val cardNumberError = viewModel.errorGenerator.getCardNumberError(result.panValidation)
        val expiryDateError = viewModel.errorGenerator.getExpiryDateError(result.expiryValidation)

        val stateAfterValidation = stateAfterCardScanning.copy(
                isContinueEnabled = isContinueEnabled,
                updateTextFields = true,
                errorFullName = viewModel.errorGenerator.getFullNameError(
                        validationResult = result.fullNameValidation
                ),
                errorCardNumber = cardNumberError,
                errorExpiry = expiryDateError,
                errorCvc = viewModel.errorGenerator.getCvcError(result.cvcValidation)
        )
        // This emission carries updateTextFields true with the scanned values; the next one resets the
        // flag and sets inputMethod.
        viewModel.setState(stateAfterValidation)

        // Camera is chosen only when the scan result has both a non-blank card number and a
        // non-blank owner; a scan that read the number but no name is recorded as Manual.
        val inputMethod =
                if (cardScanResult.cardNumber.isNullOrBlank().not() &&
                                cardScanResult.owner.isNullOrBlank().not()
                )
                        InputMethod.Camera
                else InputMethod.Manual

        viewModel.setState(
                stateAfterValidation.copy(
                        updateTextFields = false,
                        inputMethod = inputMethod
                )
        )
    }
}
