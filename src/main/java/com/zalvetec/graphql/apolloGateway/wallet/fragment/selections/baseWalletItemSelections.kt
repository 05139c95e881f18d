package com.zalvetec.graphql.apolloGateway.wallet.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.WalletItemBanner

import ra.p_2
import ra.r_2
import ra.v_2

/**
 * WalletQuerySelections uses this as the BaseWalletItem fragment for CardPotWalletItem,
 * LegacyWalletItem and PayPalWalletItem alike.
 */
object baseWalletItemSelections {
  /**
   * bannerType is the only nested object in this fragment. These are its five string sub-fields.
   */
  private val __bannerType: List<v_2> = listOf(
    p_2.a_2("accentColour", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("action", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("icon", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("title", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("message", r_2.b(GraphQLString.type)).c()
  )

  val __root: List<v_2> = listOf(
    p_2.a_2("id", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("accountID", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("bannerType", WalletItemBanner.type).e(__bannerType).c(),
    p_2.a_2("imageURL", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("isRemoved", r_2.b(GraphQLBoolean.type)).c(),
    p_2.a_2("isSelected", r_2.b(GraphQLBoolean.type)).c(),
    p_2.a_2("nickname", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("isEmailReceiptEnabled", r_2.b(GraphQLBoolean.type)).c()
  )
}
