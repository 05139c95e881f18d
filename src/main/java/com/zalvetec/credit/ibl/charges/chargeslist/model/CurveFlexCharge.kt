/*
 * Holds one charge with its due date-time and amount text; id, status and type fall back to empty
 * or UNKNOWN when omitted.
 */
package com.zalvetec.credit.ibl.charges.chargeslist.model

import com.zalvetec.credit.ibl.charges.common.model.ChargeStatus
import com.zalvetec.credit.ibl.charges.common.model.ChargeType
import org.threeten.bp.LocalDateTime

data class CurveFlexCharge(
    val id: String = "",
    val dueDate: LocalDateTime,
    val totalAmount: String,
    val status: ChargeStatus = ChargeStatus.UNKNOWN,
    val type: ChargeType = ChargeType.UNKNOWN
)
