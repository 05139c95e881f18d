/*
 * Models the card selector screen as a closed set of UI states: a loading marker, a success list
 * of cards with the user's tier and market type, an error with title and description, and a result
 * carrying the chosen tier, design and delivery data.
 */
package com.zalvetec.cardselector.presentation.model

import android.os.Parcelable
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.navigation.curvecard.cardselector.CardSelectorActivityContract
import io.uniflow.core.flow.data.UIState
import kotlinx.android.parcel.Parcelize

sealed class CardSelectorState : UIState() {

    data object Loading: CardSelectorState()

    data class Success(
        val title: Int,
        val data: List<Card>,
        val currentUserTier: Int,
        val userMarketType: UserMarketType
    ) : CardSelectorState()

    data class Error(
        val title: Int,
        val description: Int
    ) : CardSelectorState()

    data class Result(
        val currentUserTier: Int,
        val tier: Int,
        val designId: String,
        val deliveryData: CardSelectorActivityContract.DeliveryData,
        val optedForVirtualOnly: Boolean
    ) : CardSelectorState()

    /**
     * Parcelize generates the Parcelable code from the constructor properties, so each field type
     * must itself be parcelable; the prices and caption may be null.
     */
    @Parcelize
    data class Card(
        val isFree: Boolean,
        val imageUrl: String,
        val title: String,
        val tabName: String,
        val subtitle: String,
        val designId: String,
        val designName: String,
        val tier: Int,
        val deliveryPrice: DeliveryPrice?,
        val monthlyPrice: AmountData?,
        val monthlyPromotionalPrice: AmountData?,
        val caption: String?,
    ) : Parcelable
}
