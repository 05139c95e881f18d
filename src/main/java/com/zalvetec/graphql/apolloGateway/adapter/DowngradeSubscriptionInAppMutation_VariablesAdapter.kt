package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.DowngradeSubscriptionInAppMutation
import ra.BooleanAdapter
import ra.CustomScalarAdapters
import ra.JsonAdapter
import ra.StringAdapter
import va.JsonReader
import va.JsonWriter

object DowngradeSubscriptionInAppMutation_VariablesAdapter : JsonAdapter<DowngradeSubscriptionInAppMutation> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DowngradeSubscriptionInAppMutation {
      // Variables are only ever written, so this direction is unsupported.
      throw IllegalStateException("Input type used in output position")
   }

   /**
    * The five mutation variables are written in this fixed order, and none is nullable.
    * waiveCardFee must always be sent as true or false.
    */
   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DowngradeSubscriptionInAppMutation) {
      writer.name("accountID")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountID)

      writer.name("designID")
      StringAdapter.toJson(writer, customScalarAdapters, value.designID)

      writer.name("productID")
      StringAdapter.toJson(writer, customScalarAdapters, value.productID)

      writer.name("planID")
      StringAdapter.toJson(writer, customScalarAdapters, value.planID)

      writer.name("waiveCardFee")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.waiveCardFee)
   }
}
