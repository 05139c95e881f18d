/*
 * Turns a failed subscription payment into a CreateSubscriptionResult that carries two string
 * resource ids for the user. The hasPaymentError flag picks one of two lookup tables, the error
 * code picks the result subtype, and hasMoreCards picks between a message that suggests another
 * card and one that does not. A null or unrecognised code falls through to a generic Failure in
 * both tables. The class holds no state, so one instance can be shared and its calls can come in
 * any order.
 */
package com.zalvetec.subscription.domain.usecase.cvv

import com.zalvetec.subscription.R

class SubscriptionErrorResponseMapper {

    /**
     * Example: map(true, false, "expired_card") takes the default table and gives ExpiredCard with
     * the expired-card title and the try-another-card message, while map(true, true,
     * "expired_card") gives ExpiredCard with the verify-your-card title and the
     * try-another-or-add-new message.
     */
    fun map(hasMoreCards: Boolean, hasPaymentError: Boolean, paymentErrorCode: String?): CreateSubscriptionResult =
        if (hasPaymentError) {
            createPaymentErrorResult(hasMoreCards, paymentErrorCode)
        } else {
            createDefaultErrorResult(hasMoreCards, paymentErrorCode)
        }

    /**
     * The code is matched against the companion constants by exact, case-sensitive string
     * equality, so "Expired_Card" or null reaches the else branch and yields Failure.
     */
    private fun createDefaultErrorResult(hasMoreCards: Boolean, paymentErrorCode: String?): CreateSubscriptionResult =
        when (paymentErrorCode) {
            // INCORRECT_CVC and INVALID_CVC use the same two strings but different subtypes, so a
            // caller can still tell the two codes apart by result type.
            INCORRECT_CVC -> if (hasMoreCards) {
                CreateSubscriptionResult.IncorrectCvc(
                    R.string.payment_error_wrong_security_code,
                    R.string.payment_error_the_security_code_is_not_correct_try_another_card
                )
            } else {
                CreateSubscriptionResult.IncorrectCvc(
                    R.string.payment_error_wrong_security_code,
                    R.string.payment_error_the_security_code_is_not_correct
                )
            }
            // Only this table handles INSUFFICIENT_FUNDS; with hasPaymentError true the same code
            // reaches the fallback, e.g. map(false, true, "insufficient_funds") gives Failure with
            // the verify-your-card strings.
            INSUFFICIENT_FUNDS -> if (hasMoreCards) {
                CreateSubscriptionResult.InsufficientFunds(
                    R.string.payment_error_insufficient_funds,
                    R.string.payment_error_we_couldnt_charge_your_selected_card_there_is_no_sufficient_funds_select_another_card
                )
            } else {
                CreateSubscriptionResult.InsufficientFunds(
                    R.string.payment_error_insufficient_funds,
                    R.string.payment_error_we_couldnt_charge_your_selected_card_there_is_no_sufficient_funds
                )
            }
            // Uses the same strings as this table's fallback Failure, so here only the result type
            // distinguishes an authentication-required code from an unknown one.
            AUTHENTICATION_REQUIRED -> if (hasMoreCards) {
                CreateSubscriptionResult.AuthenticationRequired(
                    R.string.payment_error_your_payment_failed,
                    R.string.payment_error_we_couldnt_charge_your_selected_card_for_your_subscription_try_another_card
                )
            } else {
                CreateSubscriptionResult.AuthenticationRequired(
                    R.string.payment_error_your_payment_failed,
                    R.string.payment_error_we_couldnt_charge_your_selected_card_for_your_subscription
                )
            }
            EXPIRED_CARD -> if (hasMoreCards) {
                CreateSubscriptionResult.ExpiredCard(
                    R.string.payment_error_your_card_has_expired,
                    R.string.payment_error_we_couldnt_charge_your_selected_card_try_another_card
                )
            } else {
                // With no other card available, the message asks the user to add another card
                // instead of trying one.
                CreateSubscriptionResult.ExpiredCard(
                    R.string.payment_error_your_card_has_expired,
                    R.string.payment_error_we_couldnt_charge_your_selected_card_please_add_another_card
                )
            }
            INVALID_CVC -> if (hasMoreCards) {
                CreateSubscriptionResult.InvalidCvc(
                    R.string.payment_error_wrong_security_code,
                    R.string.payment_error_the_security_code_is_not_correct_try_another_card
                )
            } else {
                CreateSubscriptionResult.InvalidCvc(
                    R.string.payment_error_wrong_security_code,
                    R.string.payment_error_the_security_code_is_not_correct
                )
            }
            else -> {
                // Fallback for null and every code not listed above, including codes that only the
                // other table knows.
                if (hasMoreCards) {
                    CreateSubscriptionResult.Failure(
                        R.string.payment_error_your_payment_failed,
                        R.string.payment_error_we_couldnt_charge_your_selected_card_for_your_subscription_try_another_card
                    )
                } else {
                    CreateSubscriptionResult.Failure(
                        R.string.payment_error_your_payment_failed,
                        R.string.payment_error_we_couldnt_charge_your_selected_card_for_your_subscription
                    )
                }
            }
        }

