/*
 * Runs a credit onboarding screen where the user enters monthly income, monthly expenses and
 * monthly credit obligations. Every intent enters through onAction, which sends it to one handler;
 * each handler runs inside a uniflow action and reads or replaces the
 * CreditMonthlyIncomeExpenditureState. Load fetches saved amounts, turns them into display values
 * with the mapper, picks an info variant from the credit product and computes isValid. Each field
 * change remaps the new text against the previous value and revalidates all three amounts
 * together. Submit validates again and confirms through a use case, and every outcome is sent back
 * to the screen as an event; the field handlers and submit do nothing until load has set a
 * CreditMonthlyIncomeExpenditureState.
 */
package com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFlexOnboardingEvents
import com.zalvetec.modularonboarding.core.common.mapper.CreditTrackingJourneyMapper
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.model.ConfirmCreditMonthlyIncomeExpenditureResult
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.model.GetCreditMonthlyIncomeExpenditureResult
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.model.ValidateCreditMonthlyIncomeExpenditureInputResult
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.usecase.ConfirmCreditMonthlyIncomeExpenditureUseCase
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.usecase.GetCreditMonthlyIncomeExpenditureUseCase
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.usecase.ValidateCreditMonthlyIncomeExpenditureInputUseCase
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.model.CreditProductName
import io.uniflow.android.AndroidDataFlow

/**
 * The same journey and step are passed to the get and confirm use cases, and journey is also
 * mapped for both analytics events, so one view model instance serves exactly one onboarding step.
 */
