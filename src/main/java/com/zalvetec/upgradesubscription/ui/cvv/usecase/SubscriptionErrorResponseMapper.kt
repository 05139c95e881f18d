/*
 * Turns a payment error code and a flag for whether the user has other cards into an error result
 * with a title and message resource id. Five known codes each get their own result type, and any
 * other code, including null, becomes a generic Failure. The flag never changes the result type or
 * the title; it only chooses between a message that suggests another card and one that does not.
 * The class holds no state, so one instance can be reused for any number of calls.
 */
package com.zalvetec.upgradesubscription.ui.cvv.usecase

import com.zalvetec.upgradesubscription.R

class SubscriptionErrorResponseMapper {
    /**
     * The code is compared with String equality, so a code differing only in case, such as
     * "Expired_Card", is not recognised and falls through to the generic Failure.
     */
    fun map(
        hasMoreCards: Boolean,
        paymentErrorCode: String?,
    ): CreateSubscriptionResult {
        return when (paymentErrorCode) {
            // For example, map(true, "insufficient_funds") returns InsufficientFunds whose message
            // asks the user to select another card. map(false, "insufficient_funds") keeps the
            // same title but drops that request.
            INSUFFICIENT_FUNDS -> if (hasMoreCards) {
                CreateSubscriptionResult.InsufficientFunds(
                    R.string.payment_error_insufficient_funds,
                    R.string.payment_error_we_couldnt_charge_your_selected_card_there_is_no_sufficient_funds_select_another_card,
                )
            } else {
                CreateSubscriptionResult.InsufficientFunds(
                    R.string.payment_error_insufficient_funds,
                    R.string.payment_error_we_couldnt_charge_your_selected_card_there_is_no_sufficient_funds,
                )
            }

            // When there are no other cards, the expired-card message asks the user to add a card
            // instead of trying another one.
            EXPIRED_CARD -> if (hasMoreCards) {
                CreateSubscriptionResult.ExpiredCard(
                    R.string.payment_error_your_card_has_expired,
                    R.string.payment_error_we_couldnt_charge_your_selected_card_try_another_card,
                )
            } else {
                CreateSubscriptionResult.ExpiredCard(
                    R.string.payment_error_your_card_has_expired,
                    R.string.payment_error_we_couldnt_charge_your_selected_card_please_add_another_card,
                )
            }

            // These strings are the same as the fallback branch, so only the
            // AuthenticationRequired type tells this case apart from a generic Failure.
            AUTHENTICATION_REQUIRED -> if (hasMoreCards) {
                CreateSubscriptionResult.AuthenticationRequired(
                    R.string.payment_error_your_payment_failed,
                    R.string.payment_error_we_couldnt_charge_your_selected_card_for_your_subscription_try_another_card,
                )
            } else {
                CreateSubscriptionResult.AuthenticationRequired(
                    R.string.payment_error_your_payment_failed,
                    R.string.payment_error_we_couldnt_charge_your_selected_card_for_your_subscription,
                )
            }

            // The invalid_cvc and incorrect_cvc codes produce identical strings, so callers can
            // tell them apart only by the result type (InvalidCvc or IncorrectCvc).
            INVALID_CVC -> if (hasMoreCards) {
                CreateSubscriptionResult.InvalidCvc(
                    R.string.payment_error_wrong_security_code,
                    R.string.payment_error_the_security_code_is_not_correct_try_another_card,
                )
            } else {
                CreateSubscriptionResult.InvalidCvc(
                    R.string.payment_error_wrong_security_code,
                    R.string.payment_error_the_security_code_is_not_correct,
                )
            }

            INCORRECT_CVC -> if (hasMoreCards) {
                CreateSubscriptionResult.IncorrectCvc(
                    R.string.payment_error_wrong_security_code,
                    R.string.payment_error_the_security_code_is_not_correct_try_another_card,
                )
            } else {
                CreateSubscriptionResult.IncorrectCvc(
                    R.string.payment_error_wrong_security_code,
                    R.string.payment_error_the_security_code_is_not_correct,
                )
            }

            else -> if (hasMoreCards) {
                // This fallback covers null and any code not listed below, such as a decline
                // reason with no dedicated branch.
                CreateSubscriptionResult.Failure(
                    R.string.payment_error_your_payment_failed,
                    R.string.payment_error_we_couldnt_charge_your_selected_card_for_your_subscription_try_another_card,
                )
            } else {
                CreateSubscriptionResult.Failure(
                    R.string.payment_error_your_payment_failed,
                    R.string.payment_error_we_couldnt_charge_your_selected_card_for_your_subscription,
                )
            }
        }
    }

    /**
     * The codes are private lowercase literals, and the when above must match them exactly. A new
     * code needs both a constant here and a branch there, or it stays a generic Failure.
     */
    companion object {
        private const val EXPIRED_CARD = "expired_card"
        private const val INSUFFICIENT_FUNDS = "insufficient_funds"
        private const val INCORRECT_CVC = "incorrect_cvc"
        private const val INVALID_CVC = "invalid_cvc"
        private const val AUTHENTICATION_REQUIRED = "authentication_required"
    }
}
