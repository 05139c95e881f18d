/*
 * Writes the five variables of DowngradeSubscriptionInAppMutation as name and value pairs in the
 * order accountID, designID, productID, planID, waiveCardFee, with the braces around them left to
 * the caller.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.DowngradeSubscriptionInAppMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DowngradeSubscriptionInAppMutation_VariablesAdapter : Adapter<DowngradeSubscriptionInAppMutation> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DowngradeSubscriptionInAppMutation {
      // Variables are only ever sent, never read back, so this method throws IllegalStateException
      // whenever it is called.
      throw IllegalStateException("Input type used in output position")
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DowngradeSubscriptionInAppMutation) {
      writer.name("accountID")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountID)

      writer.name("designID")
      StringAdapter.toJson(writer, customScalarAdapters, value.designID)

      writer.name("productID")
      StringAdapter.toJson(writer, customScalarAdapters, value.productID)

      writer.name("planID")
      StringAdapter.toJson(writer, customScalarAdapters, value.planID)

      // waiveCardFee goes through BooleanAdapter, so it is written as JSON true or false, while
      // the four IDs before it are written as strings.
      writer.name("waiveCardFee")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.waiveCardFee)
   }
}
