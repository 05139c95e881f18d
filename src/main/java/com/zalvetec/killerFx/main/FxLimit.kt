/*
 * Pairs the used and limit amounts with an enabled flag.
 */
package com.zalvetec.killerFx.main

import com.zalvetec.domain.entity.common.AmountData

data class FxLimit(
    val used: AmountData,
    val limit: AmountData,
    val isEnabled: Boolean
) {
    /**
     * Derived once at construction, so a copy with new amounts computes it again.
     */
    val available: AmountData = limit - used
}
