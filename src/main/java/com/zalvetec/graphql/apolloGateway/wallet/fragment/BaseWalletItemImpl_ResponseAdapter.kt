/*
 * Converts wallet item JSON to and from BaseWalletItem values. The outer adapter reads keys in any
 * order into nullable locals, passes the bannerType object to the BannerType adapter through obj()
 * and nullable(), and then builds the data class. It fails if a required key never arrived.
 * Writing uses a fixed field order and again hands the banner to its own adapter.
 */
package com.zalvetec.graphql.apolloGateway.wallet.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BaseWalletItemImpl_ResponseAdapter {

  object BaseWalletItem : Adapter<com.zalvetec.graphql.apolloGateway.wallet.fragment.BaseWalletItem> {
    /**
     * The position of each name in this list is the index selectName returns, so the list must
     * stay aligned with the when branches in fromJson; for example, "bannerType" sits at index 2
     * and is handled by branch 2.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "accountID",
        "bannerType",
        "imageURL",
        "isRemoved",
        "isSelected",
        "nickname",
        "isEmailReceiptEnabled"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.wallet.fragment.BaseWalletItem {
      var id: String? = null
      var accountID: String? = null
      var bannerType: com.zalvetec.graphql.apolloGateway.wallet.fragment.BaseWalletItem.BannerType? = null
      var imageURL: String? = null
      var isRemoved: Boolean? = null
      var isSelected: Boolean? = null
      var nickname: String? = null
      var isEmailReceiptEnabled: Boolean? = null

      while (true) {
        // Keys may come in any order, and a repeated key overwrites the earlier value. Any result
        // outside 0 to 7 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> accountID = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() lets the BannerType adapter read the nested object, and nullable() turns a JSON
          // null into a null bannerType instead of failing.
          2 -> bannerType = BaseWalletItemImpl_ResponseAdapter.BannerType.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> imageURL = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> isRemoved = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> isEmailReceiptEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws a NullPointerException if its key was absent; bannerType is the only field
      // allowed to stay null.
      return com.zalvetec.graphql.apolloGateway.wallet.fragment.BaseWalletItem(
          id = id!!,
          accountID = accountID!!,
          bannerType = bannerType,
          imageURL = imageURL!!,
          isRemoved = isRemoved!!,
          isSelected = isSelected!!,
          nickname = nickname!!,
          isEmailReceiptEnabled = isEmailReceiptEnabled!!
      )
    }

    /**
     * Emits only the name/value pairs in a fixed order, not the surrounding braces, so the caller
     * must already have begun the object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.zalvetec.graphql.apolloGateway.wallet.fragment.BaseWalletItem
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("accountID")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
      writer.name("bannerType")
      // A null bannerType is written as an explicit JSON null, so the key is always present in the
      // output.
      BaseWalletItemImpl_ResponseAdapter.BannerType.obj().nullable().toJson(writer, customScalarAdapters, value.bannerType)
      writer.name("imageURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
      writer.name("isRemoved")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemoved)
      writer.name("isSelected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("isEmailReceiptEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEmailReceiptEnabled)
    }
  }

  /**
   * Reads and writes the nested banner object, in which all five fields are required strings.
   */
  object BannerType : Adapter<com.zalvetec.graphql.apolloGateway.wallet.fragment.BaseWalletItem.BannerType> {
    val RESPONSE_NAMES: List<String> = listOf(
        "accentColour",
        "action",
        "icon",
        "title",
        "message"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.wallet.fragment.BaseWalletItem.BannerType {
      var accentColour: String? = null
      var action: String? = null
      var icon: String? = null
      var title: String? = null
      var message: String? = null

      // This is the same name-index loop as the outer adapter, but with no nullable field every
      // key must appear.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accentColour = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> action = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> icon = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A banner missing any key throws here, and the exception passes through the outer fromJson,
      // which does not catch it.
      return com.zalvetec.graphql.apolloGateway.wallet.fragment.BaseWalletItem.BannerType(
          accentColour = accentColour!!,
          action = action!!,
          icon = icon!!,
          title = title!!,
          message = message!!
      )
    }

    /**
     * Writes the five fields in list order; the braces come from the obj() wrapper that the outer
     * adapter uses.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.zalvetec.graphql.apolloGateway.wallet.fragment.BaseWalletItem.BannerType
    ) {
      writer.name("accentColour")
      StringAdapter.toJson(writer, customScalarAdapters, value.accentColour)
      writer.name("action")
      StringAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("icon")
      StringAdapter.toJson(writer, customScalarAdapters, value.icon)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
