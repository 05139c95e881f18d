/*
 * Describes the security-questions query: for the customer chosen by accountID, it lists each
 * question's id and type. The inner list is declared first because object properties initialize in
 * order and __customer refers to it.
 */
package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.SecurityQuestion
import com.zalvetec.graphql.apolloGateway.type.SecurityQuestionType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object CustomerSecurityQuestionsQuerySelections {
  /**
   * Only id and type are selected per question, and both are non-null.
   */
  private val __securityQuestions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = SecurityQuestionType.type.notNull()
    ).build()
  )

  /**
   * [SecurityQuestion!]! means the list may be empty, but neither the list nor any entry may be
   * null.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "securityQuestions",
      type = SecurityQuestion.type.notNull().list().notNull()
    ).selections(__securityQuestions).build()
  )

  /**
   * accountID is taken from the operation variable of that name, and customer is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "accountID",
          value = CompiledVariable("accountID")
        ).build()
      )).selections(__customer).build()
  )
}
