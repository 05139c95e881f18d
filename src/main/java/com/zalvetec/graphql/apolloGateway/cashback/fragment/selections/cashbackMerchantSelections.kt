package com.zalvetec.graphql.apolloGateway.cashback.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.GraphQLFloat
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

/**
 * fragment cashbackMerchant on CashbackMerchant { id logoURL name cashbackPercentage }
 */
object cashbackMerchantSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("logoURL", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("cashbackPercentage", GraphQLFloat.type.notNull()).build()
  )
}
