package com.zalvetec.credit.ibl.charges.chargeslist.model

import com.zalvetec.credit.ibl.charges.common.model.ChargeStatus
import com.zalvetec.credit.ibl.charges.common.model.ChargeType
import pn0.g_2

/**
 * Only dueDate and totalAmount must be supplied; id, status and type fall back to their defaults.
 */
internal data class CurveFlexCharge(
    val id: String = "",
    val dueDate: g_2,
    val totalAmount: String,
    val status: ChargeStatus = ChargeStatus.UNKNOWN,
    val type: ChargeType = ChargeType.UNKNOWN
)
