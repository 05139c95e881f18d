/*
 * Describes the field selection for a card: nine nullable scalars, a required list of digital
 * cards and an optional billing address. Both nested objects reuse other selection objects through
 * type-conditioned fragments. Each list item takes digitalCardSelections.__root, and the address
 * takes AddressDetailsSelections.__root. Each fragment is paired with __typename so its condition
 * can be checked.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.Address
import com.zalvetec.graphql.clientOrchestrator.type.DigitalCurveCard
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object curveCardSelections {
  /**
   * Applied to each element of digitalCards. The field type is a non-null list of non-null
   * DigitalCurveCard, so the list and every entry must be present, though the list may be empty.
   */
  private val __digitalCards: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("DigitalCurveCard", listOf("DigitalCurveCard"))
              .selections(digitalCardSelections.__root)
              .build()
      )

  /**
   * Only applied when billingAddress is present, since that field is nullable in __root.
   */
  private val __billingAddress: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("Address", listOf("Address"))
              .selections(AddressDetailsSelections.__root)
              .build()
      )

  /**
   * Every scalar here is nullable, unlike most selections in this package; globalId and status are
   * Int and the other seven are String.
   */
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("globalId", GraphQLInt.type).build(),
          CompiledField.Builder("cardColor", GraphQLString.type).build(),
          CompiledField.Builder("design", GraphQLString.type).build(),
          CompiledField.Builder("tier", GraphQLString.type).build(),
          CompiledField.Builder("cardType", GraphQLString.type).build(),
          CompiledField.Builder("expiryDate", GraphQLString.type).build(),
          CompiledField.Builder("firstSixDigits", GraphQLString.type).build(),
          CompiledField.Builder("lastFourDigits", GraphQLString.type).build(),
          CompiledField.Builder("status", GraphQLInt.type).build(),
          CompiledField.Builder("digitalCards", DigitalCurveCard.type.notNull().list().notNull())
              .selections(__digitalCards)
              .build(),
          CompiledField.Builder("billingAddress", Address.type).selections(__billingAddress).build()
      )
}
