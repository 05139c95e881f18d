/*
 * Describes the selection tree for a paged list of loans: __root selects a non-null data list of
 * loans and a non-null pageInfo object. Each loan selects thirteen fields from __data, and four of
 * them are amounts whose nested selections each come from their own private list. __root refers to
 * __data and __pageInfo, and __data refers to the four amount lists, so the properties are
 * declared leaves first. Object properties initialize top to bottom, so reversing that order would
 * leave a reference unset when it is read.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.fragment.selections.canonicalAmountSelections
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.DateTime
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLFloat
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Loan
import com.zalvetec.graphql.apolloGateway.type.LoanStatus
import com.zalvetec.graphql.apolloGateway.type.LoanType
import com.zalvetec.graphql.apolloGateway.type.PageInfo

internal object loansConnectionSelections {
  /**
   * Each amount list pairs the non-null __typename with a CanonicalAmount fragment whose
   * possibleTypes names only CanonicalAmount. The fragment's fields, from
   * canonicalAmountSelections, are therefore read only when the typename matches.
   */
  private val __outstandingAmount =
      listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
      ).selections(canonicalAmountSelections.__root).build())

  /**
   * Same contents as __outstandingAmount, but kept as a separate list, so editing this field's
   * selections leaves the other amounts unchanged.
   */
  private val __interestAmount =
      listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
      ).selections(canonicalAmountSelections.__root).build())

  /**
   * Selections for principalAmount, with the same typename-plus-fragment shape as the other
   * amounts.
   */
  private val __principalAmount =
      listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
      ).selections(canonicalAmountSelections.__root).build())

  /**
   * Selections for paidOffAmount, the last list that __data refers to, so it must stay above
   * __data.
   */
  private val __paidOffAmount =
      listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
      ).selections(canonicalAmountSelections.__root).build())

  /**
   * Fields of one loan. Only id and title are notNull, so status, the four amounts,
   * completionProgress and the rest may each be null. For example, a loan with no
   * outstandingAmount has null for that field, and __outstandingAmount has nothing to apply to.
   */
  private val __data = listOf(
      CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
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
      name = "status",
      type = LoanStatus.type
      )
      .build(),
      CompiledField.Builder(
      name = "outstandingAmount",
      type = CanonicalAmount.type
      )
      .selections(__outstandingAmount)
      .build(),
      CompiledField.Builder(
      name = "interestAmount",
      type = CanonicalAmount.type
      )
      .selections(__interestAmount)
      .build(),
      CompiledField.Builder(
      name = "principalAmount",
      type = CanonicalAmount.type
      )
      .selections(__principalAmount)
      .build(),
      CompiledField.Builder(
      name = "paidOffAmount",
      type = CanonicalAmount.type
      )
      .selections(__paidOffAmount)
      .build(),
      CompiledField.Builder(
      name = "completionProgress",
      type = GraphQLFloat.type
      )
      .build(),
      CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type
      )
      .build(),
      CompiledField.Builder(
      name = "termLength",
      type = GraphQLInt.type
      )
      .build(),
      CompiledField.Builder(
      name = "interestRate",
      type = GraphQLFloat.type
      )
      .build(),
      CompiledField.Builder(
      name = "type",
      type = LoanType.type
      )
      .build())

  /**
   * All four paging fields are notNull, so a response must carry every one of them whenever
   * pageInfo is present.
   */
  private val __pageInfo = listOf(
      CompiledField.Builder(
      name = "currentPage",
      type = GraphQLInt.type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "totalPages",
      type = GraphQLInt.type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "hasPreviousPage",
      type = GraphQLBoolean.type.notNull()
      )
      .build())

  /**
   * data is typed as a non-null list of non-null loans, so neither the list nor any element may be
   * null, though the list may be empty. With zero loans, data is an empty list, and pageInfo must
   * still appear because it is also notNull.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "data",
      type = Loan.type.notNull().list().notNull()
      )
      .selections(__data)
      .build(),
      CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
      )
      .selections(__pageInfo)
      .build())
}
