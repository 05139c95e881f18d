/*
 * Drives the add-funding-card screen by keeping one AddFundingSourceState and sending one-off
 * events for dialogs, navigation and the test-card generator. onViewCreated sets the first state,
 * pre-filling the name and address from the user's details; the field-change and scan callbacks
 * hand their work to separate action classes. On continue, the card BIN is checked remotely, then
 * the card is added to the wallet, and its id is reported to the onboarding step, which leads to a
 * Next event. Each network step turns showLoading on first and turns it off in each outcome. The
 * actionOn-based methods act on an existing AddFundingSourceState, so onViewCreated must run
 * first.
 */
package com.zalvetec.onboarding_v2.add_funding_source.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.addfundingcard.AddFundingCardEvents
import com.zalvetec.analytics.events.applifecycle.ProductEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.add_funding_card.repository.CardValidation
import com.zalvetec.onboarding_data.add_funding_card.repository.DeviceDetails
import com.zalvetec.onboarding_data.common.model.ChangeStateRequest
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.usecase.ChangeOnboardingStateUseCase
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.add_funding_source.model.InputMethod
import com.zalvetec.onboarding_v2.add_funding_source.use_case.AddCardToWallet
import com.zalvetec.onboarding_v2.add_funding_source.use_case.AddCardToWalletResult
import com.zalvetec.onboarding_v2.add_funding_source.use_case.AddressFormatter
import com.zalvetec.onboarding_v2.add_funding_source.use_case.CardGeneratorResult
import com.zalvetec.onboarding_v2.add_funding_source.use_case.CardValidationResult
import com.zalvetec.onboarding_v2.add_funding_source.use_case.CardValidationToAddFundingSourceEventMapper
import com.zalvetec.onboarding_v2.add_funding_source.use_case.CvcValidationResult
import com.zalvetec.onboarding_v2.add_funding_source.use_case.ExpiryValidationResult
import com.zalvetec.onboarding_v2.add_funding_source.use_case.FullNameValidationResult
import com.zalvetec.onboarding_v2.add_funding_source.use_case.FundingCard
import com.zalvetec.onboarding_v2.add_funding_source.use_case.FundingSourceFieldErrorGenerator
import com.zalvetec.onboarding_v2.add_funding_source.use_case.GenerateTestCardDetailsUseCase
import com.zalvetec.onboarding_v2.add_funding_source.use_case.testCardTypeMap
import com.zalvetec.onboarding_v2.add_funding_source.use_case.GetFundingCardUserDetails
import com.zalvetec.onboarding_v2.add_funding_source.use_case.GetFundingCardUserDetailsResult
import com.zalvetec.onboarding_v2.add_funding_source.use_case.GetScannedCardDetails
import com.zalvetec.onboarding_v2.add_funding_source.use_case.PanValidationResult
import com.zalvetec.onboarding_v2.add_funding_source.use_case.TestCardType
import com.zalvetec.onboarding_v2.add_funding_source.use_case.ValidateCardBackendUseCase
import com.zalvetec.onboarding_v2.add_funding_source.use_case.ValidateCardResult
import com.zalvetec.onboarding_v2.add_funding_source.use_case.ValidateCardUseCase
import com.zalvetec.onboarding_v2.common.model.Address
import com.zalvetec.onboarding_v2.common.tracking.TrackOnboardingEventUseCase

import io.uniflow.android.AndroidDataFlow

/**
 * The step argument supplies the payload read in onViewCreated and is passed to every onboarding
 * state change. params is mutable because addCardToWallet rewrites its initialParams.
 */
