/*
 * Converts between the JSON form of the connection fragment and its data classes, with one adapter
 * object per class. The top-level adapter reads fields by index into locals and hands accounts to
 * the Account adapter as a list of objects. It hands providerInfo to the ProviderInfo adapter as
 * nullable, then builds the result. Writing emits the same fields in a fixed order, and the
 * adapters keep no state beyond their constant name lists.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.type.AispConnectionStatus
import com.zalvetec.graphql.apolloGateway.type.adapter.AispConnectionStatus_ResponseAdapter

/**
 * The nested objects reuse the data class names, so inside them those names mean the adapters, and
 * the data types must be written fully qualified.
 */
public object FlexAispConnectionsByAccountImpl_ResponseAdapter {
  public object FlexAispConnectionsByAccount :
      Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexAispConnectionsByAccount> {
    /**
     * Each index in this list is the branch number in the when of fromJson, so reordering it
     * without the branches sends values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "accounts",
        "providerInfo",
        "expiresIn",
        "status",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.FlexAispConnectionsByAccount {
      // Each field starts null so that a missing key can be detected; if a key appears twice, the
      // later value overwrites the earlier one.
      var id: String? = null
      var accounts: List<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexAispConnectionsByAccount.Account>? = null
      var providerInfo: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexAispConnectionsByAccount.ProviderInfo? = null
      var expiresIn: Int? = null
      var status: AispConnectionStatus? = null
      while (true) {
        // The loop ends when selectName returns anything outside 0..4, and any field not yet seen
        // stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Reads a JSON array, with each element read as an object through the Account adapter
          // below.
          1 -> accounts = Account.obj().list().fromJson(reader, customScalarAdapters)
          // A JSON null and an absent key both leave providerInfo null.
          2 -> providerInfo = ProviderInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> expiresIn = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> status = AispConnectionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are forced with !!, so a response lacking, say, expiresIn fails here with
      // a NullPointerException instead of building a partial object.
      return com.zalvetec.graphql.apolloGateway.flex.fragment.FlexAispConnectionsByAccount(
        id = id!!,
        accounts = accounts!!,
        providerInfo = providerInfo,
        expiresIn = expiresIn!!,
        status = status!!,
      )
    }

    /**
     * Writes only name/value pairs in RESPONSE_NAMES order and opens no object itself, so the
     * writer must already be inside an object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexAispConnectionsByAccount,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("accounts")
      Account.obj().list().toJson(writer,
          customScalarAdapters, value.accounts)

      writer.name("providerInfo")
      // A null providerInfo is written as a JSON null rather than omitted.
      ProviderInfo.obj().nullable().toJson(writer,
          customScalarAdapters, value.providerInfo)

      writer.name("expiresIn")
      IntAdapter.toJson(writer, customScalarAdapters, value.expiresIn)

      writer.name("status")
      AispConnectionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  public object ProviderInfo :
      Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexAispConnectionsByAccount.ProviderInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "logoUrl",
        "displayName",
    )

    /**
     * Follows the same pattern as the outer adapter: both names are required, so a provider object
     * missing logoUrl or displayName throws on the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.FlexAispConnectionsByAccount.ProviderInfo {
      var logoUrl: String? = null
      var displayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.flex.fragment.FlexAispConnectionsByAccount.ProviderInfo(
        logoUrl = logoUrl!!,
        displayName = displayName!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexAispConnectionsByAccount.ProviderInfo,
    ) {
      writer.name("logoUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }

  public object Account :
      Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexAispConnectionsByAccount.Account> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "displayName",
    )

    /**
     * Example: an element with id a1 and displayName Main selects index 0, then index 1, and
     * yields Account(id = a1, displayName = Main); dropping either key makes the matching !!
     * throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.FlexAispConnectionsByAccount.Account {
      var id: String? = null
      var displayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.flex.fragment.FlexAispConnectionsByAccount.Account(
        id = id!!,
        displayName = displayName!!,
      )
    }

    /**
     * Runs once for each account in the list written by the outer toJson, and writes the two
     * fields in name-list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexAispConnectionsByAccount.Account,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }
}
