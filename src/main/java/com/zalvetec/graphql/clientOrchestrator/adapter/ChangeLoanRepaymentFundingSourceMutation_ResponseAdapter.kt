/*
 * Converts the data object of the funding-source change mutation to and from its Data class.
 * fromJson matches the object's keys against RESPONSE_NAMES, keeps the boolean found under the one
 * known key and builds Data from it. toJson writes that key back with the same BooleanAdapter.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.clientOrchestrator.ChangeLoanRepaymentFundingSourceMutation

public object ChangeLoanRepaymentFundingSourceMutation_ResponseAdapter {
  public object Data : Adapter<ChangeLoanRepaymentFundingSourceMutation.Data> {
    /**
     * selectName returns a position in this list, so 0 stands for
     * changeLoanRepaymentFundingSource.
     */
    public val RESPONSE_NAMES: List<String> = listOf("changeLoanRepaymentFundingSource")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeLoanRepaymentFundingSourceMutation.Data {
      var _changeLoanRepaymentFundingSource: Boolean? = null
      // The loop keeps reading keys until selectName gives anything other than 0, which ends the
      // scan of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _changeLoanRepaymentFundingSource = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, the variable is still null and !! throws NullPointerException,
      // so a missing field fails instead of defaulting to false.
      return ChangeLoanRepaymentFundingSourceMutation.Data(
        changeLoanRepaymentFundingSource = _changeLoanRepaymentFundingSource!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChangeLoanRepaymentFundingSourceMutation.Data) {
      writer.name("changeLoanRepaymentFundingSource")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.changeLoanRepaymentFundingSource)
    }
  }
}
