/*
 * Drives a screen for choosing a funding source and paying for a subscription, as a uniflow data
 * flow that starts in Init. Intents enter through onAction, which routes each one to a private
 * handler. Loading funding sources moves the state through Loading to either Loaded or Error, and
 * the later handlers read and copy the Loaded state. Navigation, dialogs and payment outcomes
 * leave as one-shot events for the view. The Loaded state carries the selected source, the source
 * selected when the list loaded, the payment action, the market flag and the button flags; paying,
 * selecting and adding sources run only while the state is Loaded.
 */
package com.zalvetec.subscribe.ui.fundingSourceSelection

import androidx.lifecycle.SavedStateHandle
import io.uniflow.android.AndroidDataFlow
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.subscribe.R
import com.zalvetec.subscribe.model.PaymentSelectionAction
import com.zalvetec.subscribe.model.SectionFundingSourceTypes
import com.zalvetec.subscribe.model.SubscriptionPaymentInput
import com.zalvetec.subscribe.usecase.fundingSourceSelection.GetFundingSourcesResults
import com.zalvetec.subscribe.usecase.fundingSourceSelection.GetFundingSourcesUseCase
import com.zalvetec.subscribe.usecase.subscriptionPayment.SubscriptionPaymentResult
import com.zalvetec.subscribe.usecase.subscriptionPayment.SubscriptionPaymentUseCase

/**
 * Calls two use cases, one to fetch the sectioned funding sources and one to pay. The saved state
 * handle and the Init default go to the base flow, which owns the state.
 */
