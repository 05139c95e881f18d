/*
 * Lists nine card states, which Gson matches by their exact constant names.
 */
package com.zalvetec.domain.entity.user

enum class StatusCard {
    STATE_PENDING_APPROVAL,
    STATE_ACTIVE,
    STATE_BLOCKED,
    STATE_DISPATCHED,
    STATE_REJECTED,
    STATE_CANCELLED,
    STATE_REGENERATED,
    STATE_REPLACED,
    STATE_BLOCKED_REPLACED,
}
