/*
 * Parses and writes the response data of UpdateEmploymentCodeMutation. Data reads the top-level
 * updateEmploymentCode object and passes its body to UpdateEmploymentCode, which reads the single
 * employmentStatus string. In both adapters, toJson writes the same keys back in the same nesting.
 */
package com.zalvetec.graphql.apolloGateway.commercialCard.adapter

import com.zalvetec.graphql.apolloGateway.commercialCard.UpdateEmploymentCodeMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


public object UpdateEmploymentCodeMutation_ResponseAdapter {
  public object Data : Adapter<UpdateEmploymentCodeMutation.Data> {
    /**
     * selectName returns an index into this list, so position 0 must stay updateEmploymentCode to
     * match the when branch below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "updateEmploymentCode"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmploymentCodeMutation.Data {
      // This stays null if the key is absent or its JSON value is null, since the nested adapter
      // is wrapped in nullable().
      var _updateEmploymentCode: UpdateEmploymentCodeMutation.UpdateEmploymentCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _updateEmploymentCode =
                UpdateEmploymentCode.obj().nullable().fromJson(reader,
                customScalarAdapters)

          else -> break
        }
      }
      return UpdateEmploymentCodeMutation.Data(
          _updateEmploymentCode,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEmploymentCodeMutation.Data,
    ): Unit {
      writer.name("updateEmploymentCode")
      UpdateEmploymentCode.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateEmploymentCode)
    }
  }

  public object UpdateEmploymentCode : Adapter<UpdateEmploymentCodeMutation.UpdateEmploymentCode> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "employmentStatus"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEmploymentCodeMutation.UpdateEmploymentCode {
      // This is left null when employmentStatus is missing or null, because NullableStringAdapter
      // takes both a string and a JSON null.
      var _employmentStatus: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _employmentStatus = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)

          else -> break
        }
      }
      return UpdateEmploymentCodeMutation.UpdateEmploymentCode(
          employmentStatus = _employmentStatus,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEmploymentCodeMutation.UpdateEmploymentCode,
    ): Unit {
      writer.name("employmentStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.employmentStatus)
    }
  }
}
