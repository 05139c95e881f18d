/*
 * Inputs to the card info screen: a screen-view signal, a load request with the optional card
 * nickname and image URL, four navigation taps and a back request.
 */
package com.zalvetec.credit.faafs.cardinfo

sealed class FaafsCardInfoIntent {
    object OnScreenView : FaafsCardInfoIntent()
    /**
     * Carries the same two nullable fields as FaafsCardInfoFragmentArgs.
     */
    data class Load(
        val cardNickname: String?,
        val cardImageUrl: String?,
    ) : FaafsCardInfoIntent()

    object OnTermsAndConditions : FaafsCardInfoIntent()
    object OnRepaymentPlan : FaafsCardInfoIntent()
    object OnRepaymentCard : FaafsCardInfoIntent()
    object OnAccountConnections : FaafsCardInfoIntent()
    object NavigateBack : FaafsCardInfoIntent()
}
