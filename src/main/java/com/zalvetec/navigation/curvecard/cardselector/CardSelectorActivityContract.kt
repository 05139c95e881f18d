/*
 * Declares the parcelable input and output types for a card-selection screen, which is identified
 * by a name string through the shared ActivityContract interface.
 */
package com.zalvetec.navigation.curvecard.cardselector

import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

object CardSelectorActivityContract : ActivityContract<CardSelectorActivityContract.Params, CardSelectorActivityContract.Result> {
    override val ACTIVITY_NAME: String = "CardSelectorActivity"

    @Parcelize
    data class Params(
        val origin: String,
        val showOnlyUserTierAndAbove: Boolean = false,
        val issueType: IssueType
    ) : Parcelable

    /**
     * Sealed with two singleton objects, so a when over IssueType covering Issue and Reissue needs
     * no else branch.
     */
    sealed interface IssueType : Parcelable {
        @Parcelize
        object Issue : IssueType
        @Parcelize
        object Reissue : IssueType
    }

    /**
     * Both tiers are plain Ints with no range checked here, and a Result built without
     * optedForVirtualOnly reports false.
     */
    @Parcelize
    data class Result(
        val deliveryData: DeliveryData,
        val currentUserTier: Int,
        val chosenCardTier: Int,
        val designId: String,
        val optedForVirtualOnly: Boolean = false
    ) : Parcelable

    /**
     * Price, delivery fee and total are nullable text, not numbers, so any of them may be absent.
     */
    @Parcelize
    data class DeliveryData(
        val chosenCardName: String,
        val chosenCardPrice: String?,
        val chosenCardDeliveryFee: String?,
        val chosenCardTotalPrice: String?
    ) : Parcelable

}
