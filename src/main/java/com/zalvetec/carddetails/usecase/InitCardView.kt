/*
 * Builds the card screen state. invoke loads the user profile and maps each failure one-to-one
 * onto InitCardViewResult, while a success goes to createSuccess. createSuccess derives the
 * alternate design, lock and pending flags, market type and delivery estimate. It also asks
 * CardListBuilder for the options. The account features and delivery estimate calls happen only on
 * this success path.
 */
package com.zalvetec.carddetails.usecase

import com.zalvetec.carddetails.domain.CardListBuilder
import com.zalvetec.carddetails.domain.model.AlternateCardDesign
import com.zalvetec.carddetails.domain.model.CurveCardStatusResult
import com.zalvetec.carddetails.domain.model.CurveCardStatusResult.BLOCKED
import com.zalvetec.carddetails.domain.model.CurveCardStatusResult.BLOCKED_CONVERTED_FROM_VIRTUAL
import com.zalvetec.carddetails.domain.model.CurveCardStatusResult.BLOCKED_REPLACED
import com.zalvetec.carddetails.domain.model.CurveCardStatusResult.CONVERTED_FROM_VIRTUAL
import com.zalvetec.carddetails.domain.model.CurveCardStatusResult.DISPATCHED
import com.zalvetec.carddetails.domain.model.CurveCardStatusResult.PENDING_APPROVAL
import com.zalvetec.carddetails.domain.model.CurveCardStatusResult.REPLACED
import com.zalvetec.carddetails.domain.model.CurveCardTypeResult
import com.zalvetec.carddetails.domain.model.UserProfileResult
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.domain.entity.card.CardDeliveryEstimationResult
import com.zalvetec.domain.entity.card.CardVariant
import com.zalvetec.domain.usecase.card.GetCardDeliveryEstimation

internal class InitCardView(
    private val cardListBuilder: CardListBuilder,
    private val getUserProfile: GetUserProfile,
    private val getCardDeliveryEstimation: GetCardDeliveryEstimation,
    private val getAccountFeaturesUseCase: GetAccountFeaturesUseCase,
) {

    private suspend fun createSuccess(curveDetail: UserProfileResult.Success): InitCardViewResult.Success {
        // A null design URL becomes an empty string, used for both imageUrl and the alternate
        // design.
        val designUrl = curveDetail.designUrl ?: ""
        val last4Digits = curveDetail.last4Digits
        val status = curveDetail.status
        val cardType = curveDetail.cardType
        // The alternate design exists only when the design id is non-null and resolves to a
        // variant. Otherwise altCardDesign is null.
        val selectedVariant = curveDetail.subscriptionDesignId
            ?.let { CardVariant.getVariantByString(it) }
        val alternateDesign = selectedVariant
            ?.let { AlternateCardDesign(it, designUrl) }

        val canOrderPhysicalCard = canOrderPhysicalCard(cardType)

        // Any account-features result other than Success falls back to UserMarketType.Unspecified
        // instead of failing the screen.
        val marketType = when (val getAccountFeaturesResult = getAccountFeaturesUseCase()) {
            is GetAccountFeaturesResult.Success -> getAccountFeaturesResult.market
            else -> UserMarketType.Unspecified
        }

        return InitCardViewResult.Success(
            options = cardListBuilder.build(curveDetail),
            status = status,
            altCardDesign = alternateDesign,
            cardId = curveDetail.globalCardId,
            tier = curveDetail.tier,
            last4Digits = last4Digits,
            isPendingApproval = status == PENDING_APPROVAL,
            isCardLocked = status in listOf(
                BLOCKED,
                BLOCKED_REPLACED,
                BLOCKED_CONVERTED_FROM_VIRTUAL,
            ),
            imageUrl = designUrl,
            estimatedDeliveryDateResult = if (status in listOf(
                    REPLACED, CONVERTED_FROM_VIRTUAL, DISPATCHED
                )
            ) {
                // The delivery estimate is requested only for REPLACED, CONVERTED_FROM_VIRTUAL and
                // DISPATCHED cards.
                getCardDeliveryEstimation()
            } else {
                // Other statuses get a Success with an empty string and no estimation call.
                CardDeliveryEstimationResult.Success("")
            },
            billingAddress = curveDetail.billingAddressResult,
            isVirtualCard = canOrderPhysicalCard,
            creditProfile = curveDetail.creditProfile,
            market = marketType,
        )
    }

    /**
     * Returns true only for VIRTUAL, with PHYSICAL and UNKNOWN giving false. createSuccess passes
     * the result as isVirtualCard.
     */
    private fun canOrderPhysicalCard(
        userCardType: CurveCardTypeResult,
    ): Boolean {
        return when (userCardType) {
            CurveCardTypeResult.PHYSICAL,
            CurveCardTypeResult.UNKNOWN, -> false

            CurveCardTypeResult.VIRTUAL -> true
        }
    }

    suspend operator fun invoke(): InitCardViewResult {
        // Passes fromCache = false, which GetUserProfile forwards to both the user and credit
        // profile repositories.
        return when (val curveDetail = getUserProfile.invoke(false)) {
            is UserProfileResult.Success ->
                createSuccess(curveDetail)

            UserProfileResult.ServerError ->
                InitCardViewResult.ServerError

            UserProfileResult.NoInternet ->
                InitCardViewResult.NoInternet

            // MissingCurveCard becomes MissingCurveObject, while the other cases keep their names.
            UserProfileResult.MissingCurveCard ->
                InitCardViewResult.MissingCurveObject

            UserProfileResult.MissingSubscription ->
                InitCardViewResult.MissingSubscription

            UserProfileResult.MissingUser ->
                InitCardViewResult.MissingUser
        }
    }
}
