/*
 * Reads and writes the JSON response of UpdatePhoneNumberMutation through three nested adapters:
 * Data holds updateUser, UpdateUser holds an optional mobileNumber, and MobileNumber combines
 * __typename with the PhoneNumberImpl fragment. Only the MobileNumber level is read through a
 * buffered obj(true) wrapper, because its adapter rewinds the object to read the fragment fields a
 * second time. A missing updateUser or __typename fails on a !!, while a missing or null
 * mobileNumber stays null.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UpdatePhoneNumberMutation
import com.zalvetec.graphql.clientOrchestrator.fragment.PhoneNumberImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UpdatePhoneNumberMutation_ResponseAdapter {
  public object Data : Adapter<UpdatePhoneNumberMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateUser")

    /**
     * Loops until selectName reports anything but index 0, which for this one-name list is the end
     * of the object. Without updateUser, the !! throws NullPointerException.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePhoneNumberMutation.Data {
      var updateUser_: UpdatePhoneNumberMutation.UpdateUser? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering suffices here, since UpdateUser reads its object only once.
          0 -> updateUser_ = UpdateUser.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePhoneNumberMutation.Data(
        updateUser = updateUser_!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePhoneNumberMutation.Data
    ) {
      writer.name("updateUser")
      UpdateUser.obj().toJson(writer, customScalarAdapters, value.updateUser)
    }
  }

  public object UpdateUser : Adapter<UpdatePhoneNumberMutation.UpdateUser> {
    public val RESPONSE_NAMES: List<String> = listOf("mobileNumber")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePhoneNumberMutation.UpdateUser {
      var mobileNumber_: UpdatePhoneNumberMutation.MobileNumber? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into Kotlin null before obj(true) is reached, so for
          // example {"mobileNumber": null} gives UpdateUser(mobileNumber = null).
          0 -> mobileNumber_ = MobileNumber.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No !! here, so an absent mobileNumber is also null.
      return UpdatePhoneNumberMutation.UpdateUser(
        mobileNumber = mobileNumber_
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePhoneNumberMutation.UpdateUser
    ) {
      writer.name("mobileNumber")
      // A null mobileNumber is written as a JSON null rather than omitted.
      MobileNumber.obj(true).nullable().toJson(writer, customScalarAdapters, value.mobileNumber)
    }
  }

  public object MobileNumber : Adapter<UpdatePhoneNumberMutation.MobileNumber> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePhoneNumberMutation.MobileNumber {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // rewind relies on the buffered reader supplied by obj(true) in UpdateUser, and the fragment
      // adapter reads from the object's first field again.
      val phoneNumber = PhoneNumberImpl_ResponseAdapter.PhoneNumber.fromJson(reader,
          customScalarAdapters)

      return UpdatePhoneNumberMutation.MobileNumber(
        __typename = __typename!!,
        phoneNumber = phoneNumber
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePhoneNumberMutation.MobileNumber
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written into the same object as __typename, with no name of their
      // own.
      PhoneNumberImpl_ResponseAdapter.PhoneNumber.toJson(writer, customScalarAdapters,
          value.phoneNumber)
    }
  }
}
