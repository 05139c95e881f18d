/*
 * Maps the wire key of a push message to a named type. That type is the lookup key for the
 * handler's notification map.
 */
package com.zalvetec.notifications

/**
 * Keys are exact, case-sensitive strings. They mix kebab-case, snake_case and the single "CPS",
 * and each key is distinct.
 */
enum class MessageType(val key: String) {

    CURVE_STATUS_CHANGED("curve-status-changed"),
    TX_OFFLINE_GBIT_SUGGESTION("tx-offline-gbit-suggestion"),
    TX_SUCCESS("tx-success"),
    TX_REFUNDED("tx-refunded"),
    TX_CHALLENGE("tx-challenge"),
    FUNDING_SOURCES_ADDED("funding-sources-added"),
    DECLINED("declined"),
    FRONTED_DECLINED("cfc-declined"),
    UPSELL_PREMIUM("rewards-expire-upgrade-subscription"),
    SUBSCRIPTION_PAYMENT_ERROR("sub-payment-error"),
    SUBSCRIPTION_LAPSED("sub-lapsed"),
    NO_ACTION("no-op"),
    DOC_AND_SELFIE_PASSED("user_passed_edd"),
    DOC_AND_SELFIE_FAILED("user_failed_edd"),
    OPEN_CURVE_CASH("open-curve-cash"),
    DRANEBEX_LIVE_CHAT("chat_message"),
    GO_TO_CREDIT_PLAN_DETAILS("go-to-credit-plan-details"),
    GO_TO_MY_CURVE_CREDIT("go-to-my-curve-credit"),
    GO_TO_CURVE_FLEX("go-to-curve-flex"),
    REWARDS_CASHBACK("rewards-auth"),
    REWARDS_CREDITED("rewards-credited"),
    CURVE_PAY_PROVISIONING("CPS"),
    TWO_WAY_VERIFICATION_TRANSACTION("two-way-verification-transaction"),
    VERIFY_ID("verify_id"),
    VERIFY_ID_FIRST_REMINDER("verify_id_first_reminder"),
    VERIFY_ID_SECOND_REMINDER("verify_id_second_reminder"),
    VERIFY_ID_BLOCKED("verify_id_blocked"),
    CONFIRM_ADDRESS("confirm_address"),
    CONFIRM_ADDRESS_FIRST_REMINDER("confirm_address_first_reminder"),
    CONFIRM_ADDRESS_SECOND_REMINDER("confirm_address_second_reminder"),
    CONFIRM_ADDRESS_BLOCKED("confirm_address_blocked");

    companion object {
        /**
         * Scans all values in order with case-sensitive equals. For example, "tx-success" gives
         * TX_SUCCESS, while "TX-SUCCESS" or "" gives null, which the handler treats as unmapped.
         */
        fun byKey(key: String): MessageType? {
            for (value in values()) {
                if (value.key.equals(key)) return value
            }
            return null
        }
    }
}
