package com.zalvetec.graphql.apolloGateway.cashback.fragment

import ah0.o_2
import ah0.p_2
import ra.Adapters
import ra.CustomScalarAdapters
import ra.b_2
import va.JsonWriter
import va.f_2

object CashbackCategoryImpl_ResponseAdapter {
  object CashbackCategory : b_2<com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackCategory> {
    /**
     * This order fixes the branch numbers in fromJson, so moving a name means renumbering its
     * branch.
     */
    val RESPONSE_NAMES: List<String> = p_2.q(arrayOf("localizedName", "name", "color", "icon"))

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackCategory {
      var localizedName: String? = null
      var name: String? = null
      var color: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackCategory.Color? = null
      var icon: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackCategory.Icon? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> localizedName = Adapters.i.fromJson(reader, customScalarAdapters)
          1 -> name = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> color = Adapters.b(Adapters.c(Color, true)).fromJson(reader, customScalarAdapters)
          3 -> icon = Adapters.b(Adapters.c(Icon, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // localizedName, color and icon stay null when absent; a missing name makes the !! throw a
      // NullPointerException.
      return com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackCategory(
        localizedName = localizedName,
        name = name!!,
        color = color,
        icon = icon
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackCategory
    ) {
      // Every key is written even when its value is null, each with the same adapter as its
      // fromJson branch.
      writer.y0("localizedName")
      Adapters.i.toJson(writer, customScalarAdapters, value.localizedName)
      writer.y0("name")
      Adapters.a.toJson(writer, customScalarAdapters, value.name)
      writer.y0("color")
      Adapters.b(Adapters.c(Color, true)).toJson(writer, customScalarAdapters, value.color)
      writer.y0("icon")
      Adapters.b(Adapters.c(Icon, true)).toJson(writer, customScalarAdapters, value.icon)
    }
  }

  object Color : b_2<com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackCategory.Color> {
    val RESPONSE_NAMES: List<String> = o_2.e("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackCategory.Color {
      var __typename: String? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The Asset fields are parsed from this same reader after the __typename loop, not from a
      // nested key, so this call must stay between the two parses.
      reader.s()
      val asset = AssetImpl_ResponseAdapter.Asset.fromJson(reader, customScalarAdapters)

      return com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackCategory.Color(
        __typename = __typename!!,
        asset = asset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackCategory.Color
    ) {
      writer.y0("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before the Asset fields, so they land in the same object as __typename,
      // matching how fromJson reads them.
      AssetImpl_ResponseAdapter.Asset.toJson(writer, customScalarAdapters, value.asset)
    }
  }

  object Icon : b_2<com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackCategory.Icon> {
    val RESPONSE_NAMES: List<String> = o_2.e("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackCategory.Icon {
      var __typename: String? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in Color, the Asset fields come from this same reader after the loop.
      reader.s()
      val asset = AssetImpl_ResponseAdapter.Asset.fromJson(reader, customScalarAdapters)

      return com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackCategory.Icon(
        __typename = __typename!!,
        asset = asset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackCategory.Icon
    ) {
      writer.y0("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // As in Color, the Asset fields are written inline, without a key of their own.
      AssetImpl_ResponseAdapter.Asset.toJson(writer, customScalarAdapters, value.asset)
    }
  }
}