class AddFundingSourceViewModel(
    private val validateCard: ValidateCardUseCase,
    private val validateCardRemote: ValidateCardBackendUseCase,
    private val addCardToWallet: AddCardToWallet,
    private val changeOnboardingStateUseCase: ChangeOnboardingStateUseCase,
    private val getUserDetails: GetFundingCardUserDetails,
    internal val getScannedCardDetails: GetScannedCardDetails,
    internal val errorGenerator: FundingSourceFieldErrorGenerator,
    private val addressFormatter: AddressFormatter,
    private val generateTestCardDetailsUseCase: GenerateTestCardDetailsUseCase,
    private val trackEvent: TrackCurveEventUseCase,
    internal val trackOnboardingEvent: TrackOnboardingEventUseCase,
    private val cardValidationToAddFundingSourceEventMapper: CardValidationToAddFundingSourceEventMapper,
    internal var params: OnboardingActivityContract.Params,
    private val step: OnboardingStep.AddFundingCard
) : AndroidDataFlow(), AddFundingSourceAddressExt {
    /**
     * Hides the spinner and offers the retry dialog. The message is the server's text for a
     * specific error and null for a generic one. Like the other helpers, it copies from the state
     * captured when the action began.
     */
    private suspend fun AddFundingSourceState.error(message: String?) {
        setState(copy(showLoading = false))
        sendEvent(AddFundingSourceEvent.ShowRetrySendToOnboardingDialog(message))
    }

    /**
     * A null card type clears the generator fields. Otherwise the use case fetches a test card. On
     * success, pan, expiry and cvc go into the state with updateTextFields and generatedCard set.
     * On either failure the generator shows an error, with a message only for ServerError.
     */
    private fun generateTestCardDetails(cardType: TestCardType?) = actionOn<AddFundingSourceState> { state ->
        setState(state.copy(showLoading = true))
        if (cardType == null) {
            sendEvent(CardGeneratorEvent.ClearAll)
        } else {
            when (val result = generateTestCardDetailsUseCase.generate(cardType)) {
                CardGeneratorResult.NoInternet -> sendEvent(CardGeneratorEvent.ShowError(null))
                is CardGeneratorResult.ServerError -> sendEvent(CardGeneratorEvent.ShowError(result.message))
                is CardGeneratorResult.Success -> {
                    setState(
                        state.copy(
                            cardNumber = result.testCardDetails.pan,
                            expiry = result.testCardDetails.expiry,
                            cvc = result.testCardDetails.cvv,
                            showLoading = false,
                            updateTextFields = true,
                            generatedCard = true
                        )
                    )
                    // Returning here stops the final setState from copying the original captured
                    // state, which would drop the generated card fields.
                    return@actionOn
                }
            }
        }
        // Reached by the null-type path and both error paths, so the spinner is cleared in each of
        // them.
        setState(state.copy(showLoading = false))
    }

    /**
     * Turns a backend CardValidation error into a screen event through the mapper, after hiding
     * the spinner.
     */
    private suspend fun AddFundingSourceState.handleCardValidationError(cardValidation: CardValidation) {
        setState(copy(showLoading = false))
        sendEvent(cardValidationToAddFundingSourceEventMapper.invoke(cardValidation))
    }

    /**
     * Shared by server errors from the BIN check, the wallet call and skip. It shows a fixed
     * generic dialog with an OkayStop positive action and no negative action.
     */
    private suspend fun AddFundingSourceState.handleGenericError() {
        setState(copy(showLoading = false))
        sendEvent(
            AddFundingSourceEvent.ShowErrorDialog(
                title = R.string.generic_error_title,
                message = R.string.generic_error_v3,
                positiveAction = AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop,
                negativeAction = null
            )
        )
    }

    /**
     * All four fields must be Valid. For example, a valid name, PAN and expiry with an invalid CVC
     * still gives false.
     */
    internal fun isContinueEnabled(result: CardValidationResult) =
        result.fullNameValidation is FullNameValidationResult.Valid &&
                result.panValidation is PanValidationResult.Valid &&
                result.expiryValidation is ExpiryValidationResult.Valid &&
                result.cvcValidation is CvcValidationResult.Valid

    /**
     * Records the card id and input method against this onboarding step. On success it tracks the
     * funding-card-added event and emits Next with the returned onboarding state. Both
     * addCardToWallet and retrySendCardIdToOnboarding call it.
     */
    private fun sendFundingSourceToOnboarding(cardId: String) = actionOn<AddFundingSourceState> { state ->
        setState(state.copy(showLoading = true))
        val result = changeOnboardingStateUseCase(
            step,
            journeyTypeData = JourneyMapper.toApiOnboardingJourneyType(state.journey),
            changeStateRequest = ChangeStateRequest.AddFundingSource(
                fundingSourceId = cardId,
                inputMethod = state.inputMethod.toInputMethod()
            )
        )
        // Every error case ends in the retry dialog. Generic and NoInternet give a null message,
        // and Specific passes the server message.
        when (result) {
            is ChangeOnboardingStateUseCase.Result.Success -> {
                trackEvent(ProductEvents.fundingCardAddedEvent(cardId))
                setState(state.copy(showLoading = false))
                sendEvent(AddFundingSourceEvent.Next(result.onboardingState))
            }

            is ChangeOnboardingStateUseCase.Result.Error.Generic -> state.error(null)

            is ChangeOnboardingStateUseCase.Result.Error.Specific ->
                state.error(result.changeStateError.message)

            is ChangeOnboardingStateUseCase.Result.Error.NoInternet -> {
                setState(state.copy(showLoading = false))
                sendEvent(AddFundingSourceEvent.ShowRetrySendToOnboardingDialog(null))
            }
        }
    }

    /**
     * Local validation of the four text fields only. The billing address is not part of it.
     */
    internal fun validateState(state: AddFundingSourceState) = validateCard(
        fullName = state.fullName,
        cardNumber = state.cardNumber,
        expiry = state.expiry,
        cvc = state.cvc
    )

    /**
     * Expects expiry as MM/YY. For example, "07/27" splits into "07" and "27", giving month 7 and
     * year 27 + 2000 = 2027.
     */
    fun addCardToWallet(deviceDetails: DeviceDetails) = actionOn<AddFundingSourceState> { state ->
        val dateList = state.expiry.split("/")
        val month = dateList[0].toInt() // Get expiry month.
        val year = dateList[1].toInt() + 2000 // Get expiry year.

        // With no address in state, every address field becomes an empty string except line2,
        // which stays null.
        val address = state.address
        val fundingCard = FundingCard(
            cardHolder = state.fullName,
            pan = state.cardNumber,
            expiryYear = year,
            expiryMonth = month,
            cvv = state.cvc,
            houseNumber = address?.houseNumber ?: "",
            line1 = address?.addressLine1 ?: "",
            line2 = address?.addressLine2,
            country = address?.countryCode ?: "",
            city = address?.city ?: "",
            postcode = address?.postcode ?: "",
            state = address?.state ?: ""
        )

        // The spinner turns on only after the FundingCard is built, just before the network call.
        setState(state.copy(showLoading = true))

        when (val result = addCardToWallet.invoke(fundingCard, deviceDetails)) {
            is AddCardToWalletResult.Success -> {
                // The card id is kept in state so retrySendCardIdToOnboarding can send it again if
                // the onboarding call fails.
                setState(state.copy(cardId = result.cardId))
                // Only the ADD_FUNDING_CARD journey records the card id in params. The assignment
                // replaces the whole initialParams map with this single entry.
                if (state.journey == Journey.ADD_FUNDING_CARD) {
                    params.initialParams = (
                        mapOf(
                            OnboardingActivityContract.InitialParamsKey.CARD_ID to result.cardId
                        )
                    )
                }

                // This runs as a separate action, which reads the state that now holds the card
                // id.
                sendFundingSourceToOnboarding(result.cardId)
            }

            is AddCardToWalletResult.Error.Specific -> {
                // The error is tracked only when the backend gave an error code. The dialog is
                // shown either way.
                result.error.errorCode?.let {
                    trackEvent(AddFundingCardEvents.addFundingCardError(it))
                }
                state.handleCardValidationError(result.error)
            }

            AddCardToWalletResult.Error.ServerError -> state.handleGenericError()

            AddCardToWalletResult.Error.NoInternet -> {
                setState(state.copy(showLoading = false))
                sendEvent(AddFundingSourceEvent.NoInternet)
            }
        }
    }

    /**
     * Only tracks the cancel tap. It changes no state and sends no event.
     */
    fun back() = actionOn<AddFundingSourceState> { state ->
        trackOnboardingEvent(
            AddFundingCardEvents.addFundingCardCancelTap,
            state.journey,
            params.origin
        )
    }

    /**
     * The isGenerated flag defaults to false. The action object is handed this view model, which
     * exposes internal members such as validateState, isContinueEnabled and errorGenerator.
     */
    fun onAddNewCardClicked(isGenerated: Boolean = false) = actionOn<AddFundingSourceState>(
        AddNewCardClickedAction(isGenerated, viewModel = this)::invoke
    )

    /**
     * Passes the current address, converted by toCommonAddress, so the picker can start from it.
     * The address is null when none has been set.
     */
    fun onBillingAddressClicked() = actionOn<AddFundingSourceState> { state ->
        val journey = state.journey
        val currentAddress = state.address
        sendEvent(
            AddFundingSourceEvent.GoToSelectBillingAddress(
                journey = journey,
                origin = params.origin,
                address = currentAddress?.toCommonAddress()
            )
        )
    }

    /**
     * Each field-change callback builds a new action object per call from the new text,
     * previousLength and startIndex, and gives its invoke to actionOn.
     */
    fun onCardNumberChanged(cardNumber: String, previousLength: Int, startIndex: Int) =
        actionOn<AddFundingSourceState>(
            CardNumberChangedAction(previousLength, startIndex, viewModel = this, cardNumber)::invoke
        )

    /**
     * A null scan result is passed through unchanged to CardScannedAction.
     */
    fun onCardScanned(scannedCard: ScannedCard?) =
        actionOn<AddFundingSourceState>(CardScannedAction(scannedCard, viewModel = this)::invoke)

    /**
     * Only the first 8 characters of the PAN are sent for the BIN check. A shorter number is sent
     * whole, since take does not pad.
     */
    fun onContinueClicked(deviceDetails: DeviceDetails) = actionOn<AddFundingSourceState> { state ->
        trackOnboardingEvent(
            AddFundingCardEvents.addFundingCardAddTap,
            state.journey,
            params.origin
        )
        val cardBin = state.cardNumber.take(8)
        setState(state.copy(showLoading = true))
        when (val cardValidationResult = validateCardRemote(cardBin)) {
            is ValidateCardResult.Error.Specific -> {
                cardValidationResult.cardValidationBinError.errorCode?.let {

                    trackEvent(AddFundingCardEvents.addFundingCardError(it))
                }
                state.handleCardValidationError(cardValidationResult.cardValidationBinError)
            }

            // An unsupported currency has its own event instead of the generic error dialog.
            ValidateCardResult.CurrencyNotSupported -> {
                setState(state.copy(showLoading = false))
                sendEvent(AddFundingSourceEvent.CurrencyNotSupported)
            }

            ValidateCardResult.Error.ServerError -> state.handleGenericError()

            ValidateCardResult.NoInternet -> {
                setState(state.copy(showLoading = false))
                sendEvent(AddFundingSourceEvent.NoInternet)
            }

            // Only a successful BIN check reaches the wallet call. That call starts a new action
            // from the current state, with the spinner still on.
            ValidateCardResult.Success -> addCardToWallet(deviceDetails)
        }
    }

    fun onCvcChanged(cvc: String, previousLength: Int, startIndex: Int) =
        actionOn<AddFundingSourceState>(
            CvcChangedAction(previousLength, startIndex, viewModel = this, cvc)::invoke
        )

    /**
     * Uses action with an explicit type check rather than actionOn. If no repayment terms URL is
     * set, nothing is sent.
     */
    fun onDisclaimerLinkClick() = action { state ->
        if (state is AddFundingSourceState) {
            state.aioRepaymentTermsUrl?.let { url -> sendEvent(AddFundingSourceEvent.OpenDisclaimerLink(url)) }
        }
    }

    fun onExpiryChanged(expiry: String, previousLength: Int, startIndex: Int) =
        actionOn<AddFundingSourceState>(
            ExpiryChangedAction(previousLength, startIndex, viewModel = this, expiry)::invoke
        )

    fun onFullNameChanged(fullName: String, previousLength: Int, startIndex: Int) =
        actionOn<AddFundingSourceState>(
            FullNameChangedAction(previousLength, startIndex, viewModel = this, fullName)::invoke
        )

    /**
     * A null id clears the fields without touching state. An id missing from testCardTypeMap looks
     * up to null, so generateTestCardDetails also clears, while briefly toggling the spinner.
     */
    fun onGeneratorRadioButtonClicked(checkedId: Int?) {
        if (checkedId == null) {
            action {
                sendEvent(CardGeneratorEvent.ClearAll)
            }
        } else generateTestCardDetails(testCardTypeMap[checkedId])
    }

    /**
     * The scan tap is tracked before the scanner opens, and the scanner screen view is tracked
     * after the open event is sent.
     */
    fun onScanCardClicked() = actionOn<AddFundingSourceState> { state ->
        trackOnboardingEvent(
            AddFundingCardEvents.addFundingCardScanTap,
            state.journey,
            params.origin
        )
        sendEvent(AddFundingSourceEvent.OpenCardScanner)
        trackOnboardingEvent(
            AddFundingCardEvents.scannerScreenView,
            state.journey,
            params.origin
        )
    }

    /**
     * Sends SkipAddCard for this step. Unlike sending a card id, every error type here ends in the
     * generic error dialog, not the retry dialog.
     */
    fun onSkipClicked() = actionOn<AddFundingSourceState> { state ->
        setState(state.copy(showLoading = true))
        val result = changeOnboardingStateUseCase(
            step,
            JourneyMapper.toApiOnboardingJourneyType(state.journey),
            ChangeStateRequest.SkipAddCard
        )
        when (result) {
            is ChangeOnboardingStateUseCase.Result.Success -> {
                setState(state.copy(showLoading = false))
                AddFundingSourceEvent.Next(result.onboardingState)
                sendEvent(AddFundingSourceEvent.Next(result.onboardingState))
            }

            is ChangeOnboardingStateUseCase.Result.Error -> state.handleGenericError()
        }
    }

    /**
     * Uses plain action because no AddFundingSourceState exists yet. It builds an empty state with
     * the spinner on.
     */
    fun onViewCreated(journey: Journey) = action {
        trackOnboardingEvent(
            AddFundingCardEvents.addFundingCardScreenView,
            journey,
            params.origin
        )

        val inputMethod = InputMethod.Manual
        val aioRepaymentTermsUrl = step.payload.aioRepaymentTermsUrl
        // canSkipAddCard is compared with true, so a null payload value hides the skip link.
        val showSkipLinkButton = step.payload.canSkipAddCard == true

        val initialState = AddFundingSourceState(
            showLoading = true,
            journey = journey,
            cardNumber = "",
            cvc = "",
            expiry = "",
            fullName = "",
            cardId = null,
            address = null,
            isContinueEnabled = false,
            updateTextFields = true,
            inputMethod = inputMethod,
            aioRepaymentTermsUrl = aioRepaymentTermsUrl,
            canSkipAddCard = showSkipLinkButton
        )

        // Published before the user-details fetch so the screen shows the spinner while it loads.
        setState(initialState)

        // On failure the fields stay empty with the spinner off. On success the name and address
        // are pre-filled, and tap events are tracked only for values that are non-empty.
        val newState = when (val userDetails = getUserDetails()) {
            GetFundingCardUserDetailsResult.Failure -> initialState.copy(showLoading = false)

            is GetFundingCardUserDetailsResult.Success -> {
                trackEvent(ProductEvents.fundingCardAddStartedEvent)
                val address = AddFundingSourceAddress(
                    formattedAddress = userDetails.addressLabel,
                    houseNumber = userDetails.houseNumber,
                    addressLine1 = userDetails.line1,
                    addressLine2 = userDetails.line2,
                    postcode = userDetails.postcode,
                    city = userDetails.city,
                    countryCode = userDetails.countryCode,
                    state = userDetails.state
                )
                if (userDetails.fullName.isNotEmpty()) {
                    trackOnboardingEvent(
                        AddFundingCardEvents.addFundingCardCardHolderNameTap,
                        journey,
                        params.origin
                    )
                }
                if (userDetails.addressLabel.isNotEmpty()) {
                    trackOnboardingEvent(
                        AddFundingCardEvents.addFundingCardCardBillingAddressTap,
                        journey,
                        params.origin
                    )
                }
                initialState.copy(fullName = userDetails.fullName, address = address, showLoading = false)
            }
        }

        setState(newState)
        // The generator is told to stay hidden after the final state is published.
        sendEvent(CardGeneratorEvent.Show(false))
    }

    /**
     * Sends the stored card id again. Without one it logs an IllegalStateException and offers the
     * retry dialog instead of calling onboarding.
     */
    fun retrySendCardIdToOnboarding() {
        actionOn<AddFundingSourceState> { state ->
            val cardId = state.cardId
            if (cardId != null) {
                sendFundingSourceToOnboarding(cardId = cardId)
            } else {
                // A missing card id is an unexpected state: log it and show the retry dialog.
                val ex = IllegalStateException("Retrying to send to Onboarding without a card Id in the state")
                LOG.e(ex.message.orEmpty(), ex)
                sendEvent { AddFundingSourceEvent.ShowRetrySendToOnboardingDialog(null) }
            }
        }
    }

    /**
     * Tracks the billing-address event, then builds the display label with addressFormatter from
     * the picked Address.
     */
    fun updateBillingAddress(address: Address) {
        actionOn<AddFundingSourceState> { state ->
            trackOnboardingEvent(
                AddFundingCardEvents.addFundingCardCardBillingAddressTap,
                state.journey,
                params.origin
            )
            val addressFormatted = addressFormatter.format(
                houseNumber = address.houseNumber,
                line1 = address.addressLine1,
                line2 = address.addressLine2,
                city = address.city,
                postcode = address.postcode,
                countryCode = address.countryCode,
                state = address.state
            )
            // The arguments are positional, so their order must stay formattedAddress,
            // houseNumber, line1, line2, postcode, city, countryCode, state. That matches the
            // named call in onViewCreated, and swapping two would store fields in the wrong slots.
            val addressState = AddFundingSourceAddress(
                addressFormatted,
                address.houseNumber,
                address.addressLine1,
                address.addressLine2,
                address.postcode,
                address.city,
                address.countryCode,
                address.state
            )
            val newState = state.copy(
                address = addressState,
                updateTextFields = true
            )
            // updateTextFields is set true and then straight back to false, so the UI rewrites the
            // fields once. Later states then don't force the text to be rewritten.
            setState(newState)
            setState(newState.copy(updateTextFields = false))
        }
    }
}
