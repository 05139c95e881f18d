/*
 * Holds one wallet entry from a response: ids, image, nickname, removal, selection and receipt
 * flags, plus an optional banner whose five text fields are all required.
 */
package com.zalvetec.graphql.apolloGateway.wallet.fragment

import com.apollographql.apollo3.api.Fragment

data class BaseWalletItem(
    val id: String,
    val accountID: String,
    val bannerType: BannerType?,
    val imageURL: String,
    val isRemoved: Boolean,
    val isSelected: Boolean,
    val nickname: String,
    val isEmailReceiptEnabled: Boolean
) : Fragment.Data {

  data class BannerType(
      val accentColour: String,
      val action: String,
      val icon: String,
      val title: String,
      val message: String
  )
}
