/*
 * Status values a card can carry in CurveCardResponse.status, with UNKNOWN as its own separate
 * value.
 */
package com.zalvetec.user_profile_data.domain

enum class CardStatusResponse {
    PENDING_APPROVAL,
    ACTIVE,
    BLOCKED,
    DISPATCHED,
    REJECTED,
    CANCELLED,
    REGENERATED,
    REPLACED,
    BLOCKED_REPLACED,
    CONVERTED_FROM_VIRTUAL,
    BLOCKED_CONVERTED_FROM_VIRTUAL,
    EXPIRING,
    UNKNOWN
}
