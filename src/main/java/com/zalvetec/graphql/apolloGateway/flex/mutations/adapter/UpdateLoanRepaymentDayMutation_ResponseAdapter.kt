/*
 * Converts the JSON result of the repayment-day mutation into UpdateLoanRepaymentDayMutation.Data
 * and back again. Data handles the top-level "updateRepaymentDay" key and passes the nested object
 * to UpdateRepaymentDay, which reads and writes a single "curveAccountId" string. Both readers use
 * the same loop: they ask the reader for the next known name, store its value, and stop at the
 * first result that is not a known index.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.mutations.UpdateLoanRepaymentDayMutation

public object UpdateLoanRepaymentDayMutation_ResponseAdapter {
  public object Data : Adapter<UpdateLoanRepaymentDayMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so "updateRepaymentDay" is
     * handled by the 0 branch below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updateRepaymentDay")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateLoanRepaymentDayMutation.Data {
      var _updateRepaymentDay: UpdateLoanRepaymentDayMutation.UpdateRepaymentDay? = null

      // Each pass consumes one name-value pair. If the key never appears, the variable stays null.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the inner JSON object is opened and closed around
          // its fields.
          0 -> _updateRepaymentDay = UpdateRepaymentDay.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws if the response had no "updateRepaymentDay" key, because the field is
      // non-null in Data.
      return UpdateLoanRepaymentDayMutation.Data(
        updateRepaymentDay = _updateRepaymentDay!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateLoanRepaymentDayMutation.Data,
    ) {
      // This writes only the name and the value. Whoever calls it opens and closes the enclosing
      // object, for example through obj().
      writer.name("updateRepaymentDay")
      UpdateRepaymentDay.obj().toJson(writer, customScalarAdapters, value.updateRepaymentDay)
    }
  }

  public object UpdateRepaymentDay : Adapter<UpdateLoanRepaymentDayMutation.UpdateRepaymentDay>
      {
    public val RESPONSE_NAMES: List<String> = listOf("curveAccountId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateLoanRepaymentDayMutation.UpdateRepaymentDay {
      var _curveAccountId: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _curveAccountId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The same rule applies here: a response without "curveAccountId" throws at this point
      // instead of producing a partial object.
      return UpdateLoanRepaymentDayMutation.UpdateRepaymentDay(
        curveAccountId = _curveAccountId!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateLoanRepaymentDayMutation.UpdateRepaymentDay,
    ) {
      writer.name("curveAccountId")
      StringAdapter.toJson(writer, customScalarAdapters, value.curveAccountId)
    }
  }
}
