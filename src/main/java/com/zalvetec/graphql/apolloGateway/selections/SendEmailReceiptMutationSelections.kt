/*
 * Describes the email-receipt mutation: one field, sendEmailReceipt, which returns a non-null
 * Boolean and takes two arguments. Each argument name maps to a differently cased variable,
 * accountID to accountId and transactionID to transactionId, so the operation's variables must use
 * the lowercase-d spelling.
 */
package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object SendEmailReceiptMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sendEmailReceipt",
      type = GraphQLBoolean.type.notNull()    )    .arguments(listOf(      CompiledArgument.Builder(        name = "accountID",
        value = CompiledVariable("accountId")        ).build(),
      CompiledArgument.Builder(        name = "transactionID",
        value = CompiledVariable("transactionId")        ).build()    )).build()  )
}
