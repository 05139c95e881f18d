/*
 * Loading and enabled flags for the review action; defaults: idle, pressable.
 */
package com.zalvetec.refi.review.view

import androidx.compose.runtime.Immutable

@Immutable
data class CtaState(
    val loading: Boolean = false,
    val enabled: Boolean = true
)
