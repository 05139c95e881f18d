/*
 * Wraps one flag saying whether the user's waitlist is enabled.
 */
package com.zalvetec.domain.entity.user

data class Waitlist(
    val enabled: Boolean
)
