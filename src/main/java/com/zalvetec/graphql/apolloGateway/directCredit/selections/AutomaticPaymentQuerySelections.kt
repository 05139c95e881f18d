package com.zalvetec.graphql.apolloGateway.directCredit.selections

import com.zalvetec.graphql.apolloGateway.directCredit.fragment.selections.automaticPaymentSelections
import com.zalvetec.graphql.apolloGateway.type.AutomaticPayment
import com.zalvetec.graphql.apolloGateway.type.DirectCredit
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.n_2
import ra.p_2
import ra.q_2
import ra.r_2
import ra.v_2
import ra.x_2

/**
 * The __typename entry sits beside the AutomaticPayment fragment fields, so each returned object
 * can be matched by its type name.
 */
public object AutomaticPaymentQuerySelections {
  private val __automaticPayment: List<v_2> = listOf(
    p_2.a_2("__typename", r_2.b(GraphQLString.type)).c(),
	q_2.a_2("AutomaticPayment", listOf("AutomaticPayment")).c(automaticPaymentSelections.__root).a()
  )

  private val __directCredit: List<v_2> = listOf(
    p_2.a_2("automaticPayment", r_2.b(AutomaticPayment.type)).e(__automaticPayment).c()
  )

  /**
   * The accountID argument reads the operation variable of the same name; both names must match
   * the query document.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2("directCredit", DirectCredit.type).b(listOf(n_2.a_2("accountID", x_2("accountID")).a())).e(__directCredit).c()
  )
}
