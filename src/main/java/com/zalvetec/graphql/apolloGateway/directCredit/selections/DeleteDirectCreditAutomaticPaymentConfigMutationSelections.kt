package com.zalvetec.graphql.apolloGateway.directCredit.selections

import com.zalvetec.graphql.apolloGateway.directCredit.fragment.selections.automaticPaymentSelections
import com.zalvetec.graphql.apolloGateway.type.AutomaticPayment
import com.zalvetec.graphql.apolloGateway.type.DeleteDirectCreditAutomaticPaymentConfigResponse
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.n_2
import ra.p_2
import ra.q_2
import ra.r_2
import ra.v_2
import ra.x_2

public object DeleteDirectCreditAutomaticPaymentConfigMutationSelections {
  /**
   * Same selection as the query's automaticPayment, so both responses carry identical
   * AutomaticPayment fields.
   */
  private val __automaticPayment: List<v_2> = listOf(
    p_2.a_2("__typename", r_2.b(GraphQLString.type)).c(),
	q_2.a_2("AutomaticPayment", listOf("AutomaticPayment")).c(automaticPaymentSelections.__root).a()
  )

  private val __deleteDirectCreditAutomaticPaymentConfig: List<v_2> = listOf(
    p_2.a_2("automaticPayment", r_2.b(AutomaticPayment.type)).e(__automaticPayment).c()
  )

  /**
   * The whole mutation input arrives as one variable named input; a rename must also change the
   * operation document.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2("deleteDirectCreditAutomaticPaymentConfig", r_2.b(DeleteDirectCreditAutomaticPaymentConfigResponse.type)).b(listOf(n_2.a_2("input", x_2("input")).a())).e(__deleteDirectCreditAutomaticPaymentConfig).c()
  )
}
