/*
 * Converts the JSON response of LinkAccountToFundingSourceMutation into its Kotlin objects and
 * back. Data is the entry point. It reads linkAccountFundingSource, which reads connection, which
 * in turn reads the institution object and the primaryAccounts and otherAccounts arrays, passing
 * the same reader down through nested adapters wrapped with obj(). Each fromJson gathers values
 * into nullable locals while selectName matches names from RESPONSE_NAMES, then builds the object
 * and asserts the required fields with !!. The toJson methods write the same names in
 * RESPONSE_NAMES order but open no braces themselves, so the obj() wrapper at the call site
 * supplies each object's braces.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.LinkAccountToFundingSourceMutation

public object LinkAccountToFundingSourceMutation_ResponseAdapter {
  /**
   * Connection mixes required and optional fields: otherAccounts alone may be null or absent, and
   * all five other fields must be present.
   */
  public object Connection : Adapter<LinkAccountToFundingSourceMutation.Connection> {
    /**
     * Each name's position is the index selectName returns, so the when branches below depend on
     * this order; for example, daysLeft at position 2 is stored in __daysLeft.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "expiryDate", "daysLeft", "primaryAccounts",
        "otherAccounts", "institution")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LinkAccountToFundingSourceMutation.Connection {
      var __id: Int? = null
      var __expiryDate: String? = null
      var __daysLeft: Int? = null
      var __primaryAccounts: List<LinkAccountToFundingSourceMutation.PrimaryAccount>? = null
      var __otherAccounts: List<LinkAccountToFundingSourceMutation.OtherAccount>? = null
      var __institution: LinkAccountToFundingSourceMutation.Institution? = null
      // Accepts fields in any order and leaves the loop on the first selectName result outside 0
      // to 5; a name seen twice keeps its last value because the local is simply reassigned.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> __expiryDate = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __daysLeft = IntAdapter.fromJson(reader, customScalarAdapters)
          // primaryAccounts is a non-null JSON array, and PrimaryAccount parses each element as
          // its own object.
          3 -> __primaryAccounts =
              PrimaryAccount.obj().list().fromJson(reader, customScalarAdapters)
          // The nullable() wrapper lets a JSON null here leave __otherAccounts null without an
          // error.
          4 -> __otherAccounts =
              OtherAccount.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> __institution = Institution.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field that never appeared in the JSON is still null, so its !! throws
      // NullPointerException instead of building a partial Connection.
      return LinkAccountToFundingSourceMutation.Connection(
        id = __id!!,
        expiryDate = __expiryDate!!,
        daysLeft = __daysLeft!!,
        primaryAccounts = __primaryAccounts!!,
        otherAccounts = __otherAccounts,
        institution = __institution!!
      )
    }

    /**
     * Writes all six fields in RESPONSE_NAMES order; a null otherAccounts is written as a JSON
     * null through the nullable() wrapper.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LinkAccountToFundingSourceMutation.Connection,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("expiryDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.expiryDate)
      writer.name("daysLeft")
      IntAdapter.toJson(writer, customScalarAdapters, value.daysLeft)
      writer.name("primaryAccounts")
      PrimaryAccount.obj().list().toJson(writer, customScalarAdapters,
          value.primaryAccounts)
      writer.name("otherAccounts")
      OtherAccount.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.otherAccounts)
      writer.name("institution")
      Institution.obj().toJson(writer, customScalarAdapters, value.institution)
    }
  }

  /**
   * Root of the response: its only field, linkAccountFundingSource, is required, so a response
   * without it fails at the !! below.
   */
  public object Data : Adapter<LinkAccountToFundingSourceMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("linkAccountFundingSource")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LinkAccountToFundingSourceMutation.Data {
      var __linkAccountFundingSource: LinkAccountToFundingSourceMutation.LinkAccountFundingSource? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __linkAccountFundingSource = LinkAccountFundingSource.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing linkAccountFundingSource is still null here and throws at the !!.
      return LinkAccountToFundingSourceMutation.Data(
        linkAccountFundingSource = __linkAccountFundingSource!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LinkAccountToFundingSourceMutation.Data,
    ) {
      writer.name("linkAccountFundingSource")
      LinkAccountFundingSource.obj().toJson(writer, customScalarAdapters,
          value.linkAccountFundingSource)
    }
  }

  /**
   * Every field here is required; a missing logo, for example, makes fromJson throw at the !! in
   * the constructor call.
   */
  public object Institution : Adapter<LinkAccountToFundingSourceMutation.Institution> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "logo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LinkAccountToFundingSourceMutation.Institution {
      var __id: Int? = null
      var __name: String? = null
      var __logo: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> __name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __logo = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three locals must have been set by the loop, or the first null one throws.
      return LinkAccountToFundingSourceMutation.Institution(
        id = __id!!,
        name = __name!!,
        logo = __logo!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LinkAccountToFundingSourceMutation.Institution,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logo")
      StringAdapter.toJson(writer, customScalarAdapters, value.logo)
    }
  }

  /**
   * Holds only the required connection object, as the single level between Data and Connection.
   */
  public object LinkAccountFundingSource : Adapter<LinkAccountToFundingSourceMutation.LinkAccountFundingSource> {
    public val RESPONSE_NAMES: List<String> = listOf("connection")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LinkAccountToFundingSourceMutation.LinkAccountFundingSource {
      var __connection: LinkAccountToFundingSourceMutation.Connection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the connection object before Connection reads its fields.
          0 -> __connection = Connection.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LinkAccountToFundingSourceMutation.LinkAccountFundingSource(
        connection = __connection!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LinkAccountToFundingSourceMutation.LinkAccountFundingSource,
    ) {
      writer.name("connection")
      Connection.obj().toJson(writer, customScalarAdapters, value.connection)
    }
  }

  /**
   * id is optional here, unlike every field in Institution.
   */
  public object OtherAccount : Adapter<LinkAccountToFundingSourceMutation.OtherAccount> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LinkAccountToFundingSourceMutation.OtherAccount {
      var __id: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter accepts a JSON null. An object with no id at all also yields
          // OtherAccount(id = null), because __id starts as null and is never asserted.
          0 -> __id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LinkAccountToFundingSourceMutation.OtherAccount(
        id = __id
      )
    }

    /**
     * Always writes the id key, and writes a JSON null when value.id is null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LinkAccountToFundingSourceMutation.OtherAccount,
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Same shape as OtherAccount: a missing or null id gives PrimaryAccount(id = null), although the
   * list that holds these objects is itself required.
   */
  public object PrimaryAccount : Adapter<LinkAccountToFundingSourceMutation.PrimaryAccount> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LinkAccountToFundingSourceMutation.PrimaryAccount {
      var __id: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LinkAccountToFundingSourceMutation.PrimaryAccount(
        id = __id
      )
    }

    /**
     * Writes id even when it is null, so the output always contains the id key.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LinkAccountToFundingSourceMutation.PrimaryAccount,
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
