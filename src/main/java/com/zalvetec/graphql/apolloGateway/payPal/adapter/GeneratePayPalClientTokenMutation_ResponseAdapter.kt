/*
 * Maps the JSON response of the client-token mutation to GeneratePayPalClientTokenMutation.Data
 * and back. Data reads the paypal key and passes its nested object to Paypal, which reads the
 * generateClientToken string. toJson writes the same two levels from the outside in.
 */
package com.zalvetec.graphql.apolloGateway.payPal.adapter

import com.zalvetec.graphql.apolloGateway.payPal.GeneratePayPalClientTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object GeneratePayPalClientTokenMutation_ResponseAdapter {

  /**
   * @Type: PaypalMutations
   */
  public object Paypal: Adapter<GeneratePayPalClientTokenMutation.Paypal> {
    /**
     * selectName returns 0 for this key, and any other result breaks the loop below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("generateClientToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeneratePayPalClientTokenMutation.Paypal {
      var _generateClientToken: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _generateClientToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing generateClientToken leaves the variable null, so !! throws NullPointerException
      // instead of building a partial object.
      return GeneratePayPalClientTokenMutation.Paypal(
        generateClientToken = _generateClientToken!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GeneratePayPalClientTokenMutation.Paypal) {
      writer.name("generateClientToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.generateClientToken)
    }
  }

  public object Data: Adapter<GeneratePayPalClientTokenMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("paypal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeneratePayPalClientTokenMutation.Data {
      var _paypal: GeneratePayPalClientTokenMutation.Paypal? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _paypal = Paypal.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The same rule holds one level up: without a paypal key the !! fails, and a repeated key
      // keeps the last value read.
      return GeneratePayPalClientTokenMutation.Data(
        paypal = _paypal!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GeneratePayPalClientTokenMutation.Data) {
      writer.name("paypal")
      // obj() writes the braces of the nested paypal object around Paypal's single field.
      Paypal.obj().toJson(writer, customScalarAdapters, value.paypal)
    }
  }
}
