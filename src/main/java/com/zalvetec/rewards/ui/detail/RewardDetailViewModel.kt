/*
 * Turns detail-screen intents into uniflow states and one-shot events. Loading an offer moves
 * through Loading, then Success, then a state chosen by offer type. Activation has its own
 * Loading, Error and Active states. The loadedOffer field links the two flows: init writes it on a
 * successful load, and the Active state set after activation reads it. URL intents are checked by
 * UrlValidator before an open event is sent. Back and upgrade navigation depend on which state is
 * current.
 */
package com.zalvetec.rewards.ui.detail

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.reward_tracking.RewardsTracker
import com.zalvetec.rewards.R
import com.zalvetec.rewards.models.Offer
import com.zalvetec.rewards.models.OfferType
import com.zalvetec.rewards.ui.detail.business.RewardDetailEvent
import com.zalvetec.rewards.ui.detail.business.RewardDetailIntent
import com.zalvetec.rewards.ui.detail.business.RewardDetailState
import com.zalvetec.rewards.usecase.activateOffer.ActivateOfferResult
import com.zalvetec.rewards.usecase.activateOffer.ActivateOfferUseCase
import com.zalvetec.rewards.usecase.getOfferById.GetOfferByIdResult
import com.zalvetec.rewards.usecase.getOfferById.GetOfferByIdUseCase
import com.zalvetec.rewards.validator.UrlValidator

