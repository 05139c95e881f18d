/*
 * Maps the KycUserQuery response to its model and back: Data holds an optional User, and User
 * holds a required integer userID. Both fromJson methods loop while selectName matches their
 * single name at index 0, keep the last value read, then build the model. The User adapter is
 * wrapped with obj() and nullable(), so its braces are handled around it and a JSON null user is
 * accepted.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.KycUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object KycUserQuery_ResponseAdapter {
  public object Data : Adapter<KycUserQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KycUserQuery.Data {
      var _user: KycUserQuery.User? = null

      // A null or missing user leaves _user null, which Data accepts.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _user = KycUserQuery_ResponseAdapter.User.obj().nullable().fromJson(reader, customScalarAdapters)
      }

      return KycUserQuery.Data(
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KycUserQuery.Data) {
      writer.name("user")
      // A null user is written as JSON null.
      KycUserQuery_ResponseAdapter.User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<KycUserQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("userID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KycUserQuery.User {
      var _userID: Int? = null

      // The loop ends on the first name other than userID; _userID!! below then throws if no
      // userID was read.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _userID = IntAdapter.fromJson(reader, customScalarAdapters)
      }

      return KycUserQuery.User(
        userID = _userID!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KycUserQuery.User) {
      writer.name("userID")
      IntAdapter.toJson(writer, customScalarAdapters, value.userID)
    }
  }
}
