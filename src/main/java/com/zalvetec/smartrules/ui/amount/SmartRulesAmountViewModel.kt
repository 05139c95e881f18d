/*
 * Drives a screen where the user sets a lower and/or upper amount bound for a rule, picks a
 * currency and a card, and then creates the rule. initializeState moves the state from Loading to
 * Initialized, using the profile's preferred currency. After that, almost every handler runs
 * through actionOn, so it acts only while the state is Initialized. The value-change handlers
 * strip leading zeros, validate both bounds and send input-error events. onNextButtonClicked opens
 * the card selector, and the chosen card reaches onCardSelected, which builds the limits and
 * creates the rule. On failure, a dialog offers retry, which re-runs the failed call, or cancel,
 * which sends GoBack; an overlap can be resolved by deleting the existing rule through
 * onOverlapRuleContinue.
 */
package com.zalvetec.smartrules.ui.amount

import androidx.lifecycle.SavedStateHandle
import io.uniflow.android.AndroidDataFlow
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.smartrules.SmartRulesEvents
import com.zalvetec.data.smartrules.model.AmountLimitType
import com.zalvetec.data.smartrules.model.SmartRuleAmountLimit
import com.zalvetec.smartrules.R
import com.zalvetec.smartrules.model.Currency
import com.zalvetec.smartrules.model.SmartRuleAmount
import com.zalvetec.smartrules.model.SmartRulesProvider
import com.zalvetec.smartrules.usecase.CreateAmountSmartRuleResult
import com.zalvetec.smartrules.usecase.CreateAmountSmartRuleUseCase
import com.zalvetec.smartrules.usecase.DeleteSmartRuleUseCase
import com.zalvetec.smartrules.usecase.GetSmartRulesProfileResult
import com.zalvetec.smartrules.usecase.GetSmartRulesProfileUseCase
import com.zalvetec.smartrules.usecase.SmartRulesGenericResult

