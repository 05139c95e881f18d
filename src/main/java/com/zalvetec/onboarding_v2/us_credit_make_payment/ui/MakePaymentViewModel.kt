/*
 * Runs a payment screen as a uniflow data flow. loadInitialData fetches the payment amounts and
 * funding sources, stores the current balance and the funding source list, and moves to a
 * SelectedOptions state. That state holds the chosen amount, the chosen funding source and whether
 * the pair can be submitted. The two changeSelectedAmount overloads and
 * changeSelectedFundingSource then update that state, with typed amounts checked against the
 * stored balance, and confirmPayment sends the selection to the confirm use case. Results and
 * failures reach the screen as events such as LoadData, OnError, GoToSuccess and Close, and the
 * amount actions rely on the balance stored by a successful load.
 */
package com.zalvetec.onboarding_v2.us_credit_make_payment.ui

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.us_credit_make_payment_data.domain.Amount
import com.zalvetec.onboarding_data.us_credit_make_payment_data.domain.FundingSource
import com.zalvetec.onboarding_data.us_credit_make_payment_data.domain.PaymentAmount
import com.zalvetec.onboarding_data.us_credit_make_payment_data.domain.PaymentAmountType
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.us_credit_make_payment.usecase.ConfirmPaymentResult
import com.zalvetec.onboarding_v2.us_credit_make_payment.usecase.ConfirmPaymentUseCase
import com.zalvetec.onboarding_v2.us_credit_make_payment.usecase.GetPaymentsResult
import com.zalvetec.onboarding_v2.us_credit_make_payment.usecase.GetPaymentsUseCase
import java.text.DecimalFormatSymbols
import kotlin.math.pow

/**
 * journey and step are passed unchanged to both use cases, so each request is tied to the current
 * onboarding position.
 */