internal class SubscribeSelectFundingSourceViewModel(
    private val getFundingSourcesUseCase: GetFundingSourcesUseCase,
    private val subscriptionPaymentUseCase: SubscriptionPaymentUseCase,
    savedStateHandle: SavedStateHandle
) : AndroidDataFlow(
    defaultState = SubscribeSelectFundingSourceState.Init,
    savedStateHandle = savedStateHandle
) {

    /**
     * The journey depends on the market flag stored at load time: a US-market user gets the US
     * add-card journey and everyone else the plain one. The origin follows the payment action, so
     * Upgrade gives UPGRADE and every other action gives SUBSCRIPTION.
     */
    private fun onAddFundingSource() {
        actionDispatcher.actionOn(SubscribeSelectFundingSourceState.Loaded::class) {
            val journey = if (it.isUsMarket) Journey.US_ADD_FUNDING_CARD else Journey.ADD_FUNDING_CARD
            val params = OnboardingActivityContract.Params(
                origin = it.action.toOnboardingOrigin(),
                operationType = OnboardingActivityContract.OperationType.User,
                journey = journey
            )
            sendEvent(SubscribeSelectFundingSourceEvent.OpenAddFundingSource(params))
        }
    }

    private fun onCloseWithSuccess() {
        action {
            sendEvent(SubscribeSelectFundingSourceEvent.CloseWithSuccess)
        }
    }

    private fun onDownloadFundingSources(paymentAction: PaymentSelectionAction) {
        // state is the value held before this action runs. It is read before Loading is set, so it
        // still shows whether a list was already on screen.
        action { state ->
            setState(SubscribeSelectFundingSourceState.Loading)

            when (val result = getFundingSourcesUseCase(paymentAction)) {
                is GetFundingSourcesResults.Success -> {
                    // True when the list was already loaded, so the Loaded state asks the view to
                    // refresh its adapter instead of relying on a diff.
                    val isReloaded = state is SubscribeSelectFundingSourceState.Loaded

                    // On a reload, any source that was not in the old list and can be used becomes
                    // the selected one. On a first load the server's selection is kept as is.
                    val downloadedSectionFundingSourceTypes = if (state is SubscribeSelectFundingSourceState.Loaded)
                        selectNewlyAddedFundingSource(state.sectionFundingSourceTypes, result.sections)
                    else result.sections

                    val sectionFundingSourceTypes = downloadedSectionFundingSourceTypes.flatten().filterIsInstance<SectionFundingSourceTypes.FundingSource>()

                    // The first selected entry across all sections serves both as the current
                    // choice and as the card already in use. Later selections are compared with
                    // the card in use.
                    val preSelectedFundingSource = sectionFundingSourceTypes.firstOrNull { it.isSelected }

                    // The button is disabled only when changing the funding source and a source is
                    // already selected. For example, ChangeFundingSource with card A preselected
                    // gives a disabled button, while any other action with A preselected gives an
                    // enabled one.
                    setState(
                        SubscribeSelectFundingSourceState.Loaded(
                            selectedFundingSource = preSelectedFundingSource,
                            currentFundingCard = preSelectedFundingSource,
                            sectionFundingSourceTypes = downloadedSectionFundingSourceTypes,
                            buttonMessage = result.buttonTitle,
                            action = paymentAction,
                            isUsMarket = result.isUserMarket,
                            isButtonLoading = false,
                            forceUpdateAdapter = isReloaded,
                            isButtonEnabled = !(paymentAction == PaymentSelectionAction.ChangeFundingSource && preSelectedFundingSource != null && preSelectedFundingSource.isSelected)
                        )
                    )
                }
                is GetFundingSourcesResults.NoInternet -> {
                    // Failures replace the list with an Error state that holds only string
                    // resources. Nothing in that state records the action, so a retry has to send
                    // DownloadFundingSources again.
                    setState(
                        SubscribeSelectFundingSourceState.Error(
                            title = R.string.no_internet,
                            message = R.string.no_internet_body
                        )
                    )
                }
                is GetFundingSourcesResults.ServerError -> {
                    setState(
                        SubscribeSelectFundingSourceState.Error(
                            title = R.string.generic_error_title,
                            message = R.string.generic_error_v3
                        )
                    )
                }
            }
        }
    }

    private fun onNavigateBack() {
        action {
            sendEvent(SubscribeSelectFundingSourceEvent.GoBack)
        }
    }

    private fun onPayForSubscription() {
        actionDispatcher.actionOn(SubscribeSelectFundingSourceState.Loaded::class) {
            // The loading flag is set before the use case is awaited, so the button shows progress
            // for the whole payment call.
            setState(it.copy(isButtonLoading = true))
            val subscriptionPaymentInput = SubscriptionPaymentInput(
                fundingSourceId = it.selectedFundingSource?.id.orEmpty(),
                action = it.action
            )
            // Success opens a dialog with the server's title and description. The three failure
            // types each open a dialog that always has a cancel button. Generic and no-internet
            // failures use local strings, and a server error uses the server's text.
            when (val result = subscriptionPaymentUseCase(subscriptionPaymentInput)) {
                is SubscriptionPaymentResult.Success -> {
                    sendEvent(
                        SubscribeSelectFundingSourceEvent.OpenSuccessDialog(
                            title = result.title,
                            message = result.description
                        )
                    )
                }
                is SubscriptionPaymentResult.NoInternet -> {
                    // An Upgrade gets no retry button. Every other action gets a retry that sends
                    // PayForSubscription again, which re-reads the selected source from the state.
                    val confirmButton = when (it.action) {
                        is PaymentSelectionAction.Upgrade -> null
                        else -> Pair(R.string.retry, SubscribeSelectFundingSourceIntent.PayForSubscription)
                    }
                    sendEvent(
                        SubscribeSelectFundingSourceEvent.OpenGenericDialog(
                            title = R.string.no_internet,
                            message = R.string.no_internet_body,
                            positiveAction = confirmButton,
                            negativeAction = Pair(R.string.cancel, null)
                        )
                    )
                }
                is SubscriptionPaymentResult.GenericServerError -> {
                    val confirmButton = when (it.action) {
                        is PaymentSelectionAction.Upgrade -> null
                        else -> Pair(R.string.retry, SubscribeSelectFundingSourceIntent.PayForSubscription)
                    }
                    sendEvent(
                        SubscribeSelectFundingSourceEvent.OpenGenericDialog(
                            title = R.string.generic_error_title,
                            message = R.string.generic_error_v3,
                            positiveAction = confirmButton,
                            negativeAction = Pair(R.string.cancel, null)
                        )
                    )
                }
                is SubscriptionPaymentResult.ServerError -> {
                    val confirmButton = when (it.action) {
                        is PaymentSelectionAction.Upgrade -> null
                        else -> Pair(R.string.retry, SubscribeSelectFundingSourceIntent.PayForSubscription)
                    }
                    sendEvent(
                        SubscribeSelectFundingSourceEvent.OpenSubscriptionPaymentFailedDialog(
                            title = result.title,
                            message = result.message,
                            positiveAction = confirmButton,
                            negativeAction = Pair(R.string.cancel, null)
                        )
                    )
                }
            }
            // Copies the snapshot taken at the start of this action, so the state returns to what
            // it was, with only the loading flag turned off.
            setState(it.copy(isButtonLoading = false))
        }
    }

    private fun onSelectFundingSource(selectedFundingSource: SectionFundingSourceTypes.FundingSource) {
        // A source that cannot be used is ignored, and both the list and the current selection
        // stay as they were.
        actionDispatcher.actionOn(SubscribeSelectFundingSourceState.Loaded::class) { state ->
            if (!selectedFundingSource.canBeUsed) return@actionOn

            // Rebuilds every section so that only the entry whose id matches is marked selected.
            // Non-source rows are kept unchanged.
            val newList = state.sectionFundingSourceTypes.map {
                it.map { sectionFundingSource ->
                    if (sectionFundingSource is SectionFundingSourceTypes.FundingSource) {
                        sectionFundingSource.setSelected(isSelected = sectionFundingSource.id == selectedFundingSource.id)
                    } else {
                        sectionFundingSource
                    }
                }
            }

            val newSelectedFundingSource = selectedFundingSource.setSelected(isSelected = true)

            // The button turns on unless the flow is changing the funding source and the pick is
            // the card already in use. For example, with current card A, picking B enables it and
            // picking A again disables it.
            setState(
                state.copy(
                    selectedFundingSource = newSelectedFundingSource,
                    sectionFundingSourceTypes = newList,
                    isButtonEnabled = state.action != PaymentSelectionAction.ChangeFundingSource || selectedFundingSource.id != state.currentFundingCard?.id
                )
            )
        }
    }

    private fun onUpdateFundingSources() {
        action { state ->
            if (state is SubscribeSelectFundingSourceState.Loaded) {
                // Only a loaded screen can refresh. It emits an event carrying the action the list
                // was loaded with, and does nothing in any other state.
                sendEvent(SubscribeSelectFundingSourceEvent.DownloadFundingSources(state.action))
            }
        }
    }

    // Selects a funding source that was not in the previous list, if it can be used
    private fun selectNewlyAddedFundingSource(
        previousSectionFundingSourceTypes: List<List<SectionFundingSourceTypes>>,
        currentSectionFundingSourceTypes: List<List<SectionFundingSourceTypes>>
    ): List<List<SectionFundingSourceTypes>> {
        // Both lists are flattened to funding-source entries only, which drops section structure
        // and non-source rows before the comparison.
        val previousFundingSource: List<SectionFundingSourceTypes.FundingSource> = previousSectionFundingSourceTypes.flatten().filterIsInstance<SectionFundingSourceTypes.FundingSource>()
        val currentFundingSource: List<SectionFundingSourceTypes.FundingSource> = currentSectionFundingSourceTypes.flatten().filterIsInstance<SectionFundingSourceTypes.FundingSource>()

        // Membership uses contains, which compares whole entries by equals rather than by id. Only
        // the first entry missing from the old list is taken. For example, old [A, B] and new [A,
        // B, C] give C.
        val newlyAddedCard = currentFundingSource.filterNot { previousFundingSource.contains(it) }.firstOrNull()
        // When the new entry can be used, it becomes the only selected source. For example, C
        // selected leaves A and B unselected. Otherwise the fetched sections are returned
        // untouched.
        val newList = if (newlyAddedCard?.canBeUsed == true) {
            currentSectionFundingSourceTypes.map { cards ->
                cards.map { card ->
                    if (card is SectionFundingSourceTypes.FundingSource) {
                        card.setSelected(isSelected = card.id == newlyAddedCard.id)
                    } else {
                        card
                    }
                }
            }
        } else {
            currentSectionFundingSourceTypes
        }

        return newList
    }

    /**
     * Returns a copy with the selection flag changed. The when covers the Card and PayPal
     * subtypes.
     */
    private fun SectionFundingSourceTypes.FundingSource.setSelected(isSelected: Boolean): SectionFundingSourceTypes.FundingSource = when (val item = this) {
        is SectionFundingSourceTypes.Card -> item.copy(isSelected = isSelected)
        is SectionFundingSourceTypes.PayPal -> item.copy(isSelected = isSelected)
    }

    private fun PaymentSelectionAction.toOnboardingOrigin() = if (this is PaymentSelectionAction.Upgrade) {
        OnboardingActivityContract.Origin.UPGRADE
    } else {
        OnboardingActivityContract.Origin.SUBSCRIPTION
    }

    /**
     * The only public entry point: each intent maps to exactly one handler, and
     * DownloadFundingSources and SelectFundingSource pass their payload on.
     */
    fun onAction(intent: SubscribeSelectFundingSourceIntent) {
        when (intent) {
            is SubscribeSelectFundingSourceIntent.NavigateBack -> onNavigateBack()
            is SubscribeSelectFundingSourceIntent.DownloadFundingSources -> onDownloadFundingSources(intent.action)
            is SubscribeSelectFundingSourceIntent.SelectFundingSource -> onSelectFundingSource(intent.fundingSource)
            is SubscribeSelectFundingSourceIntent.AddFundingSource -> onAddFundingSource()
            is SubscribeSelectFundingSourceIntent.UpdateFundingSources -> onUpdateFundingSources()
            is SubscribeSelectFundingSourceIntent.PayForSubscription -> onPayForSubscription()
            is SubscribeSelectFundingSourceIntent.CloseWithSuccess -> onCloseWithSuccess()
        }
    }
}
