/*
 * Holds the only state the card details screen can be in: a Loaded snapshot that carries the card
 * list entries, card status and design, billing address, delivery estimate and display flags
 * together.
 */
package com.zalvetec.carddetails.presentation.state

import com.zalvetec.carddetails.domain.model.AlternateCardDesign
import com.zalvetec.carddetails.domain.model.BillingAddressResult
import com.zalvetec.carddetails.domain.model.CurveCardStatusResult
import com.zalvetec.data.userFeatures.domain.UserMarketType
import io.uniflow.core.flow.data.UIState

sealed class CardViewState : UIState() {
    /**
     * Only globalCardId, alternateCardDesign and billingAddress may be null; every other field
     * must be supplied when this state is built.
     */
    data class Loaded(
        val options: List<CardListEntry>,
        val globalCardId: Int?,
        val alternateCardDesign: AlternateCardDesign?,
        val cardStatus: CurveCardStatusResult,
        val last4Digits: String,
        val isCardPendingApproval: Boolean,
        val imageUrl: String,
        val isCardLocked: Boolean,
        val billingAddress: BillingAddressResult?,
        val estimatedDeliveryDate: String,
        val playAnimations: Boolean,
        val isVirtualCard: Boolean,
        val market: UserMarketType,
        val showPersonalDetails: Boolean,
        val userMarketType: UserMarketType
    ) : CardViewState()
}
