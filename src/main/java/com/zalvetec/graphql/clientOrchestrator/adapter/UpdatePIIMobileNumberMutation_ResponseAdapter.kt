/*
 * Reads and writes the JSON response of UpdatePIIMobileNumberMutation, one adapter per object
 * level. Data handles the top-level field and passes its object to UpdatePIIMobileNumber through a
 * buffered obj(true) wrapper. That adapter reads __typename, rewinds, and lets
 * PhoneNumberImpl_ResponseAdapter.PhoneNumber read the same object again for the fragment fields.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UpdatePIIMobileNumberMutation
import com.zalvetec.graphql.clientOrchestrator.fragment.PhoneNumberImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object UpdatePIIMobileNumberMutation_ResponseAdapter {
  public object Data : Adapter<UpdatePIIMobileNumberMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updatePIIMobileNumber")

    /**
     * selectName returns 0 for updatePIIMobileNumber. Any other result ends the loop, which with
     * this one-name list means the object is finished. If the field never appeared, the !! below
     * throws NullPointerException.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePIIMobileNumberMutation.Data {
      var updatePIIMobileNumber_: UpdatePIIMobileNumberMutation.UpdatePIIMobileNumber? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that UpdatePIIMobileNumber can rewind it.
          0 -> updatePIIMobileNumber_ = UpdatePIIMobileNumber.obj(
              true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePIIMobileNumberMutation.Data(
        updatePIIMobileNumber = updatePIIMobileNumber_!!
      )
    }

    /**
     * Writes only the field, so the enclosing object must already be open.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePIIMobileNumberMutation.Data
    ) {
      writer.name("updatePIIMobileNumber")
      UpdatePIIMobileNumber.obj(true).toJson(writer, customScalarAdapters, value.updatePIIMobileNumber)
    }
  }

  public object UpdatePIIMobileNumber : Adapter<UpdatePIIMobileNumberMutation.UpdatePIIMobileNumber> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePIIMobileNumberMutation.UpdatePIIMobileNumber {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind above works because Data reads this object through obj(true), and the fragment
      // adapter then starts again at the object's first field.
      val phoneNumber = PhoneNumberImpl_ResponseAdapter.PhoneNumber.fromJson(reader,
          customScalarAdapters)

      return UpdatePIIMobileNumberMutation.UpdatePIIMobileNumber(
        __typename = __typename!!,
        phoneNumber = phoneNumber
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePIIMobileNumberMutation.UpdatePIIMobileNumber
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No field name precedes this call, so the fragment's fields land in the same object as
      // __typename.
      PhoneNumberImpl_ResponseAdapter.PhoneNumber.toJson(writer, customScalarAdapters,
          value.phoneNumber)
    }
  }
}