internal class RewardDetailViewModel(
    private val getOfferByIdUseCase: GetOfferByIdUseCase,
    private val activateOfferUseCase: ActivateOfferUseCase,
    private val rewardsTracker: RewardsTracker,
    private val urlValidator: UrlValidator,
) : AndroidDataFlow() {

    /** The offer init last loaded; the Active state set after an activation carries it. */
    private var loadedOffer: Offer? = null

    /**
     * This is the single entry point from the UI. InitRewardDetail and RefreshRewardDetail both
     * run the same init, so a refresh repeats the full loading sequence.
     */
    fun onAction(rewardDetailIntent: RewardDetailIntent) {
        when (rewardDetailIntent) {
            is RewardDetailIntent.InitRewardDetail -> init(rewardDetailIntent.offerId)
            is RewardDetailIntent.RefreshRewardDetail -> init(rewardDetailIntent.offerId)
            is RewardDetailIntent.ButtonReferralErrorIntent -> buttonOfferErrorHandler()
            is RewardDetailIntent.ActivateOffer -> activatableOfferHandler(
                offerId = rewardDetailIntent.offerId,
                title = rewardDetailIntent.offerTitle,
            )

            is RewardDetailIntent.ActiveOfferError -> activatableOfferErrorHandler(
                title = rewardDetailIntent.title,
                description = rewardDetailIntent.description,
            )

            is RewardDetailIntent.OpenReferral -> referralOfferHandler(rewardDetailIntent.url)
            is RewardDetailIntent.OpenWebUrl -> webUrlHandler(rewardDetailIntent.url)
            is RewardDetailIntent.BackPressed -> handleActivityBackPressed()
            is RewardDetailIntent.OpenUpgradeFlow -> navigateToUpgradeFlow()
            is RewardDetailIntent.InAppReview -> inAppReview()
        }
    }

    private fun trackBoostOfferView(type: String) {
        rewardsTracker.trackViewOffersDetails(type)
    }

    private fun trackBoostOfferActiveView(type: String) {
        rewardsTracker.trackViewOffersDetailsActive(type)
    }

    /**
     * States are pushed in sequence inside one action, so observers see Loading, then Success,
     * then possibly a more specific state.
     */
    private fun init(offerId: String) = action {
        // Loading is set before the use case runs, so every reload starts from Loading whatever
        // state came before.
        setState(RewardDetailState.Loading)
        when (val result = getOfferByIdUseCase(offerId)) {
            is GetOfferByIdResult.Success -> {
                // The offer is stored before any state is set, so a later activation of this offer
                // can put it into its Active state.
                loadedOffer = result.offer
                // Success is always set first on a successful load. For INVALID offers it is also
                // the final state.
                setState(RewardDetailState.Success(result.offer))
                when (result.offer.offerType.type) {
                    // ACTIVATE and SODEXO share one path. isActivated picks Active, which carries
                    // the whole offer, or Activate, which carries only the id and merchant name.
                    OfferType.Type.ACTIVATE, OfferType.Type.SODEXO -> {
                        if (result.offer.isActivated) {
                            // The type enum's toString value is the label sent to the tracker.
                            // Active and inactive views go to different tracker calls.
                            trackBoostOfferActiveView(result.offer.offerType.type.toString())
                            setState(
                                RewardDetailState.ActivatableRewardState.Active(
                                    result.offer,
                                ),
                            )
                        } else {
                            trackBoostOfferView(result.offer.offerType.type.toString())
                            setState(
                                RewardDetailState.ActivatableRewardState.Activate(
                                    offerId,
                                    result.offer.merchantName,
                                ),
                            )
                        }
                    }

                    // Referral offers expose only the call-to-action from their offer type.
                    // Nothing is tracked here.
                    OfferType.Type.REFERRAL -> {
                        setState(
                            RewardDetailState.ReferralRewardState.GenericReferral(
                                result.offer.offerType.cta,
                            ),
                        )
                    }

                    OfferType.Type.INVALID -> {
                        // Invalid offers keep the success state as it is
                    }
                }
            }

            is GetOfferByIdResult.ServerError -> {
                // A server error and a lost connection map to different title and body string
                // pairs. NoInternet uses the no_internet resources instead.
                setState(
                    RewardDetailState.Error(
                        R.string.generic_error_title,
                        R.string.generic_error_v3,
                    ),
                )
            }

            is GetOfferByIdResult.NoInternet -> {
                setState(
                    RewardDetailState.Error(
                        R.string.no_internet,
                        R.string.no_internet_body,
                    ),
                )
            }
        }
    }

    private fun activatableOfferErrorHandler(title: Int, description: Int) = action {
        sendEvent(RewardDetailEvent.Error(title, description))
    }

    /**
     * The offerId is passed straight to the use case. The title is used only for the success
     * dialog.
     */
    private fun activatableOfferHandler(offerId: String, title: String) = action {
        setState(
            RewardDetailState.ActivatableRewardState.Loading,
        )
        // The branch depends only on the result kind. Activation itself returns no offer data.
        when (activateOfferUseCase(offerId)) {
            ActivateOfferResult.ServerError -> {
                setState(
                    RewardDetailState.ActivatableRewardState.Error(
                        R.string.generic_error_title,
                        R.string.generic_error_v3,
                    ),
                )
            }

            ActivateOfferResult.NoInternet -> {
                setState(
                    RewardDetailState.ActivatableRewardState.Error(
                        R.string.no_internet,
                        R.string.no_internet_body,
                    ),
                )
            }

            ActivateOfferResult.Success -> {
                // Active is built from loadedOffer, not from offerId. If no load has succeeded,
                // the offer is null.
                setState(RewardDetailState.ActivatableRewardState.Active(loadedOffer))
                // The success dialog event is sent after the Active state, so the dialog appears
                // once the screen already shows the activated offer.
                sendEvent(
                    RewardDetailEvent.SuccessDialog(
                        title,
                    ),
                )
            }
        }
    }

    private fun buttonOfferErrorHandler() = action {
        sendEvent(RewardDetailEvent.Error(R.string.generic_error_title, R.string.generic_error_v3))
    }

    /**
     * This behaves exactly like referralOfferHandler. A valid URL sends OpenReferralEvent, and an
     * invalid one sends the generic error event.
     */
    private fun webUrlHandler(url: String) = action {
        if (urlValidator.isUrlValid(url)) {
            sendEvent(RewardDetailEvent.OpenReferralEvent(url))
        } else {
            sendEvent(RewardDetailEvent.Error(R.string.generic_error_title, R.string.generic_error_v3))
        }
    }

    private fun referralOfferHandler(url: String) = action {
        if (urlValidator.isUrlValid(url)) {
            sendEvent(RewardDetailEvent.OpenReferralEvent(url))
        } else {
            sendEvent(RewardDetailEvent.Error(R.string.generic_error_title, R.string.generic_error_v3))
        }
    }

    /**
     * The lambda receives the current state. NavigateBack carries true only when that state is
     * Active, so the caller can tell that an activation happened or the offer was already active.
     */
    private fun handleActivityBackPressed() = action { state ->
        sendEvent(RewardDetailEvent.NavigateBack(state is RewardDetailState.ActivatableRewardState.Active))
    }

    // Only runs while the current state is an active activatable reward
    private fun navigateToUpgradeFlow() {
        actionDispatcher.actionOn(RewardDetailState.ActivatableRewardState.Active::class) {
            // Active's offer is nullable, so without one the name is the prefix alone.
            val offer: Offer? = it.offer
            // For example, merchantName "Acme" gives "offer_detail_Acme".
            sendEvent(RewardDetailEvent.NavigateToUpgradeFlow("$OFFER_DETAIL_EVENT_PREFIX${offer?.merchantName.orEmpty()}"))
        }
    }

    private fun inAppReview() = action {
        sendEvent(RewardDetailEvent.StartInAppReview)
    }

    companion object {
        /**
         * This prefix starts every name sent with NavigateToUpgradeFlow.
         */
        private const val OFFER_DETAIL_EVENT_PREFIX = "offer_detail_"
    }
}