    /**
     * The CVC branches match the default table exactly; authentication, expired-card and fallback
     * results here use verify-your-card wording instead of charge-failure wording.
     */
    private fun createPaymentErrorResult(hasMoreCards: Boolean, paymentErrorCode: String?): CreateSubscriptionResult =
        when (paymentErrorCode) {
            INCORRECT_CVC -> if (hasMoreCards) {
                CreateSubscriptionResult.IncorrectCvc(
                    R.string.payment_error_wrong_security_code,
                    R.string.payment_error_the_security_code_is_not_correct_try_another_card
                )
            } else {
                CreateSubscriptionResult.IncorrectCvc(
                    R.string.payment_error_wrong_security_code,
                    R.string.payment_error_the_security_code_is_not_correct
                )
            }
            AUTHENTICATION_REQUIRED -> if (hasMoreCards) {
                CreateSubscriptionResult.AuthenticationRequired(
                    R.string.payment_error_we_couldnt_verify_your_card,
                    R.string.payment_error_we_couldnt_verify_your_selected_card_try_another_card
                )
            } else {
                CreateSubscriptionResult.AuthenticationRequired(
                    R.string.payment_error_we_couldnt_verify_your_card,
                    R.string.payment_error_we_couldnt_verify_your_selected_card
                )
            }
            // Unlike the other branches, the with-more-cards message offers both picking another
            // card and adding a new one.
            EXPIRED_CARD -> if (hasMoreCards) {
                CreateSubscriptionResult.ExpiredCard(
                    R.string.payment_error_we_couldnt_verify_your_card,
                    R.string.payment_error_try_with_another_card_or_add_a_new_card
                )
            } else {
                CreateSubscriptionResult.ExpiredCard(
                    R.string.payment_error_we_couldnt_verify_your_card,
                    R.string.payment_error_we_couldnt_verify_your_selected_card
                )
            }
            INVALID_CVC -> if (hasMoreCards) {
                CreateSubscriptionResult.InvalidCvc(
                    R.string.payment_error_wrong_security_code,
                    R.string.payment_error_the_security_code_is_not_correct_try_another_card
                )
            } else {
                CreateSubscriptionResult.InvalidCvc(
                    R.string.payment_error_wrong_security_code,
                    R.string.payment_error_the_security_code_is_not_correct
                )
            }
            else -> {
                // Fallback for null, unknown codes and INSUFFICIENT_FUNDS, which this table does
                // not list.
                if (hasMoreCards) {
                    CreateSubscriptionResult.Failure(
                        R.string.payment_error_we_couldnt_verify_your_card,
                        R.string.payment_error_we_couldnt_verify_your_selected_card_try_another_card
                    )
                } else {
                    CreateSubscriptionResult.Failure(
                        R.string.payment_error_we_couldnt_verify_your_card,
                        R.string.payment_error_we_couldnt_verify_your_selected_card
                    )
                }
            }
        }

    /**
     * These values decide which incoming codes get a specific result; changing one sends the old
     * code to the Failure fallback.
     */
    companion object {
        private const val EXPIRED_CARD = "expired_card"
        private const val INSUFFICIENT_FUNDS = "insufficient_funds"
        private const val AUTHENTICATION_REQUIRED = "authentication_required"
        private const val INCORRECT_CVC = "incorrect_cvc"
        private const val INVALID_CVC = "invalid_cvc"
    }
}
