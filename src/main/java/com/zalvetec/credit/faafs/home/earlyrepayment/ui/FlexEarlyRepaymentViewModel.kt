/*
 * Drives the early-repayment screen of a Flex credit account: the view sends intents to onAction,
 * which routes each one to a private handler run inside the presenter's action or actionOn<Loaded>
 * block. Load fetches the repayment details and builds a Loaded state whose amount field starts
 * filled with the formatted early-repayment amount. Input edits, card changes, the confirmation
 * dialog and the confirm step then read and copy that Loaded state, so they depend on a successful
 * Load first. Confirming sends the paying amount, account id and card id to the repayment use case
 * and maps each result to a success screen or an obstructive error.
 */
package com.zalvetec.credit.faafs.home.earlyrepayment.ui

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.FlexHomeEvents
import com.zalvetec.common.ui.formater.AmountDataFormatter
import com.zalvetec.credit.R
import com.zalvetec.credit.faafs.home.earlyrepayment.ui.FlexEarlyRepaymentEvent.GoBack
import com.zalvetec.credit.faafs.home.earlyrepayment.ui.FlexEarlyRepaymentEvent.SetSuccessResult
import com.zalvetec.credit.faafs.home.earlyrepayment.ui.FlexEarlyRepaymentEvent.ShowDialog
import com.zalvetec.credit.faafs.home.earlyrepayment.ui.FlexEarlyRepaymentEvent.ShowSuccessPayment
import com.zalvetec.credit.faafs.home.earlyrepayment.ui.FlexEarlyRepaymentEvent.StartSelectCardFlow
import com.zalvetec.credit.faafs.home.earlyrepayment.ui.FlexEarlyRepaymentIntent.Load
import com.zalvetec.credit.faafs.home.earlyrepayment.ui.FlexEarlyRepaymentIntent.OnBack
import com.zalvetec.credit.faafs.home.earlyrepayment.ui.FlexEarlyRepaymentIntent.OnConfirmEarlyRepayment
import com.zalvetec.credit.faafs.home.earlyrepayment.ui.FlexEarlyRepaymentIntent.OnCtaClicked
import com.zalvetec.credit.faafs.home.earlyrepayment.ui.FlexEarlyRepaymentIntent.OnInputChanged
import com.zalvetec.credit.faafs.home.earlyrepayment.ui.FlexEarlyRepaymentIntent.OnPaySuccess
import com.zalvetec.credit.faafs.home.earlyrepayment.ui.FlexEarlyRepaymentIntent.SelectFundingCard
import com.zalvetec.credit.faafs.home.earlyrepayment.ui.FlexEarlyRepaymentIntent.SelectedFundingCard
import com.zalvetec.credit.faafs.home.earlyrepayment.ui.FlexEarlyRepaymentState.Empty
import com.zalvetec.credit.faafs.home.earlyrepayment.ui.FlexEarlyRepaymentState.InputState
import com.zalvetec.credit.faafs.home.earlyrepayment.ui.FlexEarlyRepaymentState.Loaded
import com.zalvetec.credit.faafs.home.earlyrepayment.ui.FlexEarlyRepaymentState.Loading
import com.zalvetec.credit.faafs.home.earlyrepayment.ui.FlexEarlyRepaymentState.RepaymentCardState
import com.zalvetec.credit.faafs.home.earlyrepayment.usecase.FlexEarlyRepaymentResult
import com.zalvetec.credit.faafs.home.earlyrepayment.usecase.FlexEarlyRepaymentUseCase
import com.zalvetec.credit.ibl.common.model.Expiry
import com.zalvetec.credit.ibl.common.model.FlexRepaymentCard
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEvent.Cta
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEvent.ObstructiveError
import com.zalvetec.credit.usecase.GetFlexAccountEarlyRepaymentDetailsResult
import com.zalvetec.credit.usecase.GetFlexAccountEarlyRepaymentDetailsUseCase
import com.zalvetec.credit.usecase.GetFundingCardByIdResult
import com.zalvetec.credit.usecase.GetFundingCardByIdUseCase
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.presenter.UnidirectionalViewPresenter

/**
 * The state starts as Empty and is held by the presenter together with the SavedStateHandle passed
 * in here; the use cases are called from the handlers below.
 */
