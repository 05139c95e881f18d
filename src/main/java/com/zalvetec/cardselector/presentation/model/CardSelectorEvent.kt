/*
 * Defines the one-off events the card selector screen emits. The error events carry string
 * resource ids for a title and a description, and PageChange carries the details of the card now
 * shown.
 */
package com.zalvetec.cardselector.presentation.model

import androidx.annotation.StringRes

import com.zalvetec.domain.entity.common.AmountData

import io.uniflow.core.flow.data.UIEvent

sealed class CardSelectorEvent : UIEvent() {
    data class GenericError(
        @StringRes
        val title: Int,
        @StringRes
        val description: Int
    ) : CardSelectorEvent()
    data class NoInternet(
        @StringRes
        val title: Int,
        @StringRes
        val description: Int
    ) : CardSelectorEvent()

    /**
     * The price fields may be null, and isAbleToOptForVirtualOnly is false unless it is given.
     */
    data class PageChange(
        val title: String,
        val subtitle: String,
        val isFreePlan: Boolean,
        val designId: String,
        val designName: String,
        val currentUserTier: Int,
        val tier: Int,
        val deliveryPrice: DeliveryPrice?,
        val monthlyPrice: AmountData?,
        val monthlyPromotionalPrice: AmountData?,
        val tabName: String,
        val isAbleToOptForVirtualOnly: Boolean = false
    ) : CardSelectorEvent()
}
