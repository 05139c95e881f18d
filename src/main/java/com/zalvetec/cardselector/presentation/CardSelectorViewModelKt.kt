/*
 * Converts raw card data into the screen's card model, one card per entry in the same order,
 * choosing which delivery price each card carries.
 */
@file:JvmName("CardSelectorViewModelKt")

package com.zalvetec.cardselector.presentation

import com.zalvetec.cardselector.data.CardInformationData
import com.zalvetec.cardselector.presentation.model.CardSelectorState
import com.zalvetec.cardselector.presentation.model.DeliveryPrice
import com.zalvetec.navigation.curvecard.cardselector.CardSelectorActivityContract.IssueType

/**
 * For a reissue, a card whose tier equals the user's current tier takes its reissue delivery
 * price. Every other card uses the normal delivery price.
 */
internal fun List<CardInformationData>.toCards(issueType: IssueType, currentUserTier: Int) = map {
    CardSelectorState.Card(
        it.isFree,
        it.imageUrl,
        it.title,
        it.tabName,
        it.subtitle,
        it.designId,
        it.designName,
        it.tier,
        if (issueType == IssueType.Reissue && it.tier == currentUserTier) it.reissueDeliveryPrice.toDeliveryPrice()
        else it.deliveryPrice.toDeliveryPrice(),
        it.monthlyPrice,
        it.monthlyPromotionalPrice,
        it.caption
    )
}

/**
 * Copies the discount-from value and the amount into the presentation type. A null price stays
 * null.
 */
private fun com.zalvetec.cardselector.data.DeliveryPrice?.toDeliveryPrice() = this?.let {
    DeliveryPrice(it.discountedFrom, it.amount)
}
