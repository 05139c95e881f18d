package com.zalvetec.graphql.apolloGateway.flex.selections

import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.creditBinBenefitSelections
import com.zalvetec.graphql.apolloGateway.type.CreditBinBenefit
import com.zalvetec.graphql.apolloGateway.type.CreditBinOnboarding
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.n_2
import ra.p_2
import ra.q_2
import ra.r_2
import ra.v_2
import ra.x_2

internal object GetCreditBinOnboardingBenefitsQuerySelections {
  /**
   * __typename is requested beside the CreditBinBenefit selections. Those fields come from the
   * shared creditBinBenefitSelections, so editing them there also changes the onboarding data
   * query.
   */
  private val __benefits: List<v_2> = listOf(p_2.a_2(
        "__typename",
        r_2.b(GraphQLString.type)).c(),
      q_2.a_2(
        "CreditBinBenefit",
        listOf("CreditBinBenefit")).c(creditBinBenefitSelections.__root).a()
    )

  /**
   * Sits between __benefits and __customer so that each list is initialised before the one that
   * nests it.
   */
  private val __creditBinOnboarding: List<v_2> = listOf(p_2.a_2(
        "benefits",
        r_2.b(r_2.a(r_2.b(CreditBinBenefit.type)))).e(__benefits).c()
    )

  private val __customer: List<v_2> = listOf(p_2.a_2(
        "creditBinOnboarding",
        r_2.b(CreditBinOnboarding.type)).e(__creditBinOnboarding).c()
    )

  val __root: List<v_2> = listOf(p_2.a_2(
        "customer",
        Customer.type).b(listOf(n_2.a_2(
          "accountID",
          x_2("accountID")).a())).e(__customer).c()
    )
}
