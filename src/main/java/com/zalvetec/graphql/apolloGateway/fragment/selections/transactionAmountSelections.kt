/*
 * Lists the three required fields read for a transaction amount: a currencyISO string and two
 * integers, amountValue and amountExponent. It has no nested objects, so the selection is one flat
 * list.
 */
package com.zalvetec.graphql.apolloGateway.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

object transactionAmountSelections {
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "currencyISO",
                type = GraphQLString.type.notNull()
            ).build(), 
            CompiledField.Builder(
                name = "amountValue",
                type = GraphQLInt.type.notNull()
            ).build(), 
            CompiledField.Builder(
                name = "amountExponent",
                type = GraphQLInt.type.notNull()
            ).build()
        )
}
