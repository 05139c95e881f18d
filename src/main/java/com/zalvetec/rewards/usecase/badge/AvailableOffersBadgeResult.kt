/*
 * Result of a badge lookup: whether to show the badge, or an error.
 */
package com.zalvetec.rewards.usecase.badge

sealed class AvailableOffersBadgeResult {
    data class Success(val showBadge: Boolean) : AvailableOffersBadgeResult()
    object Error : AvailableOffersBadgeResult()
}
