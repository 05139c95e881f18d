/*
 * Builds the card view state from the user profile by turning its card into a Success with control
 * visibility flags, lock state, image URL and Curve Pay availability. The PIN flag can need a
 * second fetch, of user features, so one call may use both repositories. A profile that fails to
 * load becomes NoInternet or ServerError.
 */
package com.zalvetec.cardpay.usecase

import com.zalvetec.curve_pay_services.usecase.ShouldShowCurvePayCTAUseCase
import com.zalvetec.curvepay.service.CurveHCEService
import com.zalvetec.data.repository.user.CurveCardImageMapper
import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository
import com.zalvetec.user_profile_data.domain.CardStatusResponse
import com.zalvetec.user_profile_data.domain.CardTypeResponse
import com.zalvetec.user_profile_data.domain.CurveCardResponse
import com.zalvetec.user_profile_data.domain.UserProfileResponse
import com.zalvetec.user_profile_data.repository.UserRepository

class GetCurvePayInformationUseCase(
    private val userRepository: UserRepository,
    private val userFeaturesRepository: UserFeaturesRepository,
    private val curveCardImageMapper: CurveCardImageMapper,
    private val isCurvePayEnabled: ShouldShowCurvePayCTAUseCase
){
    suspend operator fun invoke(): GetCurvePayInformationResult =
        when (val response = userRepository.getUserProfileForCardView(false)) {
            is UserProfileResponse.Success -> {
                // A successful profile without a curveCard is reported as ServerError, not as a
                // separate case.
                response.curveCard?.let {
                    // The arguments are positional, so their order must stay in step with the
                    // Success constructor: image, PAN, PIN, lock, locked, id, Curve Pay.
                    GetCurvePayInformationResult.Success(
                        getImageUrl(it, response),
                        isPanButtonVisible(it.status),
                        isPinButtonVisible(it),
                        isLockButtonVisible(it),
                        it.status.isBlocked(),
                        it.globalCardId,
                        isCurvePayEnabled(CurveHCEService::class.java)
                    )
                } ?: GetCurvePayInformationResult.ServerError
            }
            is UserProfileResponse.NoInternet -> GetCurvePayInformationResult.NoInternet
            is UserProfileResponse.ServerError -> GetCurvePayInformationResult.ServerError
        }

    /**
     * The subscription product's design URL is tried only when designId is set and the mapper
     * finds no art for it. With no designId, or when neither source gives a URL, the result is an
     * empty string.
     */
    private fun getImageUrl(
        curveCard: CurveCardResponse,
        response: UserProfileResponse.Success
    ): String = curveCard.designId?.let { designId ->
        curveCardImageMapper.getCardArtUrlForDesign(designId) ?: response.subscription?.product?.designUrl
    } ?: ""

    /**
     * The lock control is hidden only while the card is dispatched or pending approval, so blocked
     * cards still show it.
     */
    private fun isLockButtonVisible(curveCard: CurveCardResponse) =
        !curveCard.status.hasBeenDispatched() && !curveCard.status.isPendingApproval()

    /**
     * PAN is shown only for the ACTIVE, REPLACED and CONVERTED_FROM_VIRTUAL statuses.
     */
    private fun isPanButtonVisible(cardStatus: CardStatusResponse): Boolean =
        cardStatus.isActive() || cardStatus.hasBeenReplacedWithoutBlocking()

    /**
     * The && checks the card type first, so user features are fetched only for physical cards.
     */
    private suspend fun isPinButtonVisible(curveCard: CurveCardResponse): Boolean =
        curveCard.cardType == CardTypeResponse.PHYSICAL && isViewPinEnabled()

    // Falls back to enabled when the features can't be loaded
    private suspend fun isViewPinEnabled(): Boolean =
        when (val response = userFeaturesRepository.getUserFeatures(false)) {
            is GetUserFeaturesResponse.Success -> response.features.features?.curveCardViewPinEnabled ?: true
            is GetUserFeaturesResponse.ServerError, is GetUserFeaturesResponse.NoInternet -> true
        }
}
