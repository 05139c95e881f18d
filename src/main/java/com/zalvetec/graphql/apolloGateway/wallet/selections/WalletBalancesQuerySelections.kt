package com.zalvetec.graphql.apolloGateway.wallet.selections

import com.zalvetec.graphql.apolloGateway.fragment.selections.monetaryAmountSelections
import com.zalvetec.graphql.apolloGateway.type.BaseWalletItem
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.MonetaryAmount
import com.zalvetec.graphql.apolloGateway.type.WalletQueryCollection

import ra.n_2
import ra.p_2
import ra.q_2
import ra.r_2
import ra.v_2
import ra.x_2

object WalletBalancesQuerySelections {
  private val __balance: List<v_2> = listOf(
    p_2.a_2("__typename", r_2.b(GraphQLString.type)).c(),
    q_2.a_2("MonetaryAmount", listOf("CryptoMonetaryAmount", "FiatMonetaryAmount", "PointAmount")).c(monetaryAmountSelections.__root).a()
  )

  private val __onLegacyWalletItem: List<v_2> = listOf(p_2.a_2("balance", MonetaryAmount.type).e(__balance).c())

  /**
   * Only LegacyWalletItem gets a balance. Every other item type comes back with just __typename
   * and id.
   */
  private val __walletItems: List<v_2> = listOf(
    p_2.a_2("__typename", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("id", r_2.b(GraphQLString.type)).c(),
    q_2.a_2("LegacyWalletItem", listOf("LegacyWalletItem")).c(__onLegacyWalletItem).a()
  )

  private val __wallet: List<v_2> = listOf(p_2.a_2("walletItems", r_2.b(r_2.a(r_2.b(BaseWalletItem.type)))).e(__walletItems).c())

  /**
   * The argument is named accountID but is bound to the variable accountId. The two spellings
   * differ, and each must stay as written.
   */
  val __root: List<v_2> = listOf(
    p_2.a_2("wallet", r_2.b(WalletQueryCollection.type)).b(listOf(n_2.a_2("accountID", x_2("accountId")).a())).e(__wallet).c()
  )
}
