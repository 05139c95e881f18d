/*
 * Turns the JSON response of the add-funding-source mutation into
 * AddPayPalFundingSourceMutation.Data and back. Data.fromJson reads the paypal key and hands its
 * nested object to Paypal, which reads the createPaypalFundingSource string. Each toJson walks the
 * same path in reverse and writes its field names in a fixed order.
 */
package com.zalvetec.graphql.apolloGateway.payPal.adapter

import com.zalvetec.graphql.apolloGateway.payPal.AddPayPalFundingSourceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object AddPayPalFundingSourceMutation_ResponseAdapter {

  /**
   * @Type: PaypalMutations
   */
  public object Paypal: Adapter<AddPayPalFundingSourceMutation.Paypal> {
    /**
     * Only this key is matched: selectName gives index 0 for it, and any other result ends the
     * read loop below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("createPaypalFundingSource")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPayPalFundingSourceMutation.Paypal {
      var _createPaypalFundingSource: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createPaypalFundingSource = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without createPaypalFundingSource leaves the variable null, so the !! throws
      // NullPointerException. If the key appears twice, the last value read wins.
      return AddPayPalFundingSourceMutation.Paypal(
        createPaypalFundingSource = _createPaypalFundingSource!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AddPayPalFundingSourceMutation.Paypal) {
      writer.name("createPaypalFundingSource")
      StringAdapter.toJson(writer, customScalarAdapters, value.createPaypalFundingSource)
    }
  }

  public object Data: Adapter<AddPayPalFundingSourceMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("paypal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPayPalFundingSourceMutation.Data {
      var _paypal: AddPayPalFundingSourceMutation.Paypal? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Paypal so that the nested JSON object is opened and closed around the
          // reads of its field.
          0 -> _paypal = Paypal.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AddPayPalFundingSourceMutation.Data(
        paypal = _paypal!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AddPayPalFundingSourceMutation.Data) {
      writer.name("paypal")
      Paypal.obj().toJson(writer, customScalarAdapters, value.paypal)
    }
  }
}
