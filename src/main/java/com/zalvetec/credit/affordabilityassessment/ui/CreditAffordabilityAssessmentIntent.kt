/*
 * Lists the closed set of events a credit affordability assessment screen can emit; being sealed,
 * a when over them can be exhaustive without an else branch.
 */
package com.zalvetec.credit.affordabilityassessment.ui

import com.zalvetec.graphql.apolloGateway.type.CanonicalAmountInput

sealed class CreditAffordabilityAssessmentIntent {
    data object LoadFinancialStatus : CreditAffordabilityAssessmentIntent()
    data object LoadIntro : CreditAffordabilityAssessmentIntent()
    data class OnMonthlyIncomeChanged(val monthlyIncome: String) : CreditAffordabilityAssessmentIntent()
    data class OnMonthlyExpenditureChanged(val monthlyExpenditure: String) : CreditAffordabilityAssessmentIntent()
    data object OnFinancialStatusInfo : CreditAffordabilityAssessmentIntent()

    /**
     * Both figures travel with the action itself as entered text.
     */
    data class OnFinancialStatusCta(
        val monthlyIncome: String,
        val monthlyExpenditure: String,
    ) : CreditAffordabilityAssessmentIntent()

    /**
     * Here the amounts are already GraphQL CanonicalAmountInput values rather than the raw strings
     * other intents carry.
     */
    data class OnConnectAccountCta(
        val monthlyIncome: CanonicalAmountInput,
        val monthlyExpenditure: CanonicalAmountInput
    ) : CreditAffordabilityAssessmentIntent()

    data object GoBack : CreditAffordabilityAssessmentIntent()
}
