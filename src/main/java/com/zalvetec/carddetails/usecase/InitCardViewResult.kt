/*
 * Models the outcome of loading the card view. Success carries everything the screen needs: the
 * list entries, status, design, card details, delivery estimate, billing address, credit profile
 * and market. Each failure case is a separate object with no payload, so a caller tells them apart
 * with an exhaustive when.
 */
package com.zalvetec.carddetails.usecase

import com.zalvetec.carddetails.domain.model.AlternateCardDesign
import com.zalvetec.carddetails.domain.model.BillingAddressResult
import com.zalvetec.carddetails.domain.model.CurveCardStatusResult
import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.credit.model.CreditProfile
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.domain.entity.card.CardDeliveryEstimationResult

sealed class InitCardViewResult {
    /**
     * cardId, altCardDesign, billingAddress and creditProfile may be null, so code reading them
     * must handle their absence.
     */
    data class Success(
        val options: List<CardListEntry>,
        val status: CurveCardStatusResult,
        val altCardDesign: AlternateCardDesign?,
        val cardId: Int?,
        val tier: Int,
        val last4Digits: String,
        val isPendingApproval: Boolean,
        val imageUrl: String,
        val isCardLocked: Boolean,
        val estimatedDeliveryDateResult: CardDeliveryEstimationResult,
        val billingAddress: BillingAddressResult?,
        val isVirtualCard: Boolean,
        val creditProfile: CreditProfile?,
        val market: UserMarketType
    ) : InitCardViewResult()

    /**
     * The failure cases are singletons, so each one can be matched directly in a when branch.
     */
    object NoInternet : InitCardViewResult()
    object ServerError : InitCardViewResult()
    object MissingSubscription : InitCardViewResult()
    object MissingCurveObject : InitCardViewResult()
    object MissingUser : InitCardViewResult()
}
