/*
 * Drives the early loan repayment screen: each intent enters through onAction, and its handler
 * runs inside an action or actionOn<Loaded> block. The handler reads the current state, calls a
 * use case, then either replaces the state with a copy or sends a one-off event. load must run
 * first, because it moves the screen from Empty to Loaded, the state that the input, confirmation,
 * submit and selected-card handlers work on. Confirmation follows a fixed path: OnCtaClicked shows
 * a dialog whose buttons are paired with OnConfirmEarlyRepayment and OnCancelEarlyRepayment, and
 * confirming submits payingAmount with the repayment card's id. Retryable errors carry the intent
 * to replay.
 */
package com.zalvetec.credit.ibl.payearly.ui

import androidx.lifecycle.SavedStateHandle
import com.zalvetec.common.ui.formater.AmountDataFormatter
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.common.model.Expiry
import com.zalvetec.credit.ibl.common.model.FlexRepaymentCard
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEvent.Cta
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEvent.ObstructiveError
import com.zalvetec.credit.ibl.payearly.model.PayEarlyStatus
import com.zalvetec.credit.ibl.payearly.ui.FlexPayEarlyEvent.GoBack
import com.zalvetec.credit.ibl.payearly.ui.FlexPayEarlyEvent.ShowDialog
import com.zalvetec.credit.ibl.payearly.ui.FlexPayEarlyEvent.ShowPendingPayment
import com.zalvetec.credit.ibl.payearly.ui.FlexPayEarlyEvent.ShowSuccessPayment
import com.zalvetec.credit.ibl.payearly.ui.FlexPayEarlyEvent.StartSelectCardFlow
import com.zalvetec.credit.ibl.payearly.ui.FlexPayEarlyIntent.OnBack
import com.zalvetec.credit.ibl.payearly.ui.FlexPayEarlyIntent.OnCancelEarlyRepayment
import com.zalvetec.credit.ibl.payearly.ui.FlexPayEarlyIntent.OnConfirmEarlyRepayment
import com.zalvetec.credit.ibl.payearly.ui.FlexPayEarlyState.Empty
import com.zalvetec.credit.ibl.payearly.ui.FlexPayEarlyState.InputState
import com.zalvetec.credit.ibl.payearly.ui.FlexPayEarlyState.Loaded
import com.zalvetec.credit.ibl.payearly.usecase.CreateEarlyLoanRepaymentResult
import com.zalvetec.credit.ibl.payearly.usecase.CreateEarlyLoanRepaymentUseCase
import com.zalvetec.credit.usecase.GetFlexAccountEarlyRepaymentDetailsResult
import com.zalvetec.credit.usecase.GetFlexAccountEarlyRepaymentDetailsUseCase
import com.zalvetec.credit.usecase.GetFundingCardByIdResult
import com.zalvetec.credit.usecase.GetFundingCardByIdUseCase
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.presenter.UnidirectionalViewPresenter

