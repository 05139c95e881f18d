package com.zalvetec.graphql.apolloGateway.type.adapter

import api.Adapter
import api.CustomScalarAdapters
import api.StringAdapter
import com.zalvetec.graphql.apolloGateway.type.AcceptCreditAccountTermsAndConditionsInput
import json.JsonReader
import json.JsonWriter

object AcceptCreditAccountTermsAndConditionsInput_InputAdapter : Adapter<AcceptCreditAccountTermsAndConditionsInput> {
  /**
   * Always throws. Inputs are only written into request variables, so reading one back is a
   * programming error and fails fast.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptCreditAccountTermsAndConditionsInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AcceptCreditAccountTermsAndConditionsInput,
  ) {
    // Writes bare name/value pairs. The caller must already have opened the enclosing object.
    writer.name("creditAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.creditAccountId)

    writer.name("termsAndConditionsId")
    StringAdapter.toJson(writer, customScalarAdapters, value.termsAndConditionsId)
  }
}
