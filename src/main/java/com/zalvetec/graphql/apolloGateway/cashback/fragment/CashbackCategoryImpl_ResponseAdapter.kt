/*
 * Reads and writes the CashbackCategory fragment as JSON. The category adapter walks the object's
 * fields by name and hands color and icon to nested adapters. Each of those reads __typename,
 * rewinds the same object and passes it to the Asset adapter, so one nested object yields both its
 * type name and the fragment's id. toJson mirrors this, writing fields in RESPONSE_NAMES order
 * with the asset's fields placed in the same object.
 */
package com.zalvetec.graphql.apolloGateway.cashback.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CashbackCategoryImpl_ResponseAdapter {
  object CashbackCategory : Adapter<com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackCategory> {
    /**
     * The order of the names fixes the index each when branch matches, so a name can only be added
     * or moved together with its branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(*arrayOf("localizedName", "name", "color", "icon"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackCategory {
      var localizedName: String? = null
      var name: String? = null
      var color: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackCategory.Color? = null
      var icon: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackCategory.Icon? = null

      // Loops until selectName returns an index outside the list, which ends the object. Fields
      // are matched by name, so they may arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> localizedName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so Color.fromJson can rewind it, and nullable()
          // maps a JSON null to a null color.
          2 -> color = Color.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> icon = Icon.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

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
      writer.name("localizedName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.localizedName)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("color")
      Color.obj(true).nullable().toJson(writer, customScalarAdapters, value.color)
      writer.name("icon")
      Icon.obj(true).nullable().toJson(writer, customScalarAdapters, value.icon)
    }
  }

  object Color : Adapter<com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackCategory.Color> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackCategory.Color {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of this object so the Asset adapter can read id from the same
      // fields; this needs the buffering set up by obj(true). For {"__typename":"T","id":"a1"} the
      // first pass keeps T and the second yields Asset(id = "a1").
      reader.rewind()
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
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new object is opened: the asset's id is written beside __typename, matching how
      // fromJson reads both from one object.
      AssetImpl_ResponseAdapter.Asset.toJson(writer, customScalarAdapters, value.asset)
    }
  }

  object Icon : Adapter<com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackCategory.Icon> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackCategory.Icon {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rewind as in Color, so the icon's id is read from the object just scanned for
      // __typename.
      reader.rewind()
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
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AssetImpl_ResponseAdapter.Asset.toJson(writer, customScalarAdapters, value.asset)
    }
  }
}
