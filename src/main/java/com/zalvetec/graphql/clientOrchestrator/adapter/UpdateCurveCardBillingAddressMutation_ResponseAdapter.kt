/*
 * Reads and writes the JSON response of UpdateCurveCardBillingAddressMutation, whose single field
 * holds a __typename plus the fields of an address-details fragment. Data hands that field to
 * UpdateCurveCardBillingAddress through a buffered obj(true). That adapter reads the same JSON
 * object twice: once for __typename, then again after rewinding, through
 * AddressDetailsImpl_ResponseAdapter.AddressDetails. toJson mirrors this by writing __typename and
 * then letting the fragment adapter write its own keys into the same object.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UpdateCurveCardBillingAddressMutation
import com.zalvetec.graphql.clientOrchestrator.fragment.AddressDetailsImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object UpdateCurveCardBillingAddressMutation_ResponseAdapter {
  public object Data : Adapter<UpdateCurveCardBillingAddressMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCurveCardBillingAddressMutation.Data {
      var updateCurveCardBillingAddress: UpdateCurveCardBillingAddressMutation.UpdateCurveCardBillingAddress?
          = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object so the rewind inside
          // UpdateCurveCardBillingAddress.fromJson can replay it; a plain obj() would not let the
          // fields be read twice.
          0 -> updateCurveCardBillingAddress =
              UpdateCurveCardBillingAddress.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCurveCardBillingAddressMutation.Data(
        updateCurveCardBillingAddress = updateCurveCardBillingAddress!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCurveCardBillingAddressMutation.Data
    ) {
      writer.name("updateCurveCardBillingAddress")
      UpdateCurveCardBillingAddress.obj(true).toJson(writer, customScalarAdapters,
          value.updateCurveCardBillingAddress)
    }

    public val RESPONSE_NAMES: List<String> = listOf("updateCurveCardBillingAddress")
  }

  public object UpdateCurveCardBillingAddress :
      Adapter<UpdateCurveCardBillingAddressMutation.UpdateCurveCardBillingAddress> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCurveCardBillingAddressMutation.UpdateCurveCardBillingAddress {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the buffered object so the fragment adapter sees
      // every key, including those this loop skipped.
      reader.rewind()
      val addressDetails =
          AddressDetailsImpl_ResponseAdapter.AddressDetails.fromJson(reader, customScalarAdapters)
      return UpdateCurveCardBillingAddressMutation.UpdateCurveCardBillingAddress(
        __typename = __typename!!,
        addressDetails = addressDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCurveCardBillingAddressMutation.UpdateCurveCardBillingAddress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no name() call here because the fragment writes its fields straight into the
      // object opened by obj(true), beside __typename.
      AddressDetailsImpl_ResponseAdapter.AddressDetails.toJson(writer, customScalarAdapters,
          value.addressDetails)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
