/*
 * Reads and writes the JSON response of UpdateUserMutation through three nested adapters: Data
 * holds updateUser, UpdateUser holds a nullable email and a nullable mobileNumber, and
 * MobileNumber combines __typename with the PhoneNumberImpl fragment. MobileNumber is reached
 * through a buffered obj(true) wrapper because it rewinds its object to read the fragment fields
 * again. updateUser and __typename are required through !!, while email and mobileNumber may be
 * absent or null.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UpdateUserMutation
import com.zalvetec.graphql.clientOrchestrator.fragment.PhoneNumberImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UpdateUserMutation_ResponseAdapter {
  public object Data : Adapter<UpdateUserMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateUser")

    /**
     * Any selectName result other than 0 ends the loop, which here means the object is finished. A
     * missing updateUser makes the !! throw NullPointerException.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserMutation.Data {
      var updateUser_: UpdateUserMutation.UpdateUser? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateUser_ = UpdateUser.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserMutation.Data(
        updateUser = updateUser_!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUserMutation.Data
    ) {
      writer.name("updateUser")
      UpdateUser.obj().toJson(writer, customScalarAdapters, value.updateUser)
    }
  }

  public object UpdateUser : Adapter<UpdateUserMutation.UpdateUser> {
    public val RESPONSE_NAMES: List<String> = listOf("email", "mobileNumber")

    /**
     * selectName maps each name to its position in RESPONSE_NAMES, so the fields may arrive in any
     * order. For {"mobileNumber": null, "email": "x"} it returns 1, then 0, then a value that ends
     * the loop.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserMutation.UpdateUser {
      var email_: String? = null
      var mobileNumber_: UpdateUserMutation.MobileNumber? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> email_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mobileNumber_ = MobileNumber.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Neither field goes through !!, so an absent key leaves it null just as a JSON null does.
      return UpdateUserMutation.UpdateUser(
        email = email_,
        mobileNumber = mobileNumber_
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUserMutation.UpdateUser
    ) {
      // Both keys are always written, with JSON null for null values.
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("mobileNumber")
      MobileNumber.obj(true).nullable().toJson(writer, customScalarAdapters, value.mobileNumber)
    }
  }

  public object MobileNumber : Adapter<UpdateUserMutation.MobileNumber> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserMutation.MobileNumber {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind works only on the buffered reader that obj(true) in UpdateUser supplies, and
      // the fragment adapter reads the object again from its first field.
      val phoneNumber = PhoneNumberImpl_ResponseAdapter.PhoneNumber.fromJson(reader,
          customScalarAdapters)

      return UpdateUserMutation.MobileNumber(
        __typename = __typename!!,
        phoneNumber = phoneNumber
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUserMutation.MobileNumber
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first, so the fragment fields share the object with __typename.
      PhoneNumberImpl_ResponseAdapter.PhoneNumber.toJson(writer, customScalarAdapters,
          value.phoneNumber)
    }
  }
}
