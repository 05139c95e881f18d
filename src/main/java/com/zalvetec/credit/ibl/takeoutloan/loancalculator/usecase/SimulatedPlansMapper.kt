/*
 * Turns the simulated plans from the select-plan GraphQL query into domain SimulatePlan objects,
 * one output entry per input entry in the same order, so callers can match results by index. Money
 * fields go through CreditApolloGraphqlMapper. The transaction time is parsed and then
 * reformatted. The remaining values copy across directly.
 */
package com.zalvetec.credit.ibl.takeoutloan.loancalculator.usecase

import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.takeoutloan.loancalculator.model.SimulatePlan
import com.zalvetec.credit.model.Amount
import com.zalvetec.credit.model.Currency
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.graphql.apolloGateway.SelectPlanByTransactionIdQuery

class SimulatedPlansMapper(
    private val mapper: CreditApolloGraphqlMapper,
    private val dateTimeParser: DateTimeParser,
    private val dateTimeFormatter: DateTimeFormatter
) {
    // A plan missing any required field maps to null.
    fun map(plans: List<SelectPlanByTransactionIdQuery.SimulatePlan>): List<SimulatePlan?> =
        plans.map { plan ->
            plan.transaction?.let { transaction ->
                val emiAmount = mapper.map(plan.emi?.canonicalAmount) ?: return@let null
                val totalAmount = mapper.map(plan.totalAmount?.canonicalAmount) ?: return@let null
                val apr = plan.apr ?: return@let null
                val interestRate = plan.interestRate ?: return@let null
                val termLength = plan.termLength ?: return@let null
                val interestAmount =
                    mapper.map(plan.interestAmount?.canonicalAmount) ?: return@let null

                // This is built only after every required value is present, so a rejected plan
                // does no formatting work. The amount keeps its value, currency code and exponent
                // as given, with the value converted to Long.
                val simulateTransaction = SimulatePlan.Transaction(
                    title = transaction.title,
                    category = transaction.category,
                    amount = transaction.transactionAmount.let { apolloAmount ->
                        Amount(
                            amount = apolloAmount.amountValue.toLong(),
                            currency = Currency(apolloAmount.currencyISO),
                            exponent = apolloAmount.amountExponent
                        )
                    },
                    dateTime = dateTimeFormatter.formatOrEmpty(
                        value = dateTimeParser.parseFullDateTimeOrNull(transaction.transactionTime),
                        formatStyle = DateTimeFormatter.FormatStyle.Fixed.DayMonthTimeSpaceSeparator
                    )
                )

                // The query's interest amount is stored here as costOfCredit.
                SimulatePlan(
                    emi = emiAmount,
                    totalAmount = totalAmount,
                    apr = apr,
                    interestRate = interestRate,
                    costOfCredit = interestAmount,
                    termLength = termLength,
                    merchantTransaction = simulateTransaction
                )
            }
        }
}
