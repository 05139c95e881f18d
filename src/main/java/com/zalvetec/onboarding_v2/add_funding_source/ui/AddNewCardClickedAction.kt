package com.zalvetec.onboarding_v2.add_funding_source.ui

internal class AddNewCardClickedAction(
        private val isGenerated: Boolean,
        private val viewModel: AddFundingSourceViewModel
) {
    suspend operator fun invoke(state: AddFundingSourceState) {
        val stateClearCardDetails = state.copy(
                cardNumber = "",
                expiry = "",
                cvc = "",
                updateTextFields = true,
                generatedCard = isGenerated,
        )
        // updateTextFields is set true and then straight back to false, so it shows up in exactly one
        // emission with the cleared fields.
        viewModel.setState(stateClearCardDetails)
        viewModel.setState(
                stateClearCardDetails.copy(
                        updateTextFields = false
                )
        )
    }
}
