/*
 * Converts the response of the change-default-term-length mutation between JSON and three nested
 * data classes. Data.fromJson reads changeDefaultTermLength through ChangeDefaultTermLength. That
 * adapter reads an optional defaultTerm through DefaultTerm, which reads the termLength integer
 * and the interestRate double. Each toJson writes field names and values in the same nesting, with
 * obj() supplying the braces for nested objects. changeDefaultTermLength and both DefaultTerm
 * fields are required, so their absence throws, while defaultTerm may be null or missing.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import com.zalvetec.graphql.apolloGateway.flex.mutations.ChangeFlexDefaultTermLengthMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


public object ChangeFlexDefaultTermLengthMutation_ResponseAdapter {
  public object DefaultTerm : Adapter<ChangeFlexDefaultTermLengthMutation.DefaultTerm> {
    /**
     * This order fixes the branch numbers in fromJson: termLength is 0 and interestRate is 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("termLength", "interestRate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeFlexDefaultTermLengthMutation.DefaultTerm {
      var _termLength: Int? = null
      var _interestRate: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _termLength = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _interestRate = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either is missing, !! throws NullPointerException, so an
      // object holding only termLength 12 fails on interestRate.
      return ChangeFlexDefaultTermLengthMutation.DefaultTerm(_termLength!!, _interestRate!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeFlexDefaultTermLengthMutation.DefaultTerm,
    ) {
      writer.name("termLength")
      IntAdapter.toJson(writer, customScalarAdapters, value.termLength)
      writer.name("interestRate")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.interestRate)
    }
  }

  public object ChangeDefaultTermLength :
      Adapter<ChangeFlexDefaultTermLengthMutation.ChangeDefaultTermLength> {
    public val RESPONSE_NAMES: List<String> = listOf("defaultTerm")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeFlexDefaultTermLengthMutation.ChangeDefaultTermLength {
      var _defaultTerm: ChangeFlexDefaultTermLengthMutation.DefaultTerm? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null, and obj() handles the nested object's
          // braces.
          0 -> _defaultTerm = DefaultTerm.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No !! here: a missing or null defaultTerm leaves _defaultTerm null, and it is passed on as
      // is.
      return ChangeFlexDefaultTermLengthMutation.ChangeDefaultTermLength(_defaultTerm)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeFlexDefaultTermLengthMutation.ChangeDefaultTermLength,
    ) {
      writer.name("defaultTerm")
      // A null defaultTerm is written as JSON null through the same nullable() wrapper used for
      // reading.
      DefaultTerm.obj().nullable().toJson(writer, customScalarAdapters,
          value.defaultTerm)
    }
  }

  public object Data : Adapter<ChangeFlexDefaultTermLengthMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("changeDefaultTermLength")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeFlexDefaultTermLengthMutation.Data {
      var _changeDefaultTermLength:
          ChangeFlexDefaultTermLengthMutation.ChangeDefaultTermLength? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _changeDefaultTermLength = ChangeDefaultTermLength.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if changeDefaultTermLength was absent from the response.
      return ChangeFlexDefaultTermLengthMutation.Data(_changeDefaultTermLength!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeFlexDefaultTermLengthMutation.Data,
    ) {
      writer.name("changeDefaultTermLength")
      ChangeDefaultTermLength.obj().toJson(writer, customScalarAdapters,
          value.changeDefaultTermLength)
    }
  }
}
