package com.zalvetec.subscription.productSelector.fundingsourceintro

/**
 * Mode for adding a new card
 */
enum class AddCardMode {
    /**
     * Use onboarding to add a new card.
     */
    UseOnboarding,

    /**
     * Open the add funding card journey.
     */
    OpenAddFundingCardJourney
}
