package com.zalvetec.graphql.apolloGateway.adapter

import collections.SingletonListFactory

import com.zalvetec.graphql.apolloGateway.SendEmailReceiptMutation

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter2

import json.JsonReader2
import json.JsonWriter

public object SendEmailReceiptMutation_ResponseAdapter {
  public object Data : JsonAdapter2<SendEmailReceiptMutation.Data> {
    public val RESPONSE_NAMES: List<String> = SingletonListFactory.of(
      "sendEmailReceipt",
    )

    /**
     * "sendEmailReceipt" is the only field read. If it never appears, the `!!` below throws
     * instead of giving a default.
     */
    public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        SendEmailReceiptMutation.Data {
      var sendEmailReceipt: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Branch 0 is the field's position in RESPONSE_NAMES.
          0 -> sendEmailReceipt =
              Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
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
      // Writes just the key and value; the caller opens and closes the object.
      writer.name("sendEmailReceipt")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.sendEmailReceipt)
    }
  }
}
