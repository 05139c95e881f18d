/*
 * Builds CurveFlexCharge display lists from the first credit account in the repayments query data.
 * Upcoming charges come from repayment schedules, and past charges come from charges filtered by
 * status. A null anywhere from customer down to the list makes the method return null.
 */
package com.zalvetec.credit.ibl.charges.chargeslist.usecase.mapper

import com.zalvetec.credit.ibl.charges.chargeslist.model.CurveFlexCharge
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.model.Amount
import com.zalvetec.credit.model.CurrencyExt
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.graphql.apolloGateway.flex.CreditGetRepaymentsQuery
import com.zalvetec.graphql.apolloGateway.type.CreditChargeStatus

class CurveFlexChargesMapper(
    private val mapper: CreditApolloGraphqlMapper,
    private val dateTimeParser: DateTimeParser,
): CurrencyExt {
    /**
     * A null amount gives null. A currency with no symbol is formatted with an empty symbol, and
     * the amount's exponent is used as the minor units.
     */
    private fun Amount?.formatAmount(): String? {
        return this?.let {
            CurrencyFormatUtil.formatCurrency(
                it.currency.getSymbol() ?: "",
                it.amount,
                minorUnits = it.exponent,
            )
        }
    }

    fun mapUpcomingCharges(data: CreditGetRepaymentsQuery.Data): List<CurveFlexCharge>? {
        // Null schedule entries are dropped. An entry whose amount cannot be mapped gets an empty
        // amount string.
        return data.customer?.credit?.accounts?.firstOrNull()?.repaymentSchedules?.filterNotNull()?.map {
            CurveFlexCharge(
                dueDate = dateTimeParser.parse(it.dueDate.toString()).toLocalDateTime(),
                totalAmount = mapper.map(it.totalAmount?.canonicalAmount)?.formatAmount() ?: "",
            )
        }
    }

    fun mapPastCharges(data: CreditGetRepaymentsQuery.Data): List<CurveFlexCharge>? {
        return data.customer?.credit?.accounts?.firstOrNull()?.charges?.filterNotNull()?.filter {

            // Only captured, pending and declined charges are kept, and every other status is left
            // out of the past list.
            listOf(
                CreditChargeStatus.CAPTURED,
                CreditChargeStatus.PENDING,
                CreditChargeStatus.DECLINED,
            ).contains(it.status)
        }?.map {
            // The date shown is the last update time. When updatedAt is null, the creation time is
            // used instead.
            CurveFlexCharge(
                id = it.id,
                dueDate = dateTimeParser
                    .parse((it.updatedAt ?: it.createdAt).toString())
                    .toLocalDateTime(),
                totalAmount = mapper.map(it.amount?.canonicalAmount).formatAmount() ?: "",
                status = mapper.map(it.status),
                type = mapper.map(it.type),
            )
        }
    }
}
