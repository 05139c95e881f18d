/*
 * Compiles the selection tree for a query that reads a customer's credit bin onboarding benefits.
 * Each benefit's fields come from a shared fragment rather than being listed here. __root selects
 * customer by accountID, then creditBinOnboarding, then its benefits list.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.creditBinBenefitSelections
import com.zalvetec.graphql.apolloGateway.type.CreditBinBenefit
import com.zalvetec.graphql.apolloGateway.type.CreditBinOnboarding
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object GetCreditBinOnboardingBenefitsQuerySelections {
  /**
   * __typename is selected beside the fragment so the returned type name can be matched against
   * the fragment's only possible type, CreditBinBenefit. The fragment's fields come from
   * creditBinBenefitSelections.__root, so editing that list changes this query as well.
   */
  private val __benefits: List<CompiledSelection> = listOf(CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(
        "CreditBinBenefit",
        listOf("CreditBinBenefit")).selections(creditBinBenefitSelections.__root).build()
    )

  /**
   * A non-null list of non-null benefits: it may be empty but never holds a null entry.
   */
  private val __creditBinOnboarding: List<CompiledSelection> = listOf(CompiledField.Builder(
        "benefits",
        CreditBinBenefit.type.notNull().list().notNull()).selections(__benefits).build()
    )

  private val __customer: List<CompiledSelection> = listOf(CompiledField.Builder(
        "creditBinOnboarding",
        CreditBinOnboarding.type.notNull()).selections(__creditBinOnboarding).build()
    )

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
        "customer",
        Customer.type).arguments(listOf(CompiledArgument.Builder(
          "accountID",
          CompiledVariable("accountID")).build())).selections(__customer).build()
    )
}
