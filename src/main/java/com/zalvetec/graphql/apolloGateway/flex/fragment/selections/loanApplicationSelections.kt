/*
 * Describes, as a tree of Apollo compiled selections, which fields a loan application object
 * selects: ten fields in __root, of which only amount has a nested selection set, taken from
 * __amount. The tree records each field's name and nullability, so code that walks a response
 * against it knows which fields to expect.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.fragment.selections.canonicalAmountSelections
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.DateTime
import com.zalvetec.graphql.apolloGateway.type.GraphQLFloat
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.LoanApplicationStatus
import com.zalvetec.graphql.apolloGateway.type.LoanApplicationType

internal object loanApplicationSelections {
  /**
   * Selection set for amount. The non-null __typename comes first, and the CanonicalAmount
   * fragment's fields from canonicalAmountSelections apply only when that typename is among
   * possibleTypes. It must stay above __root, because object properties initialize in declaration
   * order and __root would otherwise read it before it is set.
   */
  private val __amount =
      listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
      ).selections(canonicalAmountSelections.__root).build())

  /**
   * Only id and title are wrapped in notNull, so a response may leave every other field null,
   * including status, amount, type and both timestamps.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "status",
      type = LoanApplicationStatus.type
      )
      .build(),
      CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "category",
      type = GraphQLInt.type
      )
      .build(),
      CompiledField.Builder(
      name = "amount",
      type = CanonicalAmount.type
      )
      .selections(__amount)
      .build(),
      CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type
      )
      .build(),
      CompiledField.Builder(
      name = "interestRate",
      type = GraphQLFloat.type
      )
      .build(),
      CompiledField.Builder(
      name = "termLength",
      type = GraphQLInt.type
      )
      .build(),
      CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type
      )
      .build(),
      CompiledField.Builder(
      name = "type",
      type = LoanApplicationType.type
      )
      .build())
}
