/*
 * Flat selection of an address for a physical card request: a required AddressKind plus six
 * optional strings.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.AddressKind
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object requestPhysicalCardAddressSelections {
  /**
   * Only kind is non-null, so a response may omit any of the house number, street lines, city,
   * postcode and country code and still match. No __typename is selected because nothing here uses
   * a type-conditioned fragment.
   */
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("kind", AddressKind.type.notNull()).build(),
          CompiledField.Builder("houseNumber", GraphQLString.type).build(),
          CompiledField.Builder("addressLine1", GraphQLString.type).build(),
          CompiledField.Builder("addressLine2", GraphQLString.type).build(),
          CompiledField.Builder("city", GraphQLString.type).build(),
          CompiledField.Builder("postcode", GraphQLString.type).build(),
          CompiledField.Builder("countryCode", GraphQLString.type).build()
      )
}
