package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UnlinkAccountToFundingSourceMutation
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

/**
 * Each nested object handles one level of the response. fromJson reads the fields of an object the
 * caller has already opened, which is why nested levels are reached through Adapters.obj.
 */
object UnlinkAccountToFundingSourceMutation_ResponseAdapter {
  object Data: Adapter<UnlinkAccountToFundingSourceMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("unlinkAccountFundingSource")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlinkAccountToFundingSourceMutation.Data {
      var unlinkAccountFundingSource: UnlinkAccountToFundingSourceMutation.UnlinkAccountFundingSource? = null

      while (true) {
        // selectName returns the position of the matched name in RESPONSE_NAMES, so the branch
        // numbers must follow that list's order. Any other result ends the loop. A repeated key
        // overwrites the value read before it.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> unlinkAccountFundingSource = Adapters.obj(UnlinkAccountFundingSource).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws NullPointerException when the response omitted this required field, so no
      // partial Data is ever built.
      return UnlinkAccountToFundingSourceMutation.Data(
        unlinkAccountFundingSource = unlinkAccountFundingSource!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlinkAccountToFundingSourceMutation.Data) {
      writer.name("unlinkAccountFundingSource")
      Adapters.obj(UnlinkAccountFundingSource).toJson(writer, customScalarAdapters, value.unlinkAccountFundingSource)
    }
  }

  object UnlinkAccountFundingSource: Adapter<UnlinkAccountToFundingSourceMutation.UnlinkAccountFundingSource> {
    val RESPONSE_NAMES: List<String> = listOf("connection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlinkAccountToFundingSourceMutation.UnlinkAccountFundingSource {
      var connection: UnlinkAccountToFundingSourceMutation.Connection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> connection = Adapters.obj(Connection).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UnlinkAccountToFundingSourceMutation.UnlinkAccountFundingSource(
        connection = connection!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlinkAccountToFundingSourceMutation.UnlinkAccountFundingSource) {
      writer.name("connection")
      Adapters.obj(Connection).toJson(writer, customScalarAdapters, value.connection)
    }
  }

  object Connection: Adapter<UnlinkAccountToFundingSourceMutation.Connection> {
    /**
     * The order here is significant. Index 0 is id, 4 is otherAccounts and 5 is institution,
     * matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "expiryDate", "daysLeft", "primaryAccounts",
        "otherAccounts", "institution")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlinkAccountToFundingSourceMutation.Connection {
      var id: Int? = null
      var expiryDate: String? = null
      var daysLeft: Int? = null
      var primaryAccounts: List<UnlinkAccountToFundingSourceMutation.PrimaryAccount>? = null
      var otherAccounts: List<UnlinkAccountToFundingSourceMutation.OtherAccount>? = null
      var institution: UnlinkAccountToFundingSourceMutation.Institution? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> expiryDate = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> daysLeft = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> primaryAccounts = Adapters.list(Adapters.obj(PrimaryAccount)).fromJson(reader, customScalarAdapters)
          // otherAccounts is the only optional field of Connection. The nullable wrapper accepts a
          // JSON null, and an absent key also leaves it null.
          4 -> otherAccounts = Adapters.nullable(Adapters.list(Adapters.obj(OtherAccount))).fromJson(reader, customScalarAdapters)
          5 -> institution = Adapters.obj(Institution).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field except otherAccounts is required, so a missing one fails at its !!. That
      // failure aborts the whole response, not just this Connection.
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
     * Fields are written in RESPONSE_NAMES order. otherAccounts goes through the nullable adapter,
     * so its key is written even when the value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlinkAccountToFundingSourceMutation.Connection) {
      writer.name("id")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("expiryDate")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.expiryDate)
      writer.name("daysLeft")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.daysLeft)
      writer.name("primaryAccounts")
      Adapters.list(Adapters.obj(PrimaryAccount)).b(writer, customScalarAdapters,
          value.primaryAccounts)
      writer.name("otherAccounts")
      Adapters.nullable(Adapters.list(Adapters.obj(OtherAccount))).toJson(writer, customScalarAdapters, value.otherAccounts)
      writer.name("institution")
      Adapters.obj(Institution).toJson(writer, customScalarAdapters, value.institution)
    }
  }

  object PrimaryAccount: Adapter<UnlinkAccountToFundingSourceMutation.PrimaryAccount> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlinkAccountToFundingSourceMutation.PrimaryAccount {
      var id: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Account ids are nullable, so an absent or null id yields an account with a null id
          // instead of an error.
          0 -> id = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UnlinkAccountToFundingSourceMutation.PrimaryAccount(
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlinkAccountToFundingSourceMutation.PrimaryAccount) {
      writer.name("id")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object OtherAccount: Adapter<UnlinkAccountToFundingSourceMutation.OtherAccount> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlinkAccountToFundingSourceMutation.OtherAccount {
      var id: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UnlinkAccountToFundingSourceMutation.OtherAccount(
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlinkAccountToFundingSourceMutation.OtherAccount) {
      writer.name("id")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Institution: Adapter<UnlinkAccountToFundingSourceMutation.Institution> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logo")

    /**
     * id, name and logo are all required. A response lacking logo therefore fails the enclosing
     * Connection and, with it, Data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlinkAccountToFundingSourceMutation.Institution {
      var id: Int? = null
      var name: String? = null
      var logo: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> logo = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UnlinkAccountToFundingSourceMutation.Institution(
        id = id!!,
        name = name!!,
        logo = logo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlinkAccountToFundingSourceMutation.Institution) {
      writer.name("id")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logo")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.logo)
    }
  }
}
