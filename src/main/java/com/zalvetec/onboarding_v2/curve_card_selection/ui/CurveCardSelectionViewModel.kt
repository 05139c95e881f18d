/*
 * Runs the card-selection step of onboarding as a uniflow data flow. Screen intents come in
 * through onIntent, and each handler runs inside action to either set a CurveCardSelectionState or
 * send a one-off CurveCardSelectionEvent. A chosen card splits by tier. A non-zero tier sends
 * StartUpgradeFlow, and UpgradeTierSelected or UpgradeTierUnavailable then settle it. Tier 0
 * either places a virtual order through selectCardUseCase or stores the delivery details in
 * params.initialParams and moves straight to a plan summary. A successful virtual order is held in
 * VirtualCardOrderSuccess until the user acknowledges it, and only then is NextStep set.
 */
package com.zalvetec.onboarding_v2.curve_card_selection.ui

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.productselector.ProductSelectorEvents
import com.zalvetec.navigation.curvecard.cardselector.CardSelectorActivityContract
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.curve_card_selection.domain.SelectCardUseCase
import com.zalvetec.onboarding_v2.curve_card_selection.domain.SelectCardUseCaseResult

/**
 * The same step is passed to every selectCardUseCase call, and its name also labels the locally
 * built plan summary step.
 */
