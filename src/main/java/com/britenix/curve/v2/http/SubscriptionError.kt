/*
 * Sorts a ServerError's decline code into a few categories. init sets the inherited type once, at
 * construction, by exact match on error.code. Several codes share one category, and any unlisted
 * code falls back to Common.Unknown.
 */
package com.britenix.curve.v2.http

class SubscriptionError(error: ServerError) : APIError(error) {
    /**
     * Inside this class the name Type means this enum, not APIError.Type, so the when branches
     * below use its constants.
     */
    enum class Type: APIError.Type {
        TryAgain,
        ContactIssuer,
        InvalidDate,
        InvalidNumber,
        InvalidCvc,
        ExpiredCard,
        InsufficientFunds,
        UseRealCard

    }

    init {
        // Matching is exact and case-sensitive. For example, "incorrect_cvc" gives InvalidCvc,
        // while "Incorrect_CVC" gives Common.Unknown.
        type = when (error.code) {

            "try_again_later" -> Type.TryAgain
            "reenter_transaction" -> Type.TryAgain
            "approve_with_id" -> Type.TryAgain
            "issuer_not_available" -> Type.TryAgain
            "processing_error" -> Type.TryAgain

            "testmode_decline" -> Type.UseRealCard

            "invalid_expiry_year" -> Type.InvalidDate

            "invalid_cvc" -> Type.InvalidCvc
            "incorrect_cvc" -> Type.InvalidCvc
            "incorrect_number" -> Type.InvalidNumber
            "invalid_number" -> Type.InvalidNumber
            "insufficient_funds" -> Type.InsufficientFunds
            "expired_card" -> Type.ExpiredCard

            "call_issuer",
            "do_not_try_again",
            "invalid_amount",
            "duplicate_transaction",
            "revocation_of_authorization",
            "revocation_of_all_authorizations",
            "generic_decline",
            "do_not_honor",
            "currency_not_supported",
            "not_permitted",
            "transaction_not_allowed",
            "card_velocity_exceeded",
            "service_not_allowed",
            "security_violation",
            "card_declined",
            "new_account_information_available",
            "card_not_supported",
            "lost_card",
            "stolen_card",
            "pickup_card",
            "restricted_card",
            "fraudulent",
            "merchant_blacklist",
            "stop_payment_order",
            "invalid_account",
            "no_action_taken" -> Type.ContactIssuer

            else -> Common.Unknown
        }
    }
}
