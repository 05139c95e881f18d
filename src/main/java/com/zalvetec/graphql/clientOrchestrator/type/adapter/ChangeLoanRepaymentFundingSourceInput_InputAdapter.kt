/*
 * Turns a ChangeLoanRepaymentFundingSourceInput into a two-key JSON object, loanID followed by
 * fundingSourceID. The type is write-only, so the reading side just throws. As a Kotlin object,
 * one adapter instance serves every call.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.ChangeLoanRepaymentFundingSourceInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChangeLoanRepaymentFundingSourceInput_InputAdapter :
    Adapter<ChangeLoanRepaymentFundingSourceInput> {
  /**
   * Reading fails on every call with IllegalStateException, whatever the reader holds.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeLoanRepaymentFundingSourceInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeLoanRepaymentFundingSourceInput
  ) {
    // Both ids go through StringAdapter and are always written, so neither key can be left out.
    writer.name("loanID")
    StringAdapter.toJson(writer, customScalarAdapters, value.loanID)
    writer.name("fundingSourceID")
    // fundingSourceID is written last, directly after loanID.
    StringAdapter.toJson(writer, customScalarAdapters, value.fundingSourceID)
  }
}
