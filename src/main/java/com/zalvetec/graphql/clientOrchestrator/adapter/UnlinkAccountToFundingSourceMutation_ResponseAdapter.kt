/*
 * Converts the JSON result of the unlink-account mutation into nested Kotlin objects and back
 * again. Data reads the top-level field and passes its object to UnlinkAccountFundingSource, which
 * passes "connection" to Connection. Connection in turn delegates to PrimaryAccount, OtherAccount
 * and Institution. Each nested adapter is reached through obj(), which opens and closes the JSON
 * object around it. The adapters keep no state between calls beyond their constant name lists.
 * Reading fills local nullable variables key by key and builds the result once selectName stops
 * matching keys.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UnlinkAccountToFundingSourceMutation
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

object UnlinkAccountToFundingSourceMutation_ResponseAdapter {
  object Data: Adapter<UnlinkAccountToFundingSourceMutation.Data> {
    /**
     * The position of a name in this list is the number selectName returns, so each when branch
     * below is tied to that index; reordering or inserting a name means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("unlinkAccountFundingSource")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlinkAccountToFundingSourceMutation.Data {
      var unlinkAccountFundingSource: UnlinkAccountToFundingSourceMutation.UnlinkAccountFundingSource? = null

      // Each listed key yields its index and fills the matching variable; any other result from
      // selectName leaves the loop with whatever has been read so far.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> unlinkAccountFundingSource = UnlinkAccountFundingSource.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response has no unlinkAccountFundingSource, the variable stays null and the !!
      // throws a NullPointerException instead of building Data.
      return UnlinkAccountToFundingSourceMutation.Data(
        unlinkAccountFundingSource = unlinkAccountFundingSource!!
      )
    }

    /**
     * Writes only the field name and its value, not the braces, so the enclosing object must
     * already be open, as obj() does for the nested adapters below.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlinkAccountToFundingSourceMutation.Data) {
      writer.name("unlinkAccountFundingSource")
      UnlinkAccountFundingSource.obj().toJson(writer, customScalarAdapters, value.unlinkAccountFundingSource)
    }
  }

  /**
   * Reads the single required key "connection" and hands its object to the Connection adapter
   * wrapped by obj().
   */
  object UnlinkAccountFundingSource: Adapter<UnlinkAccountToFundingSourceMutation.UnlinkAccountFundingSource> {
    val RESPONSE_NAMES: List<String> = listOf("connection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlinkAccountToFundingSourceMutation.UnlinkAccountFundingSource {
      var connection: UnlinkAccountToFundingSourceMutation.Connection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> connection = Connection.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UnlinkAccountToFundingSourceMutation.UnlinkAccountFundingSource(
        connection = connection!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlinkAccountToFundingSourceMutation.UnlinkAccountFundingSource) {
      writer.name("connection")
      Connection.obj().toJson(writer, customScalarAdapters, value.connection)
    }
  }

  object Connection: Adapter<UnlinkAccountToFundingSourceMutation.Connection> {
    val RESPONSE_NAMES: List<String> = listOf("id", "expiryDate", "daysLeft", "primaryAccounts",
        "otherAccounts", "institution")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlinkAccountToFundingSourceMutation.Connection {
      // id, expiryDate, daysLeft, primaryAccounts and institution are checked with !! at the end,
      // so each is required; otherAccounts is the only one that may stay null.
      var id: Int? = null
      var expiryDate: String? = null
      var daysLeft: Int? = null
      var primaryAccounts: List<UnlinkAccountToFundingSourceMutation.PrimaryAccount>? = null
      var otherAccounts: List<UnlinkAccountToFundingSourceMutation.OtherAccount>? = null
      var institution: UnlinkAccountToFundingSourceMutation.Institution? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> expiryDate = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> daysLeft = IntAdapter.fromJson(reader, customScalarAdapters)
          // list() without nullable() means the array itself must be present and non-null, and
          // each element is a PrimaryAccount object read through obj().
          3 -> primaryAccounts = PrimaryAccount.obj().list().fromJson(reader, customScalarAdapters)
          // nullable() wraps the whole list, so a JSON null gives otherAccounts = null, while
          // elements inside a present array must still be objects.
          4 -> otherAccounts = OtherAccount.obj().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> institution = Institution.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UnlinkAccountToFundingSourceMutation.Connection(
        id = id!!,
        expiryDate = expiryDate!!,
        daysLeft = daysLeft!!,
        primaryAccounts = primaryAccounts!!,
        otherAccounts = otherAccounts,
        institution = institution!!
      )
    }

    /**
     * Writes the six fields in the same order as RESPONSE_NAMES, using the same adapter chains as
     * fromJson, so the output can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlinkAccountToFundingSourceMutation.Connection) {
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
      // Because the name is always written first, a null otherAccounts comes out as
      // "otherAccounts": null rather than being left out.
      OtherAccount.obj().list().nullable().toJson(writer, customScalarAdapters, value.otherAccounts)
      writer.name("institution")
      Institution.obj().toJson(writer, customScalarAdapters, value.institution)
    }
  }

  /**
   * Unlike Connection, this id goes through NullableIntAdapter, so a JSON null or an absent id
   * yields a PrimaryAccount whose id is null, with no exception.
   */
  object PrimaryAccount: Adapter<UnlinkAccountToFundingSourceMutation.PrimaryAccount> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlinkAccountToFundingSourceMutation.PrimaryAccount {
      var id: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UnlinkAccountToFundingSourceMutation.PrimaryAccount(
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlinkAccountToFundingSourceMutation.PrimaryAccount) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Same shape as PrimaryAccount, with one nullable integer id; the two adapters differ only in
   * the type they build.
   */
  object OtherAccount: Adapter<UnlinkAccountToFundingSourceMutation.OtherAccount> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlinkAccountToFundingSourceMutation.OtherAccount {
      var id: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UnlinkAccountToFundingSourceMutation.OtherAccount(
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlinkAccountToFundingSourceMutation.OtherAccount) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Institution: Adapter<UnlinkAccountToFundingSourceMutation.Institution> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlinkAccountToFundingSourceMutation.Institution {
      var id: Int? = null
      var name: String? = null
      var logo: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> logo = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three institution fields are required, so a missing id, name or logo makes the
      // matching !! throw.
      return UnlinkAccountToFundingSourceMutation.Institution(
        id = id!!,
        name = name!!,
        logo = logo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlinkAccountToFundingSourceMutation.Institution) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logo")
      StringAdapter.toJson(writer, customScalarAdapters, value.logo)
    }
  }
}
