/*
 * Writes the mutation's variables, accountID and then input, as JSON fields into an object the
 * caller has already opened; reading variables back is not supported.
 */
package com.zalvetec.graphql.apolloGateway.payPal.adapter

import com.zalvetec.graphql.apolloGateway.payPal.AddPayPalFundingSourceMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.CreatePaypalFundingSourceInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object AddPayPalFundingSourceMutation_VariablesAdapter : Adapter<AddPayPalFundingSourceMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPayPalFundingSourceMutation {
    // Variables are only ever written, so any attempt to parse them fails with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AddPayPalFundingSourceMutation) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)

    writer.name("input")
    // The input object goes to its own adapter, and the obj() wrapper writes the braces of the
    // nested object.
    CreatePaypalFundingSourceInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
