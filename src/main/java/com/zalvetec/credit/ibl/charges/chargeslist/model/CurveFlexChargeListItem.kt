/*
 * Models rows of a charges list: header rows carry a label, and charge rows carry due date and
 * amount as strings. Past charges add id, status and type, while upcoming charges hold only date
 * and amount.
 */
package com.zalvetec.credit.ibl.charges.chargeslist.model

import com.zalvetec.credit.ibl.charges.common.model.ChargeStatus
import com.zalvetec.credit.ibl.charges.common.model.ChargeType

sealed class CurveFlexChargeListItem {

    data class Header(val label: String) : CurveFlexChargeListItem()

    sealed class Charge : CurveFlexChargeListItem() {
        abstract val dueDate: String
        abstract val totalAmount: String

        data class Past(
            override val dueDate: String,
            override val totalAmount: String,
            val id: String,
            val status: ChargeStatus,
            val type: ChargeType
        ) : Charge() {
            /**
             * Both flags are fixed from status at construction; a status other than DECLINED or
             * PENDING leaves both false.
             */
            val isDeclined: Boolean = status == ChargeStatus.DECLINED
            val isPending: Boolean = status == ChargeStatus.PENDING
        }

        data class Upcoming(
            override val dueDate: String,
            override val totalAmount: String
        ) : Charge()
    }
}