internal class CreditMonthlyIncomeExpenditureViewModel(
    private val journey: Journey,
    private val getCreditMonthlyIncomeExpenditureUseCase: GetCreditMonthlyIncomeExpenditureUseCase,
    private val confirmCreditMonthlyIncomeExpenditureUseCase: ConfirmCreditMonthlyIncomeExpenditureUseCase,
    private val validateCreditMonthlyIncomeExpenditureInputUseCase: ValidateCreditMonthlyIncomeExpenditureInputUseCase,
    private val creditMonthlyIncomeExpenditureMapper: CreditMonthlyIncomeExpenditureMapper,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val step: OnboardingStep<out Payload>,
) : AndroidDataFlow() {
    /**
     * Called only from submit, after validation has returned Valid; the amounts sent to the server
     * come from that Valid result, not from the state fields.
     */
    private suspend fun confirmMonthlyIncomeExpenditure(
        validatedInput: ValidateCreditMonthlyIncomeExpenditureInputResult.Valid,
        state: CreditMonthlyIncomeExpenditureState,
    ) {
        // Shows loading on the snapshot that submit read, so any edits made during the request are
        // not part of this state.
        setState(state.copy(isLoading = true))

        val result =
            confirmCreditMonthlyIncomeExpenditureUseCase(
                journey = journey,
                monthlyIncome = validatedInput.monthlyIncome,
                monthlyExpenses = validatedInput.monthlyExpenses,
                monthlyCreditObligations = validatedInput.monthlyCreditObligations,
                step = step,
            )

        // Both failures send a CooperativeError carrying only a message, unlike the
        // ObstructiveError from load, which has retry and back actions; success hands result.next
        // to the screen for navigation.
        when (result) {
            ConfirmCreditMonthlyIncomeExpenditureResult.NoInternet ->
                sendEvent(
                    CreditMonthlyIncomeExpenditureEvent.CooperativeError(R.string.no_internet_body),
                )

            ConfirmCreditMonthlyIncomeExpenditureResult.ServerError ->
                sendEvent(
                    CreditMonthlyIncomeExpenditureEvent.CooperativeError(R.string.generic_error_v3),
                )

            is ConfirmCreditMonthlyIncomeExpenditureResult.Success -> sendEvent(
                CreditMonthlyIncomeExpenditureEvent.MoveToNextStep(onboardingState = result.next),
            )
        }

        // Runs after every branch, so isLoading always goes back to false, but it restores the
        // snapshot passed in rather than re-reading the current state.
        setState(state.copy(isLoading = false))
    }

    /**
     * The when has no else branch, so a new CreditProductName value stops compilation here until
     * it is mapped; the two UK products share one info variant, and UNKNOWN gets EMPTY.
     */
    private fun createInfo(creditProductName: CreditProductName) = when (creditProductName) {
        CreditProductName.CURVE_FLEX_EUR_LT_V1 -> CreditMonthlyIncomeExpenditureState.Info.LITHUANIA

        CreditProductName.CURVE_FLEX_FAAFS_GBP_V1,
        CreditProductName.CURVE_FLEX_UK_V1,
        -> CreditMonthlyIncomeExpenditureState.Info.UK

        CreditProductName.UNKNOWN -> CreditMonthlyIncomeExpenditureState.Info.EMPTY
    }

    /**
     * Serves both as the first load and as the retry target of the error dialogs below, which is
     * why the screen-view check looks at the existing state.
     */
    private fun load() {
        // On the first load the state is not yet this type, so the view is tracked; after a failed
        // load the state is a CreditMonthlyIncomeExpenditureState with isLoading false, so Retry
        // does not track the view again.
        action { state ->
            // Track the screen view only when the screen has not been loaded yet
            if (state !is CreditMonthlyIncomeExpenditureState) {
                trackCurveEventUseCase(
                    CreditFlexOnboardingEvents.creditMonthlyIncomeExpenditureScreenView(
                        CreditTrackingJourneyMapper.toCreditAnalytics(journey),
                    ),
                )
            }

            // Replaces the whole state with a fresh instance, so any values already in it are
            // dropped before the fetch.
            setState(CreditMonthlyIncomeExpenditureState(isLoading = true))

            val result =
                getCreditMonthlyIncomeExpenditureUseCase(
                    journey = journey,
                    step = step,
                )

            // Both failure branches offer Retry, which sends the Load intent, and Go back, which
            // sends the GoBack intent; the CTA pairs carry the intent that onAction will receive.
            when (result) {
                GetCreditMonthlyIncomeExpenditureResult.NoInternet -> {
                    sendEvent(
                        CreditMonthlyIncomeExpenditureEvent.ObstructiveError(
                            title = R.string.no_internet,
                            message = R.string.no_internet_body,
                            positiveCta = R.string.retry to CreditMonthlyIncomeExpenditureIntent.Load,
                            negativeCta = R.string.error_cta_go_back to CreditMonthlyIncomeExpenditureIntent.GoBack,
                        ),
                    )
                    // Leaves a state holding only isLoading false, which is enough for the field
                    // handlers and submit to accept it as loaded.
                    setState(CreditMonthlyIncomeExpenditureState(isLoading = false))
                }

                GetCreditMonthlyIncomeExpenditureResult.ServerError -> {
                    sendEvent(
                        CreditMonthlyIncomeExpenditureEvent.ObstructiveError(
                            title = R.string.generic_error_title,
                            message = R.string.generic_error_v3,
                            positiveCta = R.string.retry to CreditMonthlyIncomeExpenditureIntent.Load,
                            negativeCta = R.string.error_cta_go_back to CreditMonthlyIncomeExpenditureIntent.GoBack,
                        ),
                    )
                    setState(CreditMonthlyIncomeExpenditureState(isLoading = false))
                }

                is GetCreditMonthlyIncomeExpenditureResult.Success -> {
                    // All three amounts are formatted with the single supportedCurrency that came
                    // with the result.
                    val monthlyIncome =
                        creditMonthlyIncomeExpenditureMapper.map(
                            result.supportedCurrency,
                            result.monthlyIncome,
                        )

                    val monthlyExpenditure =
                        creditMonthlyIncomeExpenditureMapper.map(
                            result.supportedCurrency,
                            result.monthlyExpenses,
                        )

                    val monthlyCreditObligations =
                        creditMonthlyIncomeExpenditureMapper.map(
                            result.supportedCurrency,
                            result.monthlyCreditObligations,
                        )

                    val creditProductName = result.creditProductName
                    val info = createInfo(result.creditProductName)
                    val supportedCurrency = result.supportedCurrency

                    // isValid is worked out at once from the loaded amounts, so a screen that
                    // opens with saved valid values can be submitted straight away.
                    setState(
                        CreditMonthlyIncomeExpenditureState(
                            isLoading = false,
                            info = info,
                            monthlyIncome = monthlyIncome,
                            monthlyExpenses = monthlyExpenditure,
                            monthlyCreditObligations = monthlyCreditObligations,
                            creditProductName = creditProductName,
                            supportedCurrency = supportedCurrency,
                            isValid =
                                validateCreditMonthlyIncomeExpenditureInputUseCase(
                                    creditProductName = creditProductName,
                                    monthlyIncome = monthlyIncome.amount,
                                    monthlyExpenses = monthlyExpenditure.amount,
                                    monthlyCreditObligations = monthlyCreditObligations.amount,
                                ) is ValidateCreditMonthlyIncomeExpenditureInputResult.Valid,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Sends the event from inside an action, so it goes through the same uniflow pipeline as the
     * other handlers.
     */
    private fun navigateBack() {
        action {
            sendEvent(CreditMonthlyIncomeExpenditureEvent.NavigateBack)
        }
    }

    /**
     * Ignores input until load has stored a CreditMonthlyIncomeExpenditureState; the else branch
     * makes early input do nothing.
     */
    private fun onMonthlyCreditObligationsChanged(
        intent: CreditMonthlyIncomeExpenditureIntent.OnMonthlyCreditObligations,
    ) {
        action { state ->
            when (state) {
                is CreditMonthlyIncomeExpenditureState -> {
                    val newValue = intent.raw

                    // When the incoming text equals the formattedAmount already held, nothing is
                    // remapped or revalidated, so the state stays the same.
                    if (
                        newValue != state.monthlyCreditObligations.formattedAmount
                    ) {
                        // The mapper receives the previous value as before and the loaded currency
                        // as a fallback, and orEmpty turns a null raw value into an empty string
                        // before mapping.
                        val monthlyCreditObligations =
                            creditMonthlyIncomeExpenditureMapper.map(
                                raw = newValue.orEmpty(),
                                before = state.monthlyCreditObligations,
                                fallbackCurrency = state.supportedCurrency,
                            )

                        // Validation combines the new obligations with the income and expenses
                        // already in state, so isValid always reflects all three current amounts.
                        setState(
                            state.copy(
                                monthlyCreditObligations = monthlyCreditObligations,
                                isValid =
                                    validateCreditMonthlyIncomeExpenditureInputUseCase(
                                        creditProductName = state.creditProductName,
                                        monthlyIncome = state.monthlyIncome.amount,
                                        monthlyExpenses = state.monthlyExpenses.amount,
                                        monthlyCreditObligations = monthlyCreditObligations.amount,
                                    ) is ValidateCreditMonthlyIncomeExpenditureInputResult.Valid,
                            ),
                        )
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Follows the same pattern as the obligations handler: it skips input equal to the current
     * formattedAmount, maps with the previous value and fallback currency, then revalidates.
     */
    private fun onMonthlyExpensesChanged(
        intent: CreditMonthlyIncomeExpenditureIntent.OnMonthlyExpensesChanged,
    ) {
        action { state ->
            when (state) {
                is CreditMonthlyIncomeExpenditureState -> {
                    val newValue = intent.raw

                    if (
                        newValue != state.monthlyExpenses.formattedAmount
                    ) {
                        val monthlyExpenditure =
                            creditMonthlyIncomeExpenditureMapper.map(
                                raw = newValue.orEmpty(),
                                before = state.monthlyExpenses,
                                fallbackCurrency = state.supportedCurrency,
                            )

                        // Only monthlyExpenses and isValid change; income and obligations are read
                        // from the existing state for validation.
                        setState(
                            state.copy(
                                monthlyExpenses = monthlyExpenditure,
                                isValid =
                                    validateCreditMonthlyIncomeExpenditureInputUseCase(
                                        creditProductName = state.creditProductName,
                                        monthlyIncome = state.monthlyIncome.amount,
                                        monthlyExpenses = monthlyExpenditure.amount,
                                        monthlyCreditObligations = state.monthlyCreditObligations.amount,
                                    ) is ValidateCreditMonthlyIncomeExpenditureInputResult.Valid,
                            ),
                        )
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Follows the same pattern for income: it needs a loaded state, skips unchanged text and
     * revalidates against the stored expenses and obligations.
     */
    private fun onMonthlyIncomeChanged(
        intent: CreditMonthlyIncomeExpenditureIntent.OnMonthlyIncomeChanged,
    ) {
        action { state ->
            when (state) {
                is CreditMonthlyIncomeExpenditureState -> {
                    val newValue = intent.raw

                    if (
                        newValue != state.monthlyIncome.formattedAmount
                    ) {
                        val monthlyIncome =
                            creditMonthlyIncomeExpenditureMapper.map(
                                raw = newValue.orEmpty(),
                                before = state.monthlyIncome,
                                fallbackCurrency = state.supportedCurrency,
                            )

                        // The new income amount is checked together with the stored expenses and
                        // obligations under the loaded product's rules.
                        setState(
                            state.copy(
                                monthlyIncome = monthlyIncome,
                                isValid =
                                    validateCreditMonthlyIncomeExpenditureInputUseCase(
                                        creditProductName = state.creditProductName,
                                        monthlyIncome = monthlyIncome.amount,
                                        monthlyExpenses = state.monthlyExpenses.amount,
                                        monthlyCreditObligations = state.monthlyCreditObligations.amount,
                                    ) is ValidateCreditMonthlyIncomeExpenditureInputResult.Valid,
                            ),
                        )
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Tracks the continue tap before checking the state, so a tap before loading finishes is still
     * tracked even though nothing else happens.
     */
    private fun submit() {
        action {
            trackCurveEventUseCase(
                CreditFlexOnboardingEvents.creditMonthlyIncomeExpenditureContinueTap(
                    CreditTrackingJourneyMapper.toCreditAnalytics(journey),
                ),
            )

            // Leaves the action early when no loaded state exists yet.
            val state = state as? CreditMonthlyIncomeExpenditureState ?: return@action
            // Validates again from the state amounts instead of trusting isValid, and the Valid
            // result is what carries the amounts to confirmation.
            val validatedInput =
                validateCreditMonthlyIncomeExpenditureInputUseCase(
                    creditProductName = state.creditProductName,
                    monthlyIncome = state.monthlyIncome.amount,
                    monthlyExpenses = state.monthlyExpenses.amount,
                    monthlyCreditObligations = state.monthlyCreditObligations.amount,
                )

            when (validatedInput) {
                // A failed validation at submit time shows only the generic error message, with no
                // network call.
                ValidateCreditMonthlyIncomeExpenditureInputResult.Invalid -> {
                    sendEvent(
                        CreditMonthlyIncomeExpenditureEvent.CooperativeError(
                            message = R.string.generic_error_v3,
                        ),
                    )
                }

                is ValidateCreditMonthlyIncomeExpenditureInputResult.Valid -> {
                    // Passes both the Valid result and the snapshot state; confirm uses the
                    // snapshot to toggle loading.
                    confirmMonthlyIncomeExpenditure(validatedInput = validatedInput, state = state)
                }
            }
        }
    }

    /**
     * The view model's only public entry point; it routes each intent to one private handler, and
     * each handler starts its own action.
     */
    fun onAction(intent: CreditMonthlyIncomeExpenditureIntent) {
        when (intent) {
            // Load arrives both from the screen and from the Retry CTA of the load error dialog.
            CreditMonthlyIncomeExpenditureIntent.Load -> load()
            CreditMonthlyIncomeExpenditureIntent.GoBack -> navigateBack()
            CreditMonthlyIncomeExpenditureIntent.Submit -> submit()
            is CreditMonthlyIncomeExpenditureIntent.OnMonthlyCreditObligations ->
                onMonthlyCreditObligationsChanged(
                    intent,
                )

            is CreditMonthlyIncomeExpenditureIntent.OnMonthlyExpensesChanged ->
                onMonthlyExpensesChanged(
                    intent,
                )

            is CreditMonthlyIncomeExpenditureIntent.OnMonthlyIncomeChanged ->
                onMonthlyIncomeChanged(
                    intent,
                )
        }
    }
}
