/*
 * Lists the actions a contract notification can ask for, from NO_ACTION to navigation targets and
 * transaction verification.
 */
package com.zalvetec.navigation

enum class ContractNotificationAction {
    NO_ACTION,
    GO_TO_FRONTED,
    GO_TO_REFERRAL,
    GO_TO_MANAGE_SUBSCRIPTION,
    GO_TO_REWARDS_CARD_INFO,
    GO_TO_CREDIT_PLAN_DETAILS,
    GO_TO_MY_CURVE_CREDIT,
    GO_TO_CURVE_FLEX,
    TWO_WAY_VERIFICATION_TRANSACTION,
    GO_TO_CARD_DETAILS,
}
