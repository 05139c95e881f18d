/*
 * Carries preference flags; only optOutAutoActivateOffers may be null.
 */
package com.zalvetec.domain.entity.user

data class UserPreferences(
    val frontedEnabled: Boolean,
    val fallbackCardEnabled: Boolean,
    val optOutBranchIO: Boolean,
    val autoUseCurveCash: Boolean,
    val optOutAutoActivateOffers: Boolean?,
)