class FlexPayEarlyViewModel(
    internal val getPayEarlyDetailsUseCase: GetFlexAccountEarlyRepaymentDetailsUseCase,
    private val createEarlyLoanRepaymentUseCase: CreateEarlyLoanRepaymentUseCase,
    private val getFundingCardByIdUseCase: GetFundingCardByIdUseCase,
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase,
    val handle: SavedStateHandle
) : UnidirectionalViewPresenter(
    Empty,
    handle
) {
    /**
     * Maps each intent to one handler; the object intents (confirm, cancel, back) are matched by
     * equality, the rest by type so their payload can be read.
     */
    fun onAction(intent: FlexPayEarlyIntent) {
        when (intent) {
            is FlexPayEarlyIntent.Load -> load(intent)
            is FlexPayEarlyIntent.OnInputChanged -> onInputChanged(intent.input)
            is FlexPayEarlyIntent.OnCtaClicked -> showConfirmationDialog()
            OnConfirmEarlyRepayment -> createEarlyRepayment()
            OnCancelEarlyRepayment -> cancelEarlyRepayment()
            OnBack -> goBack()
            is FlexPayEarlyIntent.SelectFundingCard -> onSelectFundingCard(intent.fundingCardId)
            is FlexPayEarlyIntent.SelectedFundingCard -> onSelectedFundingCard(intent.fundingCardId)
        }
    }

    /**
     * Seeds Loaded from the intent's own fields before any network call. A missing id or name
     * becomes empty, a missing icon becomes 0, and a missing amount shows as "0" in both the value
     * and the field.
     */
    private fun load(intent: FlexPayEarlyIntent.Load) = action {
        val initialValue = intent.loanRemainingAmount?.let { amount ->
            AmountDataFormatter.toFormattedCurrency(amount)
        } ?: EMPTY_VALUE

        Loaded(
            loanId = intent.loanId.orEmpty(),
            loanName = intent.loanName.orEmpty(),
            loanIcon = intent.loanCategoryIcon ?: 0,
            loanRemainingValue = initialValue,
            loanRemainingAmount = intent.loanRemainingAmount,
            inputState = InputState(
                initialValue,
                true
            )
        ).also {
            setState(it)

            // Both failure results offer Retry with the same Load intent, so retrying rebuilds the
            // state from scratch; no internet gets its own title and body, a server error the
            // generic ones.
            when (val result = getPayEarlyDetailsUseCase()) {
                GetFlexAccountEarlyRepaymentDetailsResult.NoInternet -> sendObstructiveError(
                    R.string.no_internet,
                    R.string.no_internet_body,
                    intent
                )

                GetFlexAccountEarlyRepaymentDetailsResult.ServerError -> sendObstructiveError(
                    intent = intent
                )

                is GetFlexAccountEarlyRepaymentDetailsResult.Success -> {
                    // The card stops loading, with or without a card; a null card leaves the
                    // repayment card as it is. The copy is built from the state when the queued
                    // action runs, after any input sent meanwhile.
                    action {
                        getStateOrNull<Loaded>()?.let { current ->
                            setState(
                                current.copy(
                                    repaymentCard = result.flexRepaymentCard ?: current.repaymentCard,
                                    isRepaymentCardLoading = false
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Parses the typed text and caps it at the remaining amount. initial keeps only the digits and
     * '.' of the formatted remaining value, so "£1,250.00" becomes "1250.00"; it is what the field
     * shows again when the input is too high.
     */
    private fun onInputChanged(value: String) = actionOn<Loaded> {
        val initial = it.loanRemainingValue?.filter { char ->
            char.isDigit() || char == DELIMITER
        }
        // Every non-digit, the delimiter included, is dropped, so "12.50" gives 1250 and input
        // with no digits gives 0 via EMPTY_VALUE; the scale comes separately from valueDecimals.
        val parsedValue = (value.filter { char ->
            char.isDigit()
        }.takeIf { digits -> digits.isNotEmpty() } ?: EMPTY_VALUE).toLong()

        // Counts the characters after the first '.', so "12.50" gives 2, "12.5" gives 1, and "12"
        // or "12." gives 0; the pair 1250 and 2 is what AmountData receives.
        val valueDecimals = value.substringAfter(DELIMITER, MISSING_DELIMITER_VALUE).length
        val newAmount = AmountData(
            parsedValue,
            it.loanRemainingAmount?.currency ?: CurrencyData(""),
            valueDecimals
        )

        // When higherThan reports true, payingAmount falls back to the full remaining amount
        // instead of the typed one.
        val higherThanRemaining = newAmount.higherThan(it.loanRemainingAmount)
        val payingAmount = newAmount.takeUnless { higherThanRemaining } ?: it.loanRemainingAmount

        // An over-limit input is replaced by initial, or by MISSING_DELIMITER_VALUE when there is
        // no formatted remaining value.
        val data = value.takeUnless { higherThanRemaining } ?: initial ?: MISSING_DELIMITER_VALUE

        // The CTA is disabled for over-limit or zero input. The caption, with the remaining value
        // as its argument, appears when the input was capped or equals initial. With "£100.00"
        // remaining, typing "150" (if higherThan reports it higher) puts "100.00" back, disables
        // the CTA and shows the caption; typing "100.00" enables the CTA and also shows it.
        setState(
            it.copy(
                payingAmount = payingAmount,
                inputState = it.inputState.copy(
                    data,
                    higherThanRemaining,
                ),
                ctaState = it.ctaState.copy(
                    isEnabled = !higherThanRemaining && parsedValue != 0L,
                    captionTextResId = R.string.loan_pay_early_cta_caption.takeIf { higherThanRemaining || data == initial },
                    captionArgs = listOfNotNull(it.loanRemainingValue)
                )
            )
        )
    }

    /**
     * Nothing is shown while payingAmount is null. The message arguments are the formatted amount,
     * then the card nickname, which is empty when no repayment card is set.
     */
    private fun showConfirmationDialog() = actionOn<Loaded> {
        it.payingAmount?.let { amount ->
            val amountText = AmountDataFormatter.toFormattedCurrency(amount)
            val cardName = it.repaymentCard?.nickname.orEmpty()

            val message = listOf(amountText, cardName)

            // Each button pairs a label resource with the intent attached to that button.
            val primaryButton = R.string.yes to OnConfirmEarlyRepayment
            val secondaryButton = R.string.no to OnCancelEarlyRepayment
            sendEvent(
                ShowDialog(
                    R.string.loan_pay_early_confirm_title,
                    R.string.loan_pay_early_confirm_message,
                    messageArgs = message,
                    positiveAction = primaryButton,
                    negativeAction = secondaryButton
                )
            )
        }
    }

    /**
     * Submits the repayment; a missing amount or card shows a retryable error carrying
     * OnConfirmEarlyRepayment instead of calling the use case.
     */
    private fun createEarlyRepayment() = actionOn<Loaded> {
        if (it.payingAmount == null || it.repaymentCard == null) {
            sendObstructiveError(intent = OnConfirmEarlyRepayment)
            return@actionOn
        }

        // While the call runs, the CTA is marked disabled and loading.
        setState(
            it.copy(
                ctaState = it.ctaState.copy(
                    isEnabled = false,
                    isLoading = true
                )
            )
        )

        // payingAmount and repaymentCard are smart-cast to non-null here by the check above on the
        // same Loaded snapshot.
        when (
            val result =
                createEarlyLoanRepaymentUseCase(it.payingAmount, it.loanId, it.repaymentCard.id)
        ) {

            // Retry sends OnConfirmEarlyRepayment again, and that run re-reads the amount and card
            // from the state at that time.
            CreateEarlyLoanRepaymentResult.NoInternet -> sendObstructiveError(
                R.string.no_internet,
                R.string.no_internet_body,
                OnConfirmEarlyRepayment
            )

            // A server error gets the repayment-specific error, with only an OK button and no
            // retry.
            CreateEarlyLoanRepaymentResult.ServerError -> sendEarlyLoanRepaymentError()

            is CreateEarlyLoanRepaymentResult.Success -> {
                // Only CAPTURED and PENDING lead to their own events; any other status shows the
                // same error as a server failure.
                when (result.status) {
                    PayEarlyStatus.CAPTURED ->
                        sendEvent(ShowSuccessPayment(R.string.loan_pay_early_success_title))

                    PayEarlyStatus.PENDING ->
                        sendEvent(
                            ShowPendingPayment(
                                R.string.loan_pay_early_pending_title,
                                R.string.loan_pay_early_pending_message
                            )
                        )

                    else -> sendEarlyLoanRepaymentError()
                }
            }
        }

        // The CTA is re-enabled after every result, copying the state when the queued action
        // runs, after any input or card change sent meanwhile.
        action {
            getStateOrNull<Loaded>()?.let { current ->
                setState(
                    current.copy(
                        ctaState = current.ctaState.copy(
                            isEnabled = true,
                            isLoading = false
                        )
                    )
                )
            }
        }
    }

    /**
     * Unlike the other card handler it is not limited to Loaded; it only sends an event to start
     * card selection with the given card id.
     */
    private fun onSelectFundingCard(fundingCardId: String) {
        action {
            sendEvent(
                StartSelectCardFlow(
                    fundingCardId,
                    false
                )
            )
        }
    }

    /**
     * Applies the card chosen in the selection flow. Unlike load, a successful result with no card
     * clears repaymentCard, and any other result leaves the state unchanged without an error. The
     * copy is made from the Loaded state passed in when this action began.
     */
    private fun onSelectedFundingCard(fundingCardId: String) = actionOn<Loaded> {
        when (val result = getFundingCardByIdUseCase(fundingCardId)) {
            is GetFundingCardByIdResult.Success -> {
                // Copies the funding card's fields one to one into the repayment card model that
                // the dialog and the submit call read.
                val repaymentCard = result.card?.let { card ->
                    FlexRepaymentCard(
                        id = card.id,
                        image = card.imageUrl,
                        nickname = card.nickname,
                        last4Digits = card.lastFourDigits,
                        expiry = Expiry(
                            card.expiry.month,
                            card.expiry.year
                        )
                    )
                }

                setState(
                    it.copy(
                        repaymentCard = repaymentCard
                    )
                )
            }

            else -> Unit
        }
    }

    private fun cancelEarlyRepayment() = action {
        // No-op
    }

    /**
     * Only sends GoBack; the state is left as it is.
     */
    private fun goBack() = action {
        sendEvent(GoBack)
    }

    /**
     * Used for server errors and unrecognised statuses; its single OK Cta carries no intent, so
     * nothing is replayed.
     */
    private suspend fun sendEarlyLoanRepaymentError() {
        sendEvent(
            ObstructiveError(
                title = R.string.loan_pay_early_error_title,
                message = R.string.loan_pay_early_error_message,
                positiveCta = Cta(
                    R.string.ok,
                    null
                )
            )
        )
    }

    /**
     * Builds a two-button error: Retry carries the given intent so the failed step can run again,
     * and Cancel carries none. Title and message default to the generic pair; only the no-internet
     * cases pass their own.
     */
    private suspend fun sendObstructiveError(
        title: Int = R.string.generic_error_title,
        message: Int = R.string.generic_error_v3,
        intent: FlexPayEarlyIntent
    ) {
        sendEvent(
            ObstructiveError(
                title,
                message,
                Cta(R.string.retry, intent),
                Cta(R.string.cancel, null)
            )
        )
    }

    companion object {
        /**
         * The text shown when no remaining amount is known, and the fallback parsed when the input
         * has no digits, so toLong always gets digits.
         */
        private const val EMPTY_VALUE = "0"
        /**
         * The substringAfter fallback, which makes input without a delimiter count zero decimals;
         * also the last fallback for the field text.
         */
        private const val MISSING_DELIMITER_VALUE = ""
        /**
         * Only a period separates decimals, so input such as "12,50" gives 1250 with zero
         * decimals.
         */
        private const val DELIMITER = '.'
    }
}
