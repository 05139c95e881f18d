/*
 * Reads and writes the response of the set-selected-retailers mutation along the path Data, then
 * cashback, then setSelectedMerchants. Every level is required, so a missing key ends in a
 * NullPointerException from !!. SetSelectedMerchants reads __typename, rewinds, and lets the
 * shared Settings fragment adapter read the rest of the same object. The obj(true) wrapper used by
 * Cashback buffers that object so the rewind can happen. When writing, __typename and the
 * fragment's keys go into one object.
 */
package com.zalvetec.graphql.apolloGateway.cashback.adapter

import com.zalvetec.graphql.apolloGateway.cashback.SetSelectedRetailersMutation
import com.zalvetec.graphql.apolloGateway.cashback.fragment.SettingsImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object SetSelectedRetailersMutation_ResponseAdapter {

  public object Data : Adapter<SetSelectedRetailersMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("cashback")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetSelectedRetailersMutation.Data {
      var _cashback: SetSelectedRetailersMutation.Cashback? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) streams the cashback object without buffering, since no rewind happens at
          // this level.
          0 -> _cashback = Cashback.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SetSelectedRetailersMutation.Data(
        cashback = _cashback!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetSelectedRetailersMutation.Data
    ) {
      writer.name("cashback")
      Cashback.obj(false).toJson(writer, customScalarAdapters, value.cashback)
    }
  }

  public object Cashback : Adapter<SetSelectedRetailersMutation.Cashback> {
    public val RESPONSE_NAMES: List<String> = listOf("setSelectedMerchants")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetSelectedRetailersMutation.Cashback {
      var _setSelectedMerchants: SetSelectedRetailersMutation.SetSelectedMerchants? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The object is buffered with obj(true) because SetSelectedMerchants.fromJson calls
          // rewind on the reader it is given.
          0 -> _setSelectedMerchants =
              SetSelectedMerchants.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SetSelectedRetailersMutation.Cashback(
        setSelectedMerchants = _setSelectedMerchants!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetSelectedRetailersMutation.Cashback
    ) {
      writer.name("setSelectedMerchants")
      SetSelectedMerchants.obj(true).toJson(writer, customScalarAdapters,
          value.setSelectedMerchants)
    }
  }

  public object SetSelectedMerchants : Adapter<SetSelectedRetailersMutation.SetSelectedMerchants>
      {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetSelectedRetailersMutation.SetSelectedMerchants {
      var _typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads its fields from the same object, so start over.
      reader.rewind()
      // The Settings adapter reads the object again from its start, so it finds its fields
      // wherever __typename appeared.
      val settings =
          SettingsImpl_ResponseAdapter.Settings.fromJson(reader, customScalarAdapters)
      // A missing __typename fails here, only after Settings has already been read.
      val __typename = _typename!!
      return SetSelectedRetailersMutation.SetSelectedMerchants(
        __typename = __typename,
        settings = settings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetSelectedRetailersMutation.SetSelectedMerchants
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Settings writes its keys straight after __typename into the same open object, which gives
      // one flat object.
      SettingsImpl_ResponseAdapter.Settings.toJson(writer, customScalarAdapters, value.settings)
    }
  }
}
