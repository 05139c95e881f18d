package com.zalvetec.graphql.apolloGateway.directCredit.selections

import com.zalvetec.graphql.apolloGateway.directCredit.fragment.selections.automaticPaymentSelections
import com.zalvetec.graphql.apolloGateway.type.AutomaticPayment
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.SetAutomaticPaymentResponse
import com.zalvetec.graphql.apolloGateway.type.SuccessMessage
import ra.n_2
import ra.p_2
import ra.q_2
import ra.r_2
import ra.v_2
import ra.x_2

public object SetDirectCreditAutomaticPaymentConfigMutationSelections {
  private val __successMessage: List<v_2> = listOf(
    p_2.a_2("title", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("body", r_2.b(GraphQLString.type)).c()
  )

  private val __automaticPayment: List<v_2> = listOf(
    p_2.a_2("__typename", r_2.b(GraphQLString.type)).c(),
	q_2.a_2("AutomaticPayment", listOf("AutomaticPayment")).c(automaticPaymentSelections.__root).a()
  )

  /**
   * The response pairs a success message for display with the updated payment config, so both are
   * selected together.
   */
  private val __setDirectCreditAutomaticPaymentConfig: List<v_2> = listOf(
    p_2.a_2("successMessage", r_2.b(SuccessMessage.type)).e(__successMessage).c(),
    p_2.a_2("automaticPayment", r_2.b(AutomaticPayment.type)).e(__automaticPayment).c()
  )

  /**
   * Six arguments, each bound to the variable of the same name; adding, removing or renaming one
   * must match the operation's declared variables exactly.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2("setDirectCreditAutomaticPaymentConfig", r_2.b(SetAutomaticPaymentResponse.type)).b(listOf(n_2.a_2("accountID", x_2("accountID")).a(), n_2.a_2("fundingSourceID", x_2("fundingSourceID")).a(),
        n_2.a_2("paymentAmount", x_2("paymentAmount")).a(), n_2.a_2("paymentAmountOptionID", x_2("paymentAmountOptionID")).a(), n_2.a_2("paymentDateOptionID", x_2("paymentDateOptionID")).a(),
        n_2.a_2("paymentDay", x_2("paymentDay")).a())).e(__setDirectCreditAutomaticPaymentConfig).c()
  )
}
