/*
 * Converts one credit account from either the flex or the faafs available-terms query into a
 * Success result that lists its plans. Both methods run the same steps on their own generated
 * types. Each term becomes a FlexPlan with its length, its rate and a percentage label from
 * CreditApolloGraphqlMapper. A term is marked selected when its length equals the account's
 * default term length.
 */
package com.zalvetec.credit.ibl.repaymentplan.usecase.mapper

import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.repaymentplan.model.FlexPlan
import com.zalvetec.credit.ibl.repaymentplan.usecase.GetFlexPlansResult
import com.zalvetec.credit.ibl.repaymentplan.usecase.GetFlexPlansResult.Success
import com.zalvetec.graphql.apolloGateway.flex.FaafsAvailableTermsQuery
import com.zalvetec.graphql.apolloGateway.flex.FlexAvailableTermsQuery

class FlexPlanMapper(
    private val apolloGraphqlMapper: CreditApolloGraphqlMapper,
) {

    fun mapFlexPlans(data: FlexAvailableTermsQuery.Account): GetFlexPlansResult {
        // With no default term, no plan is selected. With null terms, the list is empty and the
        // result is still Success. Several terms matching the default length would all be
        // selected.
        val currentDefaultTerm = data.defaultTerm?.term?.termLength
        return Success(
            creditAccountId = data.id,
            plans = data.terms?.mapIndexed { _, term ->
                FlexPlan(
                    length = term.term.termLength,
                    apr = term.term.interestRate,
                    aprMessage = apolloGraphqlMapper.formatDoubleToPercentage(term.term.interestRate),
                    isSelected = currentDefaultTerm != null && term.term.termLength == currentDefaultTerm
                )
            } ?: emptyList()
        )
    }

    fun mapFaafsPlans(data: FaafsAvailableTermsQuery.Account): GetFlexPlansResult {
        val currentDefaultTerm = data.defaultTerm?.term?.termLength
        return Success(
            creditAccountId = data.id,
            plans = data.terms?.mapIndexed { _, term ->
                FlexPlan(
                    length = term.term.termLength,
                    apr = term.term.interestRate,
                    aprMessage = apolloGraphqlMapper.formatDoubleToPercentage(term.term.interestRate),
                    isSelected = currentDefaultTerm != null && term.term.termLength == currentDefaultTerm
                )
            } ?: emptyList()
        )
    }
}