class CurveCardSelectionViewModel(
    private val selectCardUseCase: SelectCardUseCase,
    private val params: OnboardingActivityContract.Params,
    private val tracker: TrackCurveEventUseCase,
    private val step: OnboardingStep<out Payload>,
) : AndroidDataFlow() {
    fun onIntent(intent: CurveCardSelectionIntent) {
        when (intent) {
            is CurveCardSelectionIntent.Init -> action {
                setState(CurveCardSelectionState.CardSelection)
            }
            is CurveCardSelectionIntent.CardSelected -> onCardSelected(
                intent.tier,
                intent.design,
                intent.deliveryData,
                intent.optedForVirtualOnly
            )
            CurveCardSelectionIntent.UpgradeTierSelected -> onUpgradeTierSelected()
            CurveCardSelectionIntent.UpgradeTierUnavailable -> onUpgradeTierUnavailable()
            CurveCardSelectionIntent.CardNotSelected -> onCardNotSelected()
            CurveCardSelectionIntent.VirtualCardSuccessAcknowledged -> onVirtualCardSuccessAcknowledged()
        }
    }

    /**
     * Only emits a navigation event and leaves the state untouched.
     */
    private fun onCardNotSelected() = action {
        sendEvent(CurveCardSelectionEvent.NavigateBack)
    }

    private fun onCardSelected(
        tier: Int,
        design: String,
        deliveryData: CardSelectorActivityContract.DeliveryData,
        optedForVirtualOnly: Boolean
    ) {
        // Tier 0 is the free card; any other tier goes through the upgrade flow.
        if (tier == 0) {
            processFreeCardOrder(deliveryData, optedForVirtualOnly)
        } else {
            startUpgradeFlow(design, tier)
        }
    }

    /**
     * Loading is set before the call. Both error branches below only send an event, so the state
     * stays Loading after a failure.
     */
    private fun onUpgradeTierSelected() = action {
        setState(CurveCardSelectionState.Loading)
        // This calls selectCardUseCase with isFreeCurveCard = false, and its errors are not tracked,
        // unlike the virtual order.
        when (val result = selectCardUseCase(
            journey = params.journey,
            isFreeCurveCard = false,
            step = step
        )) {
            is SelectCardUseCaseResult.Success -> {
                // The onboarding state returned by the use case goes to NextStep unchanged.
                setState(CurveCardSelectionState.NextStep(result.onboardingState))
            }
            is SelectCardUseCaseResult.NoNetworkError -> {
                sendEvent {
                    CurveCardSelectionEvent.NoInternet(
                        R.string.no_internet,
                        R.string.no_internet_body
                    )
                }
            }
            is SelectCardUseCaseResult.GenericError -> {
                sendEvent {
                    CurveCardSelectionEvent.GenericError(
                        R.string.generic_error_title,
                        R.string.generic_error_v3
                    )
                }
            }
        }
    }

    /**
     * Returns to the selection screen without calling the use case.
     */
    private fun onUpgradeTierUnavailable() = action {
        setState(CurveCardSelectionState.CardSelection)
    }

    private fun onVirtualCardSuccessAcknowledged() = action {
        with(state) {
            // Acts only when the current state is a virtual order success. A repeated
            // acknowledgement finds NextStep instead and does nothing, so the acknowledgement is
            // tracked at most once per success.
            if (this is CurveCardSelectionState.VirtualCardOrderSuccess) {
                setState(CurveCardSelectionState.NextStep(onboardingState))
                tracker(ProductSelectorEvents.virtualCardAcknowledged)
            }
        }
    }

    /**
     * Unlike the upgrade path, success does not advance yet. It parks the returned onboarding
     * state in VirtualCardOrderSuccess until the acknowledgement intent arrives.
     */
    private fun placeVirtualCardOrder() = action {
        setState(CurveCardSelectionState.Loading)
        // Unlike the upgrade-tier call, this passes isFreeCurveCard = true and opts in for the
        // virtual card only.
        when (val result = selectCardUseCase(
            journey = params.journey,
            isFreeCurveCard = true,
            optedInForVirtualOnly = true,
            step = step
        )) {
            is SelectCardUseCaseResult.Success -> {
                setState(CurveCardSelectionState.VirtualCardOrderSuccess(result.onboardingState))
                tracker(ProductSelectorEvents.virtualCardSuccessModalScreenView)
            }
            is SelectCardUseCaseResult.NoNetworkError -> {
                sendEvent {
                    CurveCardSelectionEvent.NoInternet(
                        R.string.no_internet,
                        R.string.no_internet_body
                    )
                }
                // Both failure kinds record the same error screen view, so analytics cannot tell
                // no-network from generic errors.
                tracker(ProductSelectorEvents.virtualCardErrorScreenView)
            }
            is SelectCardUseCaseResult.GenericError -> {
                sendEvent {
                    CurveCardSelectionEvent.GenericError(
                        R.string.generic_error_title,
                        R.string.generic_error_v3
                    )
                }
                tracker(ProductSelectorEvents.virtualCardErrorScreenView)
            }
        }
    }

    /**
     * Virtual-only orders need the backend call. Otherwise the step completes locally with no
     * use-case call and so cannot fail.
     */
    private fun processFreeCardOrder(
        deliveryData: CardSelectorActivityContract.DeliveryData,
        optedForVirtualOnly: Boolean
    ) = if (optedForVirtualOnly) {
        placeVirtualCardOrder()
    } else {
        action {
            // A fresh map replaces initialParams rather than merging into it. The card name is
            // always stored, while price, delivery fee and total price are added only when
            // non-null. For example, a null price with a non-null fee gives a map with
            // CHOSEN_CARD_NAME, CHOSEN_CARD_DELIVERY_FEE and CHOSEN_CARD_TOTAL_PRICE if the total
            // is set.
            val newInitialParams = mutableMapOf<OnboardingActivityContract.InitialParamsKey, String>().apply {
                put(OnboardingActivityContract.InitialParamsKey.CHOSEN_CARD_NAME, deliveryData.chosenCardName)
                deliveryData.chosenCardPrice?.let { put(OnboardingActivityContract.InitialParamsKey.CHOSEN_PLAN_PRICE, it) }
                deliveryData.chosenCardDeliveryFee?.let { put(OnboardingActivityContract.InitialParamsKey.CHOSEN_CARD_DELIVERY_FEE, it) }
                deliveryData.chosenCardTotalPrice?.let { put(OnboardingActivityContract.InitialParamsKey.CHOSEN_CARD_TOTAL_PRICE, it) }
            }
            // Mutates the params object shared with the use-case calls, which read params.journey
            // from it.
            params.initialParams = newInitialParams

            // The next state is built here instead of coming from selectCardUseCase: a PlanSummary
            // step carrying the current step's name, an empty list and true.
            setState(
                CurveCardSelectionState.NextStep(
                    OnboardingState(
                        OnboardingStep.PlanSummary(step.name),
                        emptyList(),
                        true
                    )
                )
            )
            tracker(ProductSelectorEvents.liteCardOrderSuccessModalScreenView)
        }
    }

    /**
     * Only emits the event and sets no state. The flow resumes when the upgrade outcome comes back
     * as an intent.
     */
    private fun startUpgradeFlow(
        designId: String,
        tierNumber: Int
    ) = action {
        sendEvent(
            CurveCardSelectionEvent.StartUpgradeFlow(
                designId = designId,
                tier = tierNumber
            )
        )
    }
}
