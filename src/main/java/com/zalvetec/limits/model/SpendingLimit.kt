/*
 * A spending limit of one category, pairing the limit amount with the spending amount.
 */
package com.zalvetec.limits.model

import com.zalvetec.domain.entity.common.AmountData

data class SpendingLimit(
    val limit: AmountData,
    val spending: AmountData,
    val type: Type,
) {
    enum class Type {
        CommercialCard,
        AtmDomestic,
        AtmFx,
        ForeignCard,
        Fronted,
        Fx,
        Unspecified,
    }
}
