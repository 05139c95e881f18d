package com.zalvetec.transactionDetail.decline

import androidx.annotation.StringRes
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.analytics.events.transactions.DeclinedTransactionsEvents
import com.zalvetec.transactionDetail.R

/**
 * What the transaction screen shows for a decline: an optional title, the description, where its
 * call to action leads and the event its tap is tracked with. Most reason ids have one reason; an
 * id with several (insufficient funds, blocked CVC, processor declined, restricted card) is narrowed
 * by DeclineReasonResolverUseCase.
 */
enum class DeclineReason(
    val reasonId: DeclineReasonId,
    @StringRes val title: Int?,
    @StringRes val description: Int,
    val navigateTo: DeclineReasonNavigation?,
    val event: CurveEvent?,
) {
    WrongPin(DeclineReasonId.WrongPin, R.string.decline_wrong_pin_title, R.string.decline_wrong_pin_description, DeclineReasonNavigation.CardPin, DeclinedTransactionsEvents.wrongPinTapEvent),
    WrongExpiryDate(DeclineReasonId.WrongExpiryDate, R.string.decline_wrong_expiry_date_title, R.string.decline_wrong_expiry_date_description, DeclineReasonNavigation.CardDetails, DeclinedTransactionsEvents.wrongExpiryDateTapEvent),
    WrongCvv(DeclineReasonId.WrongCvv, R.string.decline_wrong_cvv_title, R.string.decline_wrong_cvv_description, DeclineReasonNavigation.CardDetails, DeclinedTransactionsEvents.wrongCvcTapEvent),
    LimitReached(DeclineReasonId.LimitReached, R.string.decline_limit_reached_title, R.string.decline_limit_reached_description, DeclineReasonNavigation.CardLimits, DeclinedTransactionsEvents.limitReachedTapEvent),
    InsufficientFundsTopUp(DeclineReasonId.InsufficientFunds, R.string.decline_insufficient_funds_title, R.string.decline_insufficient_funds_top_up_description, null, null),
    InsufficientFundsAntiEmbarrassment(DeclineReasonId.InsufficientFunds, R.string.decline_insufficient_funds_title, R.string.decline_insufficient_funds_anti_embarrassment_description, DeclineReasonNavigation.AntiEmbarrassment, DeclinedTransactionsEvents.insufficientFundsTapEvent),
    CvcBlocked(DeclineReasonId.CvcBlocked, R.string.decline_blocked_cvc_title, R.string.decline_blocked_cvc_description, null, null),
    CvcBlockedUnblockCvc(DeclineReasonId.CvcBlocked, R.string.decline_blocked_cvc_title, R.string.decline_blocked_cvc_unblock_description, DeclineReasonNavigation.UnblockCvc, DeclinedTransactionsEvents.blockedCvcTapEvent),
    DoNotHonor(DeclineReasonId.DoNotHonor, null, R.string.decline_do_not_honor, null, null),
    FundingCardDoNotHonor(DeclineReasonId.FundingCardDoNotHonor, null, R.string.decline_funding_card_do_not_honor, null, null),
    FundingCardLimitExceeded(DeclineReasonId.FundingCardLimitExceeded, null, R.string.decline_funding_card_limit_exceeded, null, null),
    ContactlessLimitReached(DeclineReasonId.ContactlessLimitReached, null, R.string.decline_contactless_limit_reached, null, null),
    ScaRequired(DeclineReasonId.ScaRequired, null, R.string.decline_sca_required, null, null),
    NoAvailableBalance(DeclineReasonId.NoAvailableBalance, null, R.string.decline_no_available_balance, null, null),
    StolenCard(DeclineReasonId.StolenCard, null, R.string.decline_stolen_card, null, null),
    DestroyedCard(DeclineReasonId.DestroyedCard, null, R.string.decline_destroyed_card, null, null),
    LostCard(DeclineReasonId.LostCard, null, R.string.decline_lost_card, null, null),
    ExpiredCard(DeclineReasonId.ExpiredCard, null, R.string.decline_expired_card, null, null),
    ExpiredCurveCard(DeclineReasonId.ExpiredCurveCard, null, R.string.decline_expired_curve_card, null, null),
    ProcessorSecurityViolation(DeclineReasonId.ProcessorSecurityViolation, null, R.string.decline_processor_security_violation, null, null),
    BlockedByCurve(DeclineReasonId.BlockedByCurve, null, R.string.decline_blocked_by_curve, null, null),
    PayPalProcessorDeclined(DeclineReasonId.ProcessorDeclined, R.string.decline_paypal_general_failure_title, R.string.decline_paypal_general_failure_description, null, null),
    GenericProcessorDeclined(DeclineReasonId.ProcessorDeclined, null, R.string.decline_processor, null, null),
    CurveFrontedDisabled(DeclineReasonId.CurveFrontedDisabled, null, R.string.decline_curve_fronted_disabled, null, null),
    AllowableNumberOfPinTriesExceededOnline(DeclineReasonId.AllowableNumberOfPinTriesExceededOnline, null, R.string.decline_allowable_number_of_pin_tries_exceeded_online, null, null),
    AllowableNumberOfPinTriesExceededOffline(DeclineReasonId.AllowableNumberOfPinTriesExceededOffline, null, R.string.decline_allowable_number_of_pin_tries_exceeded_offline, null, null),
    TransactionNotPermittedToCardholder(DeclineReasonId.TransactionNotPermittedToCardholder, null, R.string.decline_transaction_not_permitted_to_cardholder, null, null),
    TransactionNotPermittedToTerminal(DeclineReasonId.TransactionNotPermittedToTerminal, null, R.string.decline_transaction_not_permitted_to_terminal, null, null),
    ReferToCardIssuer(DeclineReasonId.ReferToCardIssuer, null, R.string.decline_refer_to_card_issuer, null, null),
    CardholderToContactIssuer(DeclineReasonId.CardholderToContactIssuer, null, R.string.decline_cardholder_to_contact_issuer, null, null),
    InternalServerError(DeclineReasonId.InternalServerError, null, R.string.decline_internal_server_error, null, null),
    BinDisabledForAtm(DeclineReasonId.BinDisabledForAtm, null, R.string.decline_bin_disabled_for_atm, null, null),
    ResponseReceivedTooLate(DeclineReasonId.ResponseReceivedTooLate, null, R.string.decline_response_received_too_late, null, null),
    TimeoutAtIem(DeclineReasonId.TimeoutAtIem, null, R.string.decline_timeout_at_iem, null, null),
    FormatError(DeclineReasonId.FormatError, null, R.string.decline_format_error, null, null),
    InvalidMerchant(DeclineReasonId.InvalidMerchant, null, R.string.decline_invalid_merchant, null, null),
    InvalidTransaction(DeclineReasonId.InvalidTransaction, null, R.string.decline_invalid_transaction, null, null),
    InvalidAmount(DeclineReasonId.InvalidAmount, null, R.string.decline_invalid_amount, null, null),
    InvalidCardNumber(DeclineReasonId.InvalidCardNumber, null, R.string.decline_invalid_card_number, null, null),
    PayPalRestrictedCard(DeclineReasonId.RestrictedCard, R.string.decline_paypal_unsupported_card_in_wallet_title, R.string.decline_paypal_unsupported_card_in_wallet_description, null, null),
    GenericRestrictedCard(DeclineReasonId.RestrictedCard, null, R.string.decline_restricted_card, null, null),
    PaypalMerchantNotAllowed(DeclineReasonId.PaypalMerchantNotAllowed, null, R.string.decline_paypal_merchant_not_allowed_description, null, null),
    FcCreditGamblingNotAllowed(DeclineReasonId.FcCreditGamblingNotAllowed, null, R.string.decline_fc_credit_gambling_not_allowed_description, null, null),
    CurveCreditCardGamblingNotAllowed(DeclineReasonId.CurveCreditCardGamblingNotAllowed, null, R.string.decline_curve_credit_card_gambling_not_allowed_description, null, null),
    Uncategorised(DeclineReasonId.Uncategorised, null, R.string.decline_uncategorised, null, null);

    companion object {
        /** Every reason given for [reasonId], in declaration order. */
        fun fromReasonId(reasonId: DeclineReasonId): List<DeclineReason> = values().filter { it.reasonId == reasonId }
    }
}
