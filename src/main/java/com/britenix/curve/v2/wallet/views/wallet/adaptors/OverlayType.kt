/*
 * Names seventeen overlay states as plain constants with no fields or methods, so the meaning of
 * each lives wherever code switches on it.
 */
package com.britenix.curve.v2.wallet.views.wallet.adaptors

enum class OverlayType {
    INACTIVE,
    CURRENT,
    UNSELECTED,
    UNVERIFIED,
    REWARDS,
    REWARDS_AUTO_USE_ON,
    ADD_CARD,
    NO_DEBIT_CARD_ADDED,
    EXPIRED,
    FAAFS_ONBOARDING,
    FAAFS_BLOCKED,
    FAAFS_REJECTED,
    FAAFS_UNDER_REVIEW,
    FAAFS_BREATHING_SPACE,
    FAAFS_UNKNOWN,
    FAAFS_WAITLIST,
    ACCOUNT_UNAVAILABLE
}
