/*
 * Card lifecycle states with predicates that group them; replacement states are split by whether
 * the replaced card was also blocked.
 */
package com.zalvetec.carddetails.domain.model

enum class CurveCardStatusResult {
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
    UNKNOWN;

    fun isPendingApproval(): Boolean = this == PENDING_APPROVAL

    fun isActive(): Boolean = this == ACTIVE

    fun hasBeenReplacedBlocking(): Boolean {
        return this == BLOCKED_REPLACED || this == BLOCKED_CONVERTED_FROM_VIRTUAL
    }

    fun hasBeenReplacedWithoutBlocking(): Boolean {
        return this == REPLACED || this == CONVERTED_FROM_VIRTUAL
    }

    fun hasBeenDispatched(): Boolean = this == DISPATCHED

    /**
     * True for plain BLOCKED and both blocking replacement states; EXPIRING, DISPATCHED, UNKNOWN
     * and the non-blocking replacements give false.
     */
    fun isBlocked(): Boolean = this == BLOCKED || hasBeenReplacedBlocking()
}
