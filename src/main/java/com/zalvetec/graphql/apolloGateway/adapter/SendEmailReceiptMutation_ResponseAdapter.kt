/*
 * Converts the data object of the email-receipt mutation's response to and from
 * SendEmailReceiptMutation.Data, which holds a single required Boolean. fromJson reads until
 * selectName returns no listed index and then builds Data; toJson writes the one key and its value
 * without braces.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.zalvetec.graphql.apolloGateway.SendEmailReceiptMutation



public object SendEmailReceiptMutation_ResponseAdapter {
  public object Data : Adapter<SendEmailReceiptMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "sendEmailReceipt",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendEmailReceiptMutation.Data {
      // Null until "sendEmailReceipt" is read; a response without that key makes the !! below
      // throw NullPointerException, while {"sendEmailReceipt": false} yields Data(false).
      var sendEmailReceipt: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sendEmailReceipt =
              BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
          else -> break
        }
      }
      return SendEmailReceiptMutation.Data(
        sendEmailReceipt = sendEmailReceipt!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendEmailReceiptMutation.Data
    ) {
      writer.name("sendEmailReceipt")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.sendEmailReceipt)
    }
  }
}
