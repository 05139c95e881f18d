/*
 * Holds the selection tree for the insurance detail query: insurance(accountID: $accountID), then
 * current, then title, description, contacts and sections. Each private list describes one level
 * and is passed through selections to the field above it. contacts and sections select __typename
 * and apply a fragment whose fields come from the fragment selection objects. The lists are
 * declared leaf first because object properties initialize in textual order, so each list must
 * exist before a later one refers to it.
 */
package com.zalvetec.graphql.apolloGateway.insurance.selections

import com.zalvetec.graphql.apolloGateway.insurance.fragment.selections.insuranceContactSelections
import com.zalvetec.graphql.apolloGateway.insurance.fragment.selections.insuranceSectionSelections
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Insurance
import com.zalvetec.graphql.apolloGateway.type.InsuranceContact
import com.zalvetec.graphql.apolloGateway.type.InsuranceQueries
import com.zalvetec.graphql.apolloGateway.type.InsuranceSection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GetInsuranceDetailQuerySelections {
  /**
   * Each contacts element gets the InsuranceContact fragment, applied when the object's type is
   * InsuranceContact.
   */
  private val __contacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("InsuranceContact", listOf("InsuranceContact")).selections(insuranceContactSelections.__root)
    .build()
  )

  /**
   * Each sections element gets the InsuranceSection fragment, which in turn nests the coverage
   * selections.
   */
  private val __sections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("InsuranceSection", listOf("InsuranceSection")).selections(insuranceSectionSelections.__root)
    .build()
  )

  /**
   * contacts and sections are [T!]!, so neither list nor any of its elements may be null.
   */
  private val __current: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "contacts",
      type = InsuranceContact.type.notNull().list().notNull()
    )
    .selections(__contacts)
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "sections",
      type = InsuranceSection.type.notNull().list().notNull()
    )
    .selections(__sections)
    .build()
  )

  /**
   * current has the type Insurance! and takes no arguments.
   */
  private val __insurance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "current",
      type = Insurance.type.notNull()
    )
    .selections(__current)
    .build()
  )

  /**
   * The root insurance field is nullable and receives the query variable accountID as its argument
   * of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "insurance",
      type = InsuranceQueries.type
    )
    .arguments(listOf(CompiledArgument.Builder(
        name = "accountID",
        value = CompiledVariable("accountID")
      )
    .build()))
    .selections(__insurance)
    .build()
  )
}
