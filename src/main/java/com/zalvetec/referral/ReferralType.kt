/*
 * Two referral offer kinds, each carrying its own name as value.
 */
package com.zalvetec.referral

enum class ReferralType(val value: String) {
    PAYOUT_OFFER("PAYOUT_OFFER"),
    CASHBACK_OFFER("CASHBACK_OFFER")
}