class SmartRulesAmountViewModel(
    private val createAmountSmartRuleUseCase: CreateAmountSmartRuleUseCase,
    private val deleteSmartRuleUseCase: DeleteSmartRuleUseCase,
    private val getSmartRulesProfileUseCase: GetSmartRulesProfileUseCase,
    private val smartRulesProvider: SmartRulesProvider,
    private val tracker: TrackCurveEventUseCase,
    handle: SavedStateHandle
) : AndroidDataFlow(
    defaultState = SmartRulesAmountState.Init,
    savedStateHandle = handle
) {

    /**
     * Nine-digit ceiling, used two ways: its length caps how long an input may be, and the raw
     * input is also compared with this exact string.
     */
    private val maxValue = "999999999"

    /**
     * Counts characters only, not numeric size. For example, "1000000000" (10 characters) exceeds
     * the limit and "999999999" does not. The value-change handlers pass the raw input here, with
     * leading zeros still present.
     */
    private fun exceedsMaxAmount(value: String) = value.length > maxValue.length

    private fun goBack() {
        action { sendEvent(SmartRulesAmountEvent.GoBack) }
    }

    /**
     * Checked in order: either bound longer than nine characters is invalid; with both bounds set,
     * greaterThan must be strictly below lessThan ("50"/"100" is valid, "100"/"100" is not); with
     * neither set, the rule is invalid; exactly one bound set is valid. Nine digits always fit in
     * an Int, whose maximum is 2,147,483,647.
     */
    private fun isSmartRuleValid(smartRuleAmount: SmartRuleAmount) = when {
        exceedsMaxAmount(smartRuleAmount.greaterThan) ||
                exceedsMaxAmount(smartRuleAmount.lessThan) -> false
        smartRuleAmount.greaterThan.isNotEmpty() && smartRuleAmount.lessThan.isNotEmpty() ->
            smartRuleAmount.greaterThan.toInt() < smartRuleAmount.lessThan.toInt()
        smartRuleAmount.greaterThan.isEmpty() && smartRuleAmount.lessThan.isEmpty() -> false
        else -> true
    }

    /**
     * The cancel button always sends GoBack. Retry runs the supplied callback, which here is
     * always the same public method that failed, so it repeats from the start.
     */
    private fun showInternetErrorDialog(positiveCallback: () -> Unit) {
        action {
            val event = SmartRulesAmountEvent.ShowErrorDialog(
                titleRes = R.string.no_internet,
                messageRes = R.string.no_internet_body,
                positiveButton = R.string.retry,
                negativeButton = R.string.cancel,
                positiveCallback = { positiveCallback() },
                negativeCallback = { goBack() }
            )
            sendEvent(event)
        }
    }

    /**
     * Same two-button dialog as the no-internet one, but with the generic error texts.
     */
    private fun showServerErrorDialog(positiveCallback: () -> Unit) {
        action {
            val event = SmartRulesAmountEvent.ShowErrorDialog(
                titleRes = R.string.generic_error_title,
                messageRes = R.string.generic_error_v3,
                positiveButton = R.string.retry,
                negativeButton = R.string.cancel,
                positiveCallback = { positiveCallback() },
                negativeCallback = { goBack() }
            )
            sendEvent(event)
        }
    }

    fun askForReview() {
        action { sendEvent(SmartRulesAmountEvent.AskForReview) }
    }

    fun initTrack() {
        tracker.invoke(SmartRulesEvents.smartRulesAmount)
    }

    /**
     * Loading is set on every call, including each retry from the error dialogs. Only a successful
     * profile load reaches Initialized, and it starts with an empty SmartRuleAmount.
     */
    fun initializeState() {
        action {
            setState(SmartRulesAmountState.Loading)

            when (val result = getSmartRulesProfileUseCase()) {
                is GetSmartRulesProfileResult.Success -> {
                    // Unknown currency codes fall back to GBP
                    val profileCurrency = try {
                        // java.util.Currency.getInstance throws for a code that is not a valid ISO
                        // 4217 code. The catch takes any exception. Both branches hard-code
                        // popularity 99 and supported true.
                        Currency(
                            code = java.util.Currency.getInstance(result.smartRulesProfile.preferredCurrency).currencyCode,
                            name = java.util.Currency.getInstance(result.smartRulesProfile.preferredCurrency).displayName,
                            symbol = java.util.Currency.getInstance(result.smartRulesProfile.preferredCurrency).symbol,
                            popularity = 99,
                            supported = true
                        )
                    } catch (e: Exception) {
                        Currency(
                            code = java.util.Currency.getInstance("GBP").currencyCode,
                            name = java.util.Currency.getInstance("GBP").displayName,
                            symbol = java.util.Currency.getInstance("GBP").symbol,
                            popularity = 99,
                            supported = true
                        )
                    }
                    val initialState = SmartRulesAmountState.Initialized(
                        smartRuleAmount = SmartRuleAmount(),
                        selectedCurrency = profileCurrency
                    )
                    setState(initialState)
                }
                is GetSmartRulesProfileResult.NoInternet -> showInternetErrorDialog { initializeState() }
                is GetSmartRulesProfileResult.ServerError -> showServerErrorDialog { initializeState() }
            }
        }
    }

    /**
     * A null card id does nothing. Both selectedCardId and isRuleBeingCreated are set before the
     * create call. The retry callbacks capture cardId, so a retry resends the same card.
     */
    fun onCardSelected(selectedCardId: String?) {
        actionOn<SmartRulesAmountState.Initialized> { state ->
            selectedCardId?.let { cardId ->
                setState(state.copy(selectedCardId = cardId, isRuleBeingCreated = true))

                // Builds zero, one or two limits. For example, greaterThan "50" with lessThan ""
                // gives a single GREATER_THAN_EQUAL limit of 50. The limits are inclusive, while
                // validation compares the two bounds strictly.
                val amountLimits = mutableListOf<SmartRuleAmountLimit>()
                if (state.smartRuleAmount.greaterThan.isNotEmpty()) {
                    amountLimits.add(
                        SmartRuleAmountLimit(
                            amount = state.smartRuleAmount.greaterThan.toInt(),
                            limitType = AmountLimitType.GREATER_THAN_EQUAL
                        )
                    )
                }
                if (state.smartRuleAmount.lessThan.isNotEmpty()) {
                    amountLimits.add(
                        SmartRuleAmountLimit(
                            amount = state.smartRuleAmount.lessThan.toInt(),
                            limitType = AmountLimitType.LESS_THAN_EQUAL
                        )
                    )
                }

                when (val result = createAmountSmartRuleUseCase(
                        amounts = amountLimits,
                        currency = state.selectedCurrency.code,
                        fundingSourceId = cardId
                )) {
                    // The flag is cleared on a copy of the state as captured when this action
                    // began. The copy set above does not carry over.
                    CreateAmountSmartRuleResult.NoInternet -> {
                        setState(state.copy(isRuleBeingCreated = false))
                        showInternetErrorDialog { onCardSelected(cardId) }
                    }
                    CreateAmountSmartRuleResult.ServerError -> {
                        setState(state.copy(isRuleBeingCreated = false))
                        showServerErrorDialog { onCardSelected(cardId) }
                    }
                    // isRuleBeingCreated is left true here. The flow continues when the success
                    // sheet is dismissed, through onSuccessBottomSheetDismiss.
                    CreateAmountSmartRuleResult.Success -> {
                        sendEvent(SmartRulesAmountEvent.ShowRuleCreationSuccess)
                    }
                    is CreateAmountSmartRuleResult.OverlappingRuleError -> {
                        // The overlapping rule is looked up through smartRulesProvider. If no rule
                        // is found, this falls back to the server-error dialog, whose retry
                        // resends the same card. If the sheet is shown, isRuleBeingCreated stays
                        // true until onOverlapRuleCancel is called.
                        tracker.invoke(SmartRulesEvents.smartRulesOverlap)
                        val existingSmartRule = smartRulesProvider.getSmartRulesById(result.overlappingRuleId)
                        if (existingSmartRule != null) {
                            sendEvent(SmartRulesAmountEvent.ShowRuleOverlapBottomSheet(existingSmartRule))
                        } else {
                            showServerErrorDialog { onCardSelected(cardId) }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null currency leaves the state unchanged.
     */
    fun onCurrencySelected(currency: Currency?) {
        actionOn<SmartRulesAmountState.Initialized> { state ->
            currency?.let {
                setState(state.copy(selectedCurrency = it))
            }
        }
    }

    fun onGreaterThanItemClick() {
        actionOn<SmartRulesAmountState.Initialized> { state ->
            setState(state.copy(isGreaterInputVisible = !state.isGreaterInputVisible))
        }
    }

    /**
     * Leading zeros are removed before storing, so "007" is stored as "7" and "000" as "", which
     * counts as an unset bound. The length check, by contrast, uses the untrimmed value.
     */
    fun onGreaterThanValueChange(value: String) {
        actionOn<SmartRulesAmountState.Initialized> { state ->
            val ruleAmount = state.smartRuleAmount.copy(
                greaterThan = value.trimStart('0')
            )
            val isValid = isSmartRuleValid(ruleAmount)
            val valueExceedsMaxAmount = exceedsMaxAmount(value)
            setState(
                state.copy(
                    smartRuleAmount = ruleAmount,
                    isSmartRuleValid = isValid
                )
            )
            // Input exactly equal to maxValue is valid, yet it still shows the max-amount message;
            // the same message appears for over-long input. Any other invalid case shows the
            // greater-than message. For example, "200" with lessThan "100" is invalid and not
            // over-long, so it gets the greater-than error.
            if (isValid && value != maxValue) {
                sendEvent(SmartRulesAmountEvent.HideValueInputErrors)
            } else {
                sendEvent(
                    SmartRulesAmountEvent.ShowInputError(
                        isGreaterThanValueError = true,
                        isLessThanValueError = false,
                        exceedsMaxAmount = valueExceedsMaxAmount,
                        maxValue = maxValue,
                        errorMessage =
                        if (valueExceedsMaxAmount || (value == maxValue && isValid)) {
                            R.string.smart_rules_amount_max_amount_input_error
                        } else {
                            R.string.smart_rules_amount_greater_input_error
                        }
                    )
                )
            }
        }
    }

    fun onLessThanItemClick() {
        actionOn<SmartRulesAmountState.Initialized> { state ->
            setState(state.copy(isLessInputVisible = !state.isLessInputVisible))
        }
    }

    /**
     * Mirrors onGreaterThanValueChange, but stores the lessThan bound and flags the less-than
     * field in the error event.
     */
    fun onLessThanValueChange(value: String) {
        actionOn<SmartRulesAmountState.Initialized> { state ->
            val ruleAmount = state.smartRuleAmount.copy(
                lessThan = value.trimStart('0')
            )
            val isValid = isSmartRuleValid(ruleAmount)
            val valueExceedsMaxAmount = exceedsMaxAmount(value)
            setState(
                state.copy(
                    smartRuleAmount = ruleAmount,
                    isSmartRuleValid = isValid
                )
            )
            if (isValid && value != maxValue) {
                sendEvent(SmartRulesAmountEvent.HideValueInputErrors)
            } else {
                sendEvent(
                    SmartRulesAmountEvent.ShowInputError(
                        isGreaterThanValueError = false,
                        isLessThanValueError = true,
                        exceedsMaxAmount = valueExceedsMaxAmount,
                        maxValue = maxValue,
                        errorMessage =
                        if (valueExceedsMaxAmount || (value == maxValue && isValid)) {
                            R.string.smart_rules_amount_max_amount_input_error
                        } else {
                            R.string.smart_rules_amount_less_input_error
                        }
                    )
                )
            }
        }
    }

    /**
     * Tracks the amount-limit type name and the funding-cards event. It then asks the amount for a
     * pair of string values, built with the currency symbol or, when the symbol is null, the code.
     * The pair's two parts are forwarded in order to OpenCardSelector.
     */
    fun onNextButtonClicked() {
        actionOn<SmartRulesAmountState.Initialized> { state ->
            val smartRuleAmount = state.smartRuleAmount
            tracker(SmartRulesEvents.smartRulesAmountType(smartRuleAmount.amountLimitType.name))
            tracker(SmartRulesEvents.smartRulesFundingCards)
            smartRuleAmount.getStringRes(state.selectedCurrency.symbol ?: state.selectedCurrency.code)
                .let {
                    sendEvent(
                        SmartRulesAmountEvent.OpenCardSelector(
                            it.first,
                            it.second
                        )
                    )
                }
        }
    }

    /**
     * Clears only the creating flag; the entered amounts and the selected card stay in the state.
     */
    fun onOverlapRuleCancel() {
        actionOn<SmartRulesAmountState.Initialized> { state ->
            setState(state.copy(isRuleBeingCreated = false))
        }
    }
    /**
     * The tracking call sits outside actionOn, so it fires even when the state is not Initialized.
     * It also fires again on each retry.
     */
    fun onOverlapRuleContinue(smartRuleId: String) {
        tracker(SmartRulesEvents.smartRulesOverlapContinue)
        actionOn<SmartRulesAmountState.Initialized> { state ->
            when (deleteSmartRuleUseCase(smartRuleId)) {
                SmartRulesGenericResult.NoInternet -> showInternetErrorDialog { onOverlapRuleContinue(smartRuleId) }
                SmartRulesGenericResult.ServerError -> showServerErrorDialog { onOverlapRuleContinue(smartRuleId) }
                SmartRulesGenericResult.Success -> {
                    // After the delete, creation is retried with the card stored in state. If
                    // selectedCardId is null, onCardSelected does nothing.
                    onCardSelected(state.selectedCardId)
                }
            }
        }
    }

    /**
     * Tracks the success event and then navigates to the rule list. This is the only path out of
     * the success sheet.
     */
    fun onSuccessBottomSheetDismiss() {
        action {
            tracker(SmartRulesEvents.smartRulesSuccess)
            sendEvent(SmartRulesAmountEvent.NavigateToSmartRulesList)
        }
    }
}