class FlexEarlyRepaymentViewModel(
    private val getPayEarlyDetailsUseCase: GetFlexAccountEarlyRepaymentDetailsUseCase,
    private val flexEarlyRepaymentUseCase: FlexEarlyRepaymentUseCase,
    private val getFundingCardByIdUseCase: GetFundingCardByIdUseCase,
    private val trackEvent: TrackCurveEventUseCase,
    val handle: SavedStateHandle,
) : UnidirectionalViewPresenter(
    defaultState = Empty,
    savedStateHandle = handle,
) {
    fun onAction(intent: FlexEarlyRepaymentIntent) {
        // The when covers every intent type, so adding an intent forces a branch here; Load is
        // passed whole because its balance and creditAccountId are read and it is reused as the
        // retry target.
        when (intent) {
            is Load -> load(intent)
            is OnInputChanged -> onInputChanged(intent.input)
            is OnCtaClicked -> showConfirmationDialog()
            OnConfirmEarlyRepayment -> createEarlyRepayment()
            OnBack -> goBack()
            is SelectFundingCard -> onSelectFundingCard(intent.fundingCardId)
            is SelectedFundingCard -> onSelectedFundingCard(intent.fundingCardId)
            OnPaySuccess -> setSuccessResult()
        }
    }

    /**
     * Loading is set before the fetch; on NoInternet or ServerError the state stays Loading and
     * the error's retry CTA re-sends this same Load intent, so the fetch is simply repeated.
     */
    private fun load(intent: Load) = action {
        setState(Loading)

        when (val result = getPayEarlyDetailsUseCase()) {
            GetFlexAccountEarlyRepaymentDetailsResult.NoInternet -> sendObstructiveError(
                errorTitle = R.string.no_internet,
                errorMessage = R.string.no_internet_body,
                intent,
            )

            GetFlexAccountEarlyRepaymentDetailsResult.ServerError -> {
                sendObstructiveError(intent = intent)
            }

            is GetFlexAccountEarlyRepaymentDetailsResult.Success -> {
                // The early-repayment amount is formatted once and used both as the shown fee and
                // as the first input value, and shouldUpdateInput true makes the field display it.
                val formattedEarlyPaymentFee = AmountDataFormatter.toFormattedCurrency(result.earlyRepaymentAmount)
                val formattedBalance = AmountDataFormatter.toFormattedCurrency(intent.balance)

                val state = Loaded(
                    intent.creditAccountId,
                    formattedBalance,
                    formattedEarlyPaymentFee,
                    result.earlyRepaymentAmount,
                    RepaymentCardState(result.flexRepaymentCard),
                    inputState = InputState(value = formattedEarlyPaymentFee, shouldUpdateInput = true),
                )

                setState(state)
                // The pay-early view event is tracked only after a successful load, not on errors.
                trackEvent(FlexHomeEvents.flexHomePayEarly)
            }
        }
    }

    private fun onInputChanged(value: String) = actionOn<Loaded> {
        // Keeps only digits and '.', stripping symbols and grouping separators, e.g. "£1,234.56"
        // becomes "1234.56"; it is the fallback text when an entry is rejected.
        val sanitizedBalance =
            payEarlyBalanceValue?.filter { it.isDigit() || it == DELIMITER }

        // keep only the digits of the input; the digits after the delimiter give the decimal count
        val sanitizedValue = value.filter { it.isDigit() }
        // For "12.50" the digits give 1250 minor units and the text after '.' is "50", so the
        // exponent is 2 (12.50); "12" has no '.', so the exponent is 0; an empty input becomes 0.
        // The currency comes from the balance amount, or an empty currency if that is null.
        val enteredAmount = AmountData(
            minorUnits = (sanitizedValue.ifEmpty { null } ?: EMPTY_VALUE).toLong(),
            currency = payEarlyBalanceAmount?.currency ?: CurrencyData(""),
            exponent = value.substringAfter(DELIMITER, MISSING_DELIMITER_VALUE).length,
        )

        // An entry above the balance is rejected: payingAmount falls back to the full balance, the
        // field is rewritten with the sanitized balance text, e.g. typing 150 against 100.00
        // resets the field to "100.00".
        val inputInvalid = enteredAmount.higherThan(payEarlyBalanceAmount)
        val amount = if (inputInvalid) null else enteredAmount
        val payingAmount = amount ?: payEarlyBalanceAmount
        // For a valid entry the raw text is kept and shouldUpdateInput is false, so the field is
        // not rewritten while the user types.
        val validInputValue = if (inputInvalid) null else value

        // The CTA stays disabled for an empty input, for any zero amount, and for any amount above
        // the balance.
        val ctaEnable = enteredAmount.minorUnits != 0L && !inputInvalid

        setState(
            copy(
                payingAmount = payingAmount,
                inputState = this.inputState.copy(
                    value = validInputValue ?: sanitizedBalance ?: "",
                    shouldUpdateInput = inputInvalid,
                ),
                ctaState = this.ctaState.copy(isEnabled = ctaEnable),
            ),
        )
    }

    /**
     * Opens the card picker with credit cards excluded; the picked id comes back through
     * SelectedFundingCard.
     */
    private fun onSelectFundingCard(fundingCardId: String) = action {
        sendEvent(StartSelectCardFlow(fundingCardId, includeCreditCards = false))
        trackEvent(FlexHomeEvents.flexHomePayEarlyChangePaymentMethodCta)
    }

    /**
     * Any non-Success lookup leaves the state unchanged; a Success with a null card clears
     * repaymentCard, so confirming then sends a null fundingSourceId and the dialog shows an empty
     * nickname.
     */
    private fun onSelectedFundingCard(fundingCardId: String) = actionOn<Loaded> {
        val card = getFundingCardByIdUseCase(fundingCardId)
        if (card !is GetFundingCardByIdResult.Success) return@actionOn

        setState(
            copy(
                repaymentCardState = this.repaymentCardState.copy(
                    repaymentCard = card.card?.let { walletCard ->
                        FlexRepaymentCard(
                            walletCard.id,
                            walletCard.imageUrl,
                            walletCard.nickname,
                            walletCard.lastFourDigits,
                            Expiry(walletCard.expiry.month, walletCard.expiry.year),
                        )
                    },
                ),
            ),
        )
    }

    /**
     * Nothing is shown while payingAmount is null; the message gets the formatted paying amount
     * and the card nickname, Yes re-enters onAction with OnConfirmEarlyRepayment and No carries no
     * intent.
     */
    private fun showConfirmationDialog() = actionOn<Loaded> {
        payingAmount?.let {
            sendEvent(
                ShowDialog(
                    titleResId = R.string.flex_early_repayment_confirm_title,
                    messageResId = R.string.flex_early_repayment_confirm_message,
                    messageArgs = listOf(
                        AmountDataFormatter.toFormattedCurrency(it),
                        repaymentCardState.repaymentCard?.nickname ?: "",
                    ),
                    positiveAction = R.string.yes to OnConfirmEarlyRepayment,
                    negativeAction = R.string.no to null,
                ),
            )
        }
    }

    /**
     * Reached when the success screen is dismissed, since ShowSuccessPayment carries OnPaySuccess
     * as its dismiss intent.
     */
    private fun setSuccessResult() = action { sendEvent(SetSuccessResult) }

    /**
     * The CTA is disabled and put in loading before the call, so repeated taps cannot start a
     * second repayment while one runs.
     */
    private fun createEarlyRepayment() = actionOn<Loaded> {
        setState(copy(ctaState = ctaState.copy(isEnabled = false, isLoading = true)))

        // A null payingAmount sends an error whose retry re-sends OnConfirmEarlyRepayment.
        if (payingAmount == null) {
            sendObstructiveError(intent = OnConfirmEarlyRepayment)
        } else {
            // an amount that isn't lower than the balance is sent as an empty amount
            val amount = payingAmount.takeIf { it.lowerThan(payEarlyBalanceAmount) }
            // With a balance of 100.00, paying 100.00 is not lower, so emptyAmountData (0 minor
            // units, exponent 0) is sent; paying 40.00 is sent as it is.
            when (
                flexEarlyRepaymentUseCase(
                    amount = (amount ?: emptyAmountData),
                    creditAccountId = creditAccountId,
                    fundingSourceId = repaymentCardState.repaymentCard?.id,
                )
            ) {
                FlexEarlyRepaymentResult.Success ->
                    sendEvent(
                        ShowSuccessPayment(
                            titleResId = R.string.flex_early_repayment_success_title,
                            dismissIntent = OnPaySuccess,
                        ),
                    )

                FlexEarlyRepaymentResult.ServerError -> sendEarlyRepaymentError()

                FlexEarlyRepaymentResult.NoInternet ->
                    sendObstructiveError(
                        errorTitle = R.string.no_internet,
                        errorMessage = R.string.no_internet_body,
                        intent = OnConfirmEarlyRepayment,
                    )
            }

            // Runs after every use-case result, success or error, clearing the loading state and
            // enabling the CTA again.
            setState(copy(ctaState = ctaState.copy(isEnabled = true, isLoading = false)))
        }

        // Tracked on both branches, after the call has finished.
        trackEvent(FlexHomeEvents.flexHomePayEarlyConfirmCta)
    }

    private fun goBack() = action { sendEvent(GoBack) }

    /**
     * Title and message default to the generic error texts; the retry CTA re-sends the given
     * intent and the cancel CTA carries none.
     */
    private suspend fun sendObstructiveError(
        @StringRes errorTitle: Int = R.string.generic_error_title,
        @StringRes errorMessage: Int = R.string.generic_error_v3,
        intent: FlexEarlyRepaymentIntent,
    ) {
        sendEvent(
            ObstructiveError(
                errorTitle,
                errorMessage,
                Cta(R.string.retry, intent),
                Cta(R.string.cancel, null),
            ),
        )
    }

    /**
     * Unlike sendObstructiveError, offers no retry, only an OK CTA without an intent.
     */
    private suspend fun sendEarlyRepaymentError() {
        sendEvent(
            ObstructiveError(
                title = R.string.flex_early_repayment_error_title,
                message = R.string.flex_early_repayment_error_message,
                positiveCta = Cta(R.string.ok, null),
            ),
        )
    }

    companion object {
        /**
         * Zero minor units with an empty currency and exponent 0; sent to the repayment use case
         * in place of an amount that is not lower than the balance.
         */
        private val emptyAmountData = AmountData(0L, CurrencyData(""), 0)

        /**
         * Only '.' is read as the decimal separator, both when sanitizing the balance and when
         * counting the exponent.
         */
        private const val DELIMITER = '.'
        private const val EMPTY_VALUE = "0"
        /**
         * Returned by substringAfter when the input has no '.', giving an exponent of 0.
         */
        private const val MISSING_DELIMITER_VALUE = ""
    }
}
