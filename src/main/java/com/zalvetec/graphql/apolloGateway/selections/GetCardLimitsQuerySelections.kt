/*
 * Describes the response shape of a card limits query for the customer found by accountID: home
 * country, POS and ATM card limits, and document-and-selfie verification status. The pos and atm
 * branches select __typename beside a CurveCardLimit fragment whose fields come from
 * LimitDataSelections.__root, so the limit fields are defined with that fragment rather than here.
 * Lists are declared child first and nested up through __curveCardLimits, __curveLimit and
 * __customer into __root, the only public entry.
 */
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
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GetCardLimitsQuerySelections {
  /**
   * Only the country is read from the home address, and it may be null.
   */
  private val __homeAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder("country", GraphQLString.type).build()
  )

  /**
   * __typename is the GraphQL meta-field naming an object's concrete type. It is selected next to
   * the CompiledFragment entry that names CurveCardLimit and pulls in LimitDataSelections.__root.
   */
  private val __pos: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("CurveCardLimit",
      listOf("CurveCardLimit")).selections(LimitDataSelections.__root).build())

  /**
   * Same shape as __pos, built as a separate list for the atm branch.
   */
  private val __atm: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("CurveCardLimit",
      listOf("CurveCardLimit")).selections(LimitDataSelections.__root).build())

  /**
   * Both pos and atm are nullable, as are the wrappers curveCardLimits and curveLimit above them.
   */
  private val __curveCardLimits: List<CompiledSelection> = listOf(
    CompiledField.Builder("pos",
        CurveCardLimit.type).selections(__pos).build(),
    CompiledField.Builder("atm",
        CurveCardLimit.type).selections(__atm).build()
  )

  private val __curveLimit: List<CompiledSelection> = listOf(
    CompiledField.Builder("curveCardLimits",
        CurveCardLimits.type).selections(__curveCardLimits).build()
  )

  /**
   * docAndSelfie has no sub-selections, so it is read as a leaf value. It sits next to a non-null
   * description string.
   */
  private val __KYCStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder("docAndSelfie", DocAndSelfieStatus.type.notNull()).build(),
    CompiledField.Builder("docAndSelfieStatusDescriptionCopy",
        GraphQLString.type.notNull()).build()
  )

  /**
   * KYCStatus is aliased, so its data appears under the response key kycStatus while the schema
   * field stays KYCStatus; code reading the response must use the alias.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("homeAddress",
        Address.type).selections(__homeAddress).build(),
    CompiledField.Builder("curveLimit",
        CurveLimit.type).selections(__curveLimit).build(),
    CompiledField.Builder("KYCStatus", KYCStatus.type).alias("kycStatus").selections(__KYCStatus).build()
  )

  /**
   * customer, like every object-typed field in this tree, is nullable; only leaf fields and
   * __typename carry notNull().
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder("customer",
      Customer.type).arguments(listOf(CompiledArgument.Builder("accountID",
      CompiledVariable("accountID")).build())).selections(__customer).build())
}
