package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.KycUserQuery
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

public object KycUserQuery_ResponseAdapter {
  public object Data : Adapter<KycUserQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KycUserQuery.Data {
      var _user: KycUserQuery.User? = null

      // user is nullable. A missing key or a JSON null both give Data with user = null, without an
      // error.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _user = Adapters.nullable(Adapters.obj(KycUserQuery_ResponseAdapter.User)).fromJson(reader, customScalarAdapters)
      }

      return KycUserQuery.Data(
        user = _user
      )
    }

    /**
     * A null user is written as an explicit null under "user", not omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KycUserQuery.Data) {
      writer.name("user")
      Adapters.nullable(Adapters.obj(KycUserQuery_ResponseAdapter.User)).toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<KycUserQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("userID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KycUserQuery.User {
      var _userID: Int? = null

      // Once a user object is present, userID is required. A user without it throws at the !!
      // below.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _userID = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
      }

      return KycUserQuery.User(
        userID = _userID!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KycUserQuery.User) {
      writer.name("userID")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.userID)
    }
  }
}