internal class MakePaymentViewModel(
    private val getPaymentsUseCase: GetPaymentsUseCase,
    private val confirmPaymentUseCase: ConfirmPaymentUseCase,
    private val journey: Journey,
    private val step: OnboardingStep<out Payload>,
) : AndroidDataFlow() {

    private companion object {
        /**
         * Marks, among the loaded payment amounts, the entry whose amount is the upper bound for
         * typed amounts; a load that lacks this entry ends in a generic error.
         */
        const val PAYMENT_AMOUNT_ID_CURRENT_BALANCE = "current_balance"
    }

    /**
     * Only a successful load that found the current balance entry sets this; as with any Kotlin
     * lateinit, reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var currentBalanceAmount: Amount
    /**
     * Used by changeSelectedFundingSource to look up sources by id; it stays empty until a load
     * succeeds, so ids given before then match nothing.
     */
    private var fundingSourcesList: List<FundingSource> = emptyList()

    /**
     * Handles text typed for an amount option, parsed with that option's currency and exponent.
     * Blank or unparseable text makes the selection invalid with no option id. Otherwise the
     * selection is valid only with a chosen funding source and an amount no greater than the
     * current balance.
     */
    fun changeSelectedAmount(input: String?, paymentAmount: PaymentAmount) {
        // The block works on the current SelectedOptions state, and it becomes the base that copy
        // updates.
        actionDispatcher.actionOn(MakePaymentState.SelectedOptions::class) {
            val amount = toAmount(
                input,
                paymentAmount.amount?.currency,
                paymentAmount.amount?.exponent,
            )
            // Example: with exponent 2 and a balance of 15000 minor units, typing 12000 gives
            // 120.00 against 150.00 and is valid once a funding source is set; typing 20000 gives
            // 200.00 and is invalid.
            val validationState = if (amount == null) {
                MakePaymentState.SelectedOptions.SelectionValidationState(false)
            } else {
                MakePaymentState.SelectedOptions.SelectionValidationState(
                    it.selectedFundingSource != null && isValidInputAmount(amount),
                    paymentAmount.id,
                )
            }
            setState(
                it.copy(
                    selectedAmount = amount,
                    validationState = validationState,
                ),
            )
            // Fixed options hide the keyboard; a CUSTOM option keeps it open for further typing.
            if (paymentAmount.type != PaymentAmountType.CUSTOM) {
                sendEvent(MakePaymentEvent.HideKeyboard)
            }
        }
    }

    /**
     * Handles picking a preset option, or clearing the choice with null. The option's amount is
     * taken as it is, with no balance check. It is valid once a funding source is chosen and the
     * amount carries minor units.
     */
    fun changeSelectedAmount(paymentAmount: PaymentAmount?) {
        actionDispatcher.actionOn(MakePaymentState.SelectedOptions::class) {
            setState(
                it.copy(
                    selectedAmount = paymentAmount?.amount,
                    validationState = MakePaymentState.SelectedOptions.SelectionValidationState(
                        (it.selectedFundingSource != null && paymentAmount?.amount?.minorUnits != null),
                    ),
                ),
            )
            // A null option is not CUSTOM, so clearing the choice also hides the keyboard.
            if (paymentAmount?.type != PaymentAmountType.CUSTOM) {
                sendEvent(MakePaymentEvent.HideKeyboard)
            }
        }
    }

    // Yields 0.0 unless both minor units and exponent are known
    private fun amountToNormalizedValue(amount: Amount) =
        amount.minorUnits?.let { minorUnits -> amount.exponent?.let { minorUnits / 10.0.pow(it) } } ?: 0.0

    /**
     * Compares doubles after scaling each amount by its own exponent, so the two exponents may
     * differ. For example, 12345 at exponent 2 (123.45) passes against 200 at exponent 0. An
     * amount missing either part counts as 0.0.
     */
    private fun isValidInputAmount(amount: Amount): Boolean {
        val normalisedInputAmount = amountToNormalizedValue(amount)
        val normalizeCurrentBallanceAmount = amountToNormalizedValue(currentBalanceAmount)
        return normalisedInputAmount <= normalizeCurrentBallanceAmount
    }

    /**
     * Null or blank text gives null. Otherwise the digits are read as minor units once the device
     * locale's decimal and grouping separators are removed. Any other character also gives null.
     */
    private fun toAmount(text: String?, currency: String?, exponent: Int?) =
        text?.takeIf { it.isNotBlank() }?.let {
            // Separators come from the default locale at call time, so the same text can parse
            // differently on devices with different locales.
            val symbols = DecimalFormatSymbols.getInstance()
            val decimalSeparator = symbols.monetaryDecimalSeparator.toString()
            val groupingSeparator = symbols.groupingSeparator.toString()
            // Every separator is stripped before parsing, so "1,234.50" becomes 123450 in a locale
            // using those separators. Letters, spaces or currency symbols make toBigIntegerOrNull
            // fail, and the whole result is then null.
            val minorUnits = it
                .replace(
                    decimalSeparator,
                    "",
                )
                .replace(
                    groupingSeparator,
                    "",
                )
                .toBigIntegerOrNull() ?: return@let null
            // An exponent given by the caller wins. Only without one is the exponent counted from
            // the digits after the first decimal separator, so "12.5" gives 125 minor units at
            // exponent 1.
            val exponentFinal = when {
                exponent != null -> exponent
                it.contains(decimalSeparator) &&
                    !it.endsWith(decimalSeparator) -> {
                    // Example: "200.00" -> likely 2 decimal places
                    it.split(decimalSeparator)
                        .getOrNull(1)
                        ?.length
                        ?: 0
                }
                else -> {
                    // Default to 0 if no decimal point or if it ends with one (no actual decimal digits)
                    // Or if it's a format we don't recognize (e.g. "$200" without cents specified)
                    0
                }
            }
            Amount(
                minorUnits = minorUnits.toLong(),
                exponent = exponentFinal,
                currency = currency,
            )
        }

    /**
     * Asks the screen to start a user-level onboarding on the add-funding-card journey; the
     * funding source list held here changes only on the next successful load.
     */
    fun addFundingCard() {
        action {
            sendEvent(
                MakePaymentEvent.GoToAddCard(
                    OnboardingActivityContract.Params(
                        operationType = OnboardingActivityContract.OperationType.User,
                        journey = Journey.US_ADD_FUNDING_CARD,
                    ),
                ),
            )
        }
    }

    /**
     * A null id, or an id missing from the loaded list, leaves the state untouched.
     */
    fun changeSelectedFundingSource(fundingSourceId: String?) {
        actionDispatcher.actionOn(MakePaymentState.SelectedOptions::class) {
            val fundingSource = fundingSourceId?.let { id -> fundingSourcesList.find { source -> source.id == id } }

            // The amount's validity is kept as last checked, so a typed amount above the current
            // balance stays invalid and a fixed amount stays as its overload judged it.
            fundingSource?.let { fundingSource ->
                setState(
                    it.copy(
                        selectedFundingSource = fundingSource,
                    ),
                )
            }
        }
    }

    /**
     * Sends ShowLoader first. If the amount or funding source is missing, it reports the declined
     * error and forces the selection invalid. Otherwise it passes both to the confirm use case and
     * turns each of its three results into an event.
     */
    fun confirmPayment() {
        actionDispatcher.actionOn(MakePaymentState.SelectedOptions::class) {
            sendEvent(MakePaymentEvent.ShowLoader)
            val amount = it.selectedAmount
            val fundingSourceId = it.selectedFundingSource?.id
            if (amount == null || fundingSourceId == null) {
                sendEvent(
                    MakePaymentEvent.OnError(
                        titleRes = R.string.us_credit_make_payment_declined_title,
                        messageRes = R.string.us_credit_make_payment_declined_message,
                        positiveButton = R.string.ok,
                        negativeButton = R.string.close,
                        positiveCallback = {
                        },
                        negativeCallback = {},
                    ),
                )
                // The validation state is rebuilt without an option id, so any id from an earlier
                // typed amount is dropped.
                setState(
                    it.copy(
                        validationState = MakePaymentState.SelectedOptions.SelectionValidationState(
                            isValid = false,
                        ),
                    ),
                )
            } else {
                // A Success result passes its onboarding state on through GoToSuccess. The two
                // failure results only raise error dialogs and leave the selection as it was.
                when (
                    val result = confirmPaymentUseCase.invoke(amount, fundingSourceId, journey, step)
                ) {
                    is ConfirmPaymentResult.NoNetwork -> sendEvent(
                        MakePaymentEvent.OnError(
                            titleRes = R.string.no_internet,
                            messageRes = R.string.no_internet_body,
                            positiveButton = R.string.retry,
                            negativeButton = R.string.close,
                            positiveCallback = { loadInitialData() },
                            negativeCallback = {},
                        ),
                    )
                    is ConfirmPaymentResult.Success -> sendEvent(MakePaymentEvent.GoToSuccess(result.onboardingState))
                    is ConfirmPaymentResult.UnhandledError -> sendEvent(
                        MakePaymentEvent.OnError(
                            titleRes = R.string.us_credit_make_payment_declined_title,
                            messageRes = R.string.us_credit_make_payment_declined_message,
                            positiveButton = R.string.ok,
                            negativeButton = R.string.close,
                            positiveCallback = {},
                            negativeCallback = {},
                        ),
                    )
                }
            }
        }
    }

    /**
     * Sets InitialLoading before fetching, so the selection actions have no SelectedOptions state
     * until a load succeeds. Each failure leaves the flow in InitialLoading and offers a retry,
     * which reruns this method, or a close through onBackClicked.
     */
    fun loadInitialData() {
        action {
            setState(MakePaymentState.InitialLoading)
            when (val result = getPaymentsUseCase.invoke(journey, step)) {
                is GetPaymentsResult.NoNetwork ->
                    sendEvent(
                        MakePaymentEvent.OnError(
                            titleRes = R.string.no_internet,
                            messageRes = R.string.no_internet_body,
                            positiveButton = R.string.retry,
                            negativeButton = R.string.close,
                            positiveCallback = { loadInitialData() },
                            negativeCallback = { onBackClicked() },
                        ),
                    )

                is GetPaymentsResult.Success -> {
                    // Only an option whose isSelected is true is preselected; a null flag counts
                    // as not selected.
                    val preselectedPaymentAmount =
                        result.paymentsData.paymentAmounts.firstOrNull { it.isSelected == true }
                    val selectedAmount = preselectedPaymentAmount?.amount
                    // Falls back to the first funding source when none is marked as selected
                    val selectedFundingSource =
                        result.paymentsData.fundingSources.takeIf { it.isNotEmpty() }?.let { fundingSources ->
                            fundingSources.find { it.isSelected == true }
                                ?: fundingSources.first()
                        }
                    // The current balance is taken from the payment amount list itself, matched by
                    // id, not from a separate field.
                    val currentBalance = result.paymentsData.paymentAmounts.find {
                        it.id == PAYMENT_AMOUNT_ID_CURRENT_BALANCE
                    }?.amount
                    if (currentBalance == null) {
                        sendEvent(
                            MakePaymentEvent.OnError(
                                titleRes = R.string.generic_error_title,
                                messageRes = R.string.generic_error_v3,
                                positiveButton = R.string.retry,
                                negativeButton = R.string.close,
                                positiveCallback = { loadInitialData() },
                                negativeCallback = { onBackClicked() },
                            ),
                        )
                    } else {
                        // Example: a preselected option with 5000 minor units plus any funding
                        // source starts valid; with no preselected option the amount is null and
                        // the selection starts invalid.
                        setState(
                            MakePaymentState.SelectedOptions(
                                selectedAmount,
                                selectedFundingSource,
                                MakePaymentState.SelectedOptions.SelectionValidationState(
                                    selectedAmount?.minorUnits != null && selectedFundingSource != null,
                                ),
                            ),
                        )
                        sendEvent(
                            MakePaymentEvent.LoadData(
                                result.paymentsData,
                            ),
                        )
                        // Stored here so that later selection changes can look up funding sources
                        // by id and check typed amounts against this balance.
                        fundingSourcesList = result.paymentsData.fundingSources
                        currentBalanceAmount = currentBalance
                    }
                }

                is GetPaymentsResult.UnhandledError -> sendEvent(
                    MakePaymentEvent.OnError(
                        titleRes = R.string.generic_error_title,
                        messageRes = R.string.generic_error_v3,
                        positiveButton = R.string.retry,
                        negativeButton = R.string.close,
                        positiveCallback = { loadInitialData() },
                        negativeCallback = { onBackClicked() },
                    ),
                )
            }
        }
    }

    /**
     * Closing hands back a terminal state with a CLOSE step and no steps.
     */
    fun onBackClicked() {
        action {
            sendEvent(
                MakePaymentEvent.Close(
                    OnboardingState(
                        next = OnboardingStep.Close(
                            name = "CLOSE",
                        ),
                        previous = emptyList(),
                    ),
                ),
            )
        }
    }

    /**
     * Only emits the event that asks the screen to open the funding source selector; the state is
     * not touched here.
     */
    fun onPaymentMethodClicked() {
        action {
            sendEvent(MakePaymentEvent.OpenFundingSouceSelector)
        }
    }
}
