/*
 * Sorts card statuses into the groups the card view uses. Each check is a plain equality against
 * one or more CardStatusResponse values.
 */
package com.zalvetec.cardpay.usecase

import com.zalvetec.user_profile_data.domain.CardStatusResponse

/**
 * These are the unblocked counterparts of the last two statuses in isBlocked.
 */
internal fun CardStatusResponse.hasBeenReplacedWithoutBlocking(): Boolean =
    this == CardStatusResponse.REPLACED || this == CardStatusResponse.CONVERTED_FROM_VIRTUAL

internal fun CardStatusResponse.hasBeenDispatched(): Boolean =
    this == CardStatusResponse.DISPATCHED

/**
 * Unlike the other checks, this one is not internal. It sets the isLocked flag of the card view
 * result.
 */
fun CardStatusResponse.isBlocked(): Boolean =
    this == CardStatusResponse.BLOCKED ||
        this == CardStatusResponse.BLOCKED_REPLACED ||
        this == CardStatusResponse.BLOCKED_CONVERTED_FROM_VIRTUAL

internal fun CardStatusResponse.isPendingApproval(): Boolean = this == CardStatusResponse.PENDING_APPROVAL

internal fun CardStatusResponse.isActive(): Boolean = this == CardStatusResponse.ACTIVE
