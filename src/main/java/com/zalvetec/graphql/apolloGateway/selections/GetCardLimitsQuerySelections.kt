package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.fragment.selections.LimitDataSelections
import com.zalvetec.graphql.apolloGateway.type.Address
import com.zalvetec.graphql.apolloGateway.type.CurveCardLimit
import com.zalvetec.graphql.apolloGateway.type.CurveCardLimits
import com.zalvetec.graphql.apolloGateway.type.CurveLimit
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.DocAndSelfieStatus
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.KYCStatus
import ra.n_2
import ra.p_2
import ra.q_2
import ra.r_2
import ra.v_2
import ra.x_2

object GetCardLimitsQuerySelections {
  private val __homeAddress: List<v_2> = listOf(
    p_2.a_2("country", GraphQLString.type).c()
  )

  /**
   * __typename is the GraphQL meta-field naming an object's concrete type. It is selected next to
   * the q_2 entry that names CurveCardLimit and pulls in LimitDataSelections.__root.
   */
  private val __pos: List<v_2> = listOf(p_2.a_2("__typename",
      r_2.b(GraphQLString.type)).c(),
      q_2.a_2("CurveCardLimit",
      listOf("CurveCardLimit")).c(LimitDataSelections.__root).a())

  /**
   * This has the same shape as __pos. Changing the shared limit fields means changing
   * LimitDataSelections, not this list.
   */
  private val __atm: List<v_2> = listOf(p_2.a_2("__typename",
      r_2.b(GraphQLString.type)).c(),
      q_2.a_2("CurveCardLimit",
      listOf("CurveCardLimit")).c(LimitDataSelections.__root).a())

  private val __curveCardLimits: List<v_2> = listOf(
    p_2.a_2("pos",
        CurveCardLimit.type).e(__pos).c(),
    p_2.a_2("atm",
        CurveCardLimit.type).e(__atm).c()
  )

  private val __curveLimit: List<v_2> = listOf(
    p_2.a_2("curveCardLimits",
        CurveCardLimits.type).e(__curveCardLimits).c()
  )

  /**
   * The field using this list is spelled KYCStatus. GraphQL names are case-sensitive, so it keeps
   * its capitals, and the lower-case "kycStatus" given to a is a separate string.
   */
  private val __KYCStatus: List<v_2> = listOf(
    p_2.a_2("docAndSelfie", r_2.b(DocAndSelfieStatus.type)).c(),
    p_2.a_2("docAndSelfieStatusDescriptionCopy",
        r_2.b(GraphQLString.type)).c()
  )

  private val __customer: List<v_2> = listOf(
    p_2.a_2("homeAddress",
        Address.type).e(__homeAddress).c(),
    p_2.a_2("curveLimit",
        CurveLimit.type).e(__curveLimit).c(),
    p_2.a_2("KYCStatus", KYCStatus.type).a("kycStatus").e(__KYCStatus).c()
  )

  val __root: List<v_2> = listOf(p_2.a_2("customer",
      Customer.type).b(listOf(n_2.a_2("accountID",
      x_2("accountID")).a())).e(__customer).c())
}
